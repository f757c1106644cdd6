package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import jsonmapping.JsonName;

public final class Notification3 implements Parcelable {
    public static final Parcelable.Creator<Notification3> CREATOR = new ModelParcelCreator(8);

    @JsonName("id") String id;
    @JsonName("user_id") String userId;
    @JsonName("type") String type;
    @JsonName("title") String title;
    @JsonName("message") String message;
    @JsonName("notifier_id") String notifierId;
    @JsonName("notifier_name") String notifierName;
    @JsonName("notifier_profile_image") String notifierProfileImage;
    @JsonName("date_time") String dateTime;
    @JsonName("status_id") String statusId;
    @JsonName("action_status") String actionStatus;
    @JsonName("data") NotificationData data;

    public final String getActionStatus() {
        return this.actionStatus;
    }

    public final NotificationData getData() {
        return this.data;
    }

    public final String getDateTime() {
        return this.dateTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatusId() {
        return this.statusId;
    }

    public final String getNotifierId() {
        return this.notifierId;
    }

    public final String getNotifierProfileImage() {
        return this.notifierProfileImage;
    }

    public final String getNotifierName() {
        return this.notifierName;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Stores the literal string "false". actionStatus is a String, so readers compare text, not a
     * boolean.
     */
    public final void markActionStatusFalse() {
        this.actionStatus = "false";
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * Replaces statusId as given, null included, and the new value is what the next parcel
     * carries.
     */
    public final void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.data, flags);
        parcel.writeString(this.id);
        parcel.writeString(StringUtils.ByteArrayUtil.encode(this.userId));
        parcel.writeString(this.type);
        parcel.writeString(this.title);
        parcel.writeString(this.message);
        parcel.writeString(this.notifierId);
        parcel.writeString(this.notifierName);
        parcel.writeString(this.notifierProfileImage);
        parcel.writeString(this.dateTime);
        parcel.writeString(this.statusId);
        parcel.writeString(this.actionStatus);
    }
}
