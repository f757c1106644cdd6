/*
 * Holds one notification for a user: its type, title, message, the sender's id, name and image,
 * date, status and action status. It also carries a NotificationData with the ids the notification
 * refers to. Gson fills it from JSON; afterwards only statusId and actionStatus change, through
 * the two status setters and markActionStatusFalse. getUser turns the three notifier fields into a
 * fresh UserProfile, and writeToParcel writes the nested data first, then the eleven strings.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public final class Notification3 implements Parcelable {
    public static final Parcelable.Creator<Notification3> CREATOR = new ModelCreatorTwo(8);

    @SerializedName("id") String id;
    @SerializedName("user_id") String userId;
    @SerializedName("type") String type;
    @SerializedName("title") String title;
    @SerializedName("message") String message;
    @SerializedName("notifier_id") String notifierId;
    @SerializedName("notifier_name") String notifierName;
    @SerializedName("notifier_profile_image") String notifierProfileImage;
    @SerializedName("date_time") String dateTime;
    @SerializedName("status_id") String statusId;
    /**
     * Is kept as a string, and markActionStatusFalse stores the literal text "false" rather than a
     * boolean.
     */
    @SerializedName("action_status") String actionStatus;
    @SerializedName("data") NotificationData data;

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

    // The request rows read the id and the sender under these names; the sender is the notifier.
    public final String getNotificationId() {
        return this.id;
    }

    public final UserProfile getUser() {
        // Builds a new UserProfile on each call from notifierId, notifierName and
        // notifierProfileImage, in that order. Edits to the returned profile do not reach this
        // notification.
        return new UserProfile(this.notifierId, this.notifierName, this.notifierProfileImage);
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

    public final void markActionStatusFalse() {
        // Sets the text "false", so any check against it must compare strings. No method here sets
        // it back.
        this.actionStatus = "false";
    }

    public final String getUserId() {
        return this.userId;
    }

    /** Sets the read status (statusId) of a handled request: "1" is shown as unread. */
    public final void setRequestStatus(String statusId) {
        this.statusId = statusId;
    }

    /**
     * Does the same as setRequestStatus: both replace statusId.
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
        // The nested data goes first and may be null, so the creator must read it before the
        // strings. Of the strings, only userId passes through NullSafe.emptyIfNull.
        parcel.writeParcelable(this.data, flags);
        parcel.writeString(this.id);
        parcel.writeString(NullSafe.emptyIfNull(this.userId));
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
