/*
 * Represents one chat message decoded from JSON, along with a copy of the sender's identity and
 * presence and several client-side flags. Besides the fields Gson fills, setters and markAs
 * methods let code build or update a message locally. Boolean-like flags are stored as strings,
 * and the markAs methods set them to the literal "true". writeToParcel writes all fourteen fields
 * in a fixed order that differs from declaration order.
 */
package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;


final public class ChatMessage implements Parcelable {
    public static final Parcelable.Creator<ChatMessage> CREATOR = new ModelCreator(6);
    @SerializedName("chat_room_id")
    String chatRoomId;
    @SerializedName("id")
    String id;
    @SerializedName("message")
    String message;
    @SerializedName("created_at")
    String createdAt;
    @SerializedName("type")
    String type;
    @SerializedName("user_id")
    String userId;
    @SerializedName("name")
    String name;
    @SerializedName("username")
    String username;
    @SerializedName("profile_image")
    String profileImage;
    @SerializedName("is_my_message")
    String isMyMessage;
    @SerializedName("is_online")
    String isOnline;
    @SerializedName("last_seen")
    String lastSeen;
    /**
     * Unlike the snake_case keys above, this key and isNewMessage are camelCase, so JSON must use
     * exactly those spellings or the fields stay null.
     */
    @SerializedName("isTyping")
    String isTyping;
    @SerializedName("isNewMessage")
    String isNewMessage;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getIsMyMessage() {
        return this.isMyMessage;
    }

    public final String getIsTyping() {
        return this.isTyping;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * Sets the type to the literal "text". No method in this class sets any other type, so other
     * values only arrive through JSON.
     */
    public final void markAsTextMessage(){
        type = "text";
    }

    /**
     * isMyMessage and isNewMessage can only be set to "true" by methods here, and no method clears
     * them. isOnline and isTyping also have setters that accept any string.
     */
    public final void markAsMyMessage() {
        isMyMessage = "true";
    }

    public final void markAsNewMessage() {
        isNewMessage = "true";
    }

    public final void markAsOnline() {
        isOnline = "true";
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.chatRoomId);
        parcel.writeString(this.id);
        parcel.writeString(this.message);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.type);
        // userId, name, username and profileImage go through NullSafe.emptyIfNull. The remaining
        // fields are written as they are, and may be null.
        parcel.writeString(NullSafe.emptyIfNull(this.userId));
        parcel.writeString(NullSafe.emptyIfNull(this.name));
        parcel.writeString(NullSafe.emptyIfNull(this.username));
        parcel.writeString(NullSafe.emptyIfNull(this.profileImage));
        parcel.writeString(this.isOnline);
        parcel.writeString(this.lastSeen);
        // isMyMessage is written here, after lastSeen, not in its declared position, so a matching
        // read must follow this write order and not the field list.
        parcel.writeString(this.isMyMessage);
        parcel.writeString(this.isTyping);
        parcel.writeString(this.isNewMessage);
    }

    public final void setUserId(String s) {
        this.userId = s;
    }

    public final void setProfileImage(String s) {
        this.profileImage = s;
    }

    public final void setMessage(String msg) {
        this.message=msg;
    }

    public final void setIsTyping(String msg) {
        this.isTyping=msg;
    }

    public final void setChatRoomId(String s) {
        this.chatRoomId = s;
    }

    public final void setId(String s) {
        this.id = s;
    }

    public final void setCreatedAt(String s) {
        this.createdAt = s;
    }

    public final void setName(String s) {
        this.name = s;
    }

    public final void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public final void setLastSeen(String lastSeen) {
        this.lastSeen = lastSeen;
    }

    /**
     * Returns the same field as getMessage, and getTime likewise returns the same value as
     * getCreatedAt.
     */
    public String getText() {
        return message;
    }
    public String getTime() {
        return createdAt;
    }
}
