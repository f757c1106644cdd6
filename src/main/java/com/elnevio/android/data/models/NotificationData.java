/*
 * Carries the ids a notification points at: user, post, media, message, chat room, event and
 * request. Each is a string from JSON and is null when its key is missing. writeToParcel writes
 * all seven in declaration order, and only userId goes through NullSafe.emptyIfNull before it is
 * written.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public final class NotificationData implements Parcelable {
    public static final Parcelable.Creator<NotificationData> CREATOR = new ModelCreatorTwo(9);

    @SerializedName("user_id") String userId;
    @SerializedName("post_id") String postId;
    @SerializedName("media_id") String mediaId;
    /**
     * messageId and chatRoomId have no getters; they only travel through the Parcel.
     */
    @SerializedName("message_id") String messageId;
    @SerializedName("chat_room_id") String chatRoomId;
    @SerializedName("event_id") String eventId;
    @SerializedName("request_id") String requestId;

    public final String getEventId() {
        return this.eventId;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final String getPostId() {
        return this.postId;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The reader must take the seven strings in this same order. Swapping two lines here would
        // silently swap the two ids on the reading side.
        parcel.writeString(NullSafe.emptyIfNull(this.userId));
        parcel.writeString(this.postId);
        parcel.writeString(this.mediaId);
        parcel.writeString(this.messageId);
        parcel.writeString(this.chatRoomId);
        parcel.writeString(this.eventId);
        parcel.writeString(this.requestId);
    }
}
