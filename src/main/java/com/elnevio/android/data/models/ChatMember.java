/*
 * Describes one member of a chat room as decoded from JSON: ids, display name, profile image,
 * username and presence or blocking flags, all kept as strings. Getters expose most fields
 * read-only, but statusId and username have no getter here. writeToParcel writes all eleven fields
 * in declaration order, so a reader must follow that same order.
 */
package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;


final public class ChatMember implements Parcelable {
    public static final Parcelable.Creator<ChatMember> CREATOR = new ModelCreator(9);
    @SerializedName("chat_room_id")
    String chatRoomId;
    @SerializedName("id")
    String id;
    @SerializedName("user_id")
    String userId;
    @SerializedName("status_id")
    String statusId;
    @SerializedName("name")
    String name;
    @SerializedName("profile_image")
    String profileImage;
    @SerializedName("username")
    String username;
    @SerializedName("is_online")
    String isOnline;
    @SerializedName("last_seen")
    String lastSeen;
    @SerializedName("is_blocked")
    String isBlocked;
    @SerializedName("is_verified")
    String isVerified;

    public final String getChatRoomId() {
        return this.chatRoomId;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Flags such as this one are strings, not booleans, so callers compare text rather than test a
     * boolean.
     */
    public final String getIsBlocked() {
        return this.isBlocked;
    }

    public final String getIsOnline() {
        return this.isOnline;
    }

    public final String getIsVerified() {
        return this.isVerified;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getLastSeen() {
        return this.lastSeen;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProfileImage() {
        return this.profileImage;
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.chatRoomId);
        parcel.writeString(this.id);
        // Four text fields (userId, name, profileImage and username) pass through
        // NullSafe.emptyIfNull before writing. The rest, including the flags, are written as they
        // are, and Parcel.writeString accepts null for them.
        parcel.writeString(NullSafe.emptyIfNull(this.userId));
        parcel.writeString(this.statusId);
        parcel.writeString(NullSafe.emptyIfNull(this.name));
        parcel.writeString(NullSafe.emptyIfNull(this.profileImage));
        parcel.writeString(NullSafe.emptyIfNull(this.username));
        parcel.writeString(this.isOnline);
        parcel.writeString(this.lastSeen);
        parcel.writeString(this.isBlocked);
        parcel.writeString(this.isVerified);
    }

}
