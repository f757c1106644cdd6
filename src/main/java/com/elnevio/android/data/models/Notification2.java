/*
 * Carries one notification: who sent it and to whom, its type and message, the ids of the post,
 * media, comment, event or chat room it points to, a profile image and a url. Gson fills it from
 * camelCase keys, setters let code build one directly, and it is flattened to a Parcel. Unlike the
 * other models here, it reads itself back in its own Parcel constructor, which mirrors
 * writeToParcel field for field. Its CREATOR comes from ModelParcelCreator2 rather than
 * ModelParcelCreator.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class Notification2 implements Parcelable {
    @SerializedName("from")
    private String sender;

    @SerializedName("to")
    private String recipient;

    @SerializedName("fromId")
    private String senderId;

    @SerializedName("type")
    private String notificationType;

    @SerializedName("message")
    private String message;

    @SerializedName("postId")
    private String postId;

    @SerializedName("postType")
    private String postType;

    @SerializedName("mediaId")
    private String mediaId;

    @SerializedName("commentId")
    private String commentId;

    @SerializedName("eventId")
    private String eventId;

    @SerializedName("chatRoomId")
    private String chatRoomId;

    @SerializedName("profileImage")
    private String profileImage;

    @SerializedName("url")
    private String url;

    /**
     * Reads the thirteen strings in exactly the order writeToParcel writes them: sender, type,
     * message, recipient, sender id, post, media, comment, chat room, profile image, post type,
     * url, event id. Adding or moving a field means changing both methods together, or every later
     * field lands in the wrong slot.
     */
    public Notification2(Parcel parcel) {
        sender = parcel.readString();
        notificationType = parcel.readString();
        message = parcel.readString();
        recipient = parcel.readString();
        senderId = parcel.readString();
        postId = parcel.readString();
        mediaId = parcel.readString();
        commentId = parcel.readString();
        chatRoomId = parcel.readString();
        profileImage = parcel.readString();
        postType = parcel.readString();
        url = parcel.readString();
        eventId = parcel.readString();
    }


    /**
     * No-argument form for Gson and for code that fills the object through setters. Only eventId
     * and postType lack setters, so they are set only through Gson or the Parcel constructor;
     * message, recipient, commentId and profileImage have setters but no getters.
     */
    public Notification2() {
    }

    // Getter Methods 

    public final String getChatRoomId() {
        return this.chatRoomId;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final String getSender() {
        return this.sender;
    }

    public final String getSenderId() {
        return this.senderId;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getPostId() {
        return this.postId;
    }

    public final String getPostType() {
        return this.postType;
    }

    public final String getNotificationType() {
        return this.notificationType;
    }

    // Setter Methods 

    public final void setPostId(String postId) {
        this.postId = postId;
    }

    public final void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public final void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public final void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public final void setSender(String sender) {
        this.sender = sender;
    }

    public final void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public final void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public final void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This field order is the wire format shared with the Parcel constructor above;
        // writeString accepts null, so unset fields read back as null.
        parcel.writeString(this.sender);
        parcel.writeString(this.notificationType);
        parcel.writeString(this.message);
        parcel.writeString(this.recipient);
        parcel.writeString(this.senderId);
        parcel.writeString(this.postId);
        parcel.writeString(this.mediaId);
        parcel.writeString(this.commentId);
        parcel.writeString(this.chatRoomId);
        parcel.writeString(this.profileImage);
        parcel.writeString(this.postType);
        parcel.writeString(this.url);
        parcel.writeString(this.eventId);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Notification2> CREATOR = new ModelParcelCreator2(28);
}
