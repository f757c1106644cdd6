package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import jsonmapping.JsonName;

/**
 * Ids attached to a notification. Each is a String and any of them may be null.
 */
public final class NotificationData implements Parcelable {
    public static final Parcelable.Creator<NotificationData> CREATOR = new ModelParcelCreator(9);

    @JsonName("user_id") String userId;
    @JsonName("post_id") String postId;
    @JsonName("media_id") String mediaId;
    @JsonName("message_id") String messageId;
    @JsonName("chat_room_id") String chatRoomId;
    @JsonName("event_id") String eventId;
    @JsonName("request_id") String requestId;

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
        parcel.writeString(StringUtils.ByteArrayUtil.encode(this.userId));
        parcel.writeString(this.postId);
        parcel.writeString(this.mediaId);
        parcel.writeString(this.messageId);
        parcel.writeString(this.chatRoomId);
        parcel.writeString(this.eventId);
        parcel.writeString(this.requestId);
    }
}
