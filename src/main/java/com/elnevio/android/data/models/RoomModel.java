/*
 * Holds one chat room as Gson maps it from JSON through the SerializedName keys, and as it is
 * passed through an Android Parcel with its last message and member nested as parcelables. Only
 * lastMessage and unreadCount have setters, while ModelCreator assigns the package-private fields
 * directly when rebuilding.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public final class RoomModel implements Parcelable {

    @SerializedName("id")
    String id;

    @SerializedName("display_name")
    String displayName;

    @SerializedName("room_name")
    String roomName;

    @SerializedName("is_group")
    String isGroup;

    @SerializedName("is_created")
    String isCreated;

    @SerializedName("unread_count")
    String unreadCount;

    @SerializedName("last_message")
    ChatMessage lastMessage;

    @SerializedName("user")
    ChatMember user;

    public String getDisplayName() {
        return this.displayName;
    }

    public String getId() {
        return this.id;
    }

    public String getIsCreated() {
        return this.isCreated;
    }

    public String getIsGroup() {
        return this.isGroup;
    }

    public ChatMessage getLastMessage() {
        return this.lastMessage;
    }

    public String getUnreadCount() {
        return this.unreadCount;
    }

    public ChatMember getUser() {
        return this.user;
    }

    public void setLastMessage(ChatMessage chatMessage) {
        this.lastMessage = chatMessage;
    }

    public void setUnreadCount(String str) {
        this.unreadCount = str;
    }

    /**
     * ModelCreator case 7 reads this order back by position, so any added field needs a matching
     * read at the same spot there. A null lastMessage or user is written as a null marker.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.displayName);
        dest.writeString(this.roomName);
        dest.writeString(this.isGroup);
        dest.writeString(this.isCreated);
        dest.writeString(this.unreadCount);
        dest.writeParcelable(this.lastMessage, flags);
        dest.writeParcelable(this.user, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomModel> CREATOR = new ModelCreator(7);
}
