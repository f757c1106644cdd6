/*
 * Carries booking-duration settings, all held as strings, which Gson fills from the annotated JSON
 * keys and which move between components as a Parcelable. Two sets of accessors reach the same
 * fields, so a value stored under one name reads back under the other: setValue writes the field
 * getDuration returns, and setPosition writes the one getId returns. writeToParcel writes the
 * seven strings in a fixed order, and CREATOR, built with index 13, reads them back in that order
 * through ModelParcelCreator2.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class Duration implements Parcelable {
    @SerializedName("time_increment")
    String timeIncrement;
    @SerializedName("minimum_booking_time")
    String minimumBookingTime;
    @SerializedName("maximum_booking_time")
    String maximumBookingTime;
    @SerializedName("duration")
    String duration;
    @SerializedName("durationMinutes")
    String durationMinutes;
    @SerializedName("durationHoursMinutes")
    String durationHoursMinutes;
    @SerializedName("id")
    String id;

    public final String getDuration() {
        return duration;
    }

    public final String getDurationHoursMinutes() {
        return durationHoursMinutes;
    }

    public final String getDurationMinutes() {
        return durationMinutes;
    }

    public final String getId() {
        return id;
    }

    public final String getMaximumBookingTime() {
        return this.maximumBookingTime;
    }

    public final void setDurationHoursMinutes(String durationHoursMinutes) {
        this.durationHoursMinutes = durationHoursMinutes;
    }

    public final String getMinimumBookingTime() {
        return this.minimumBookingTime;
    }

    public final String getTimeIncrement() {
        return this.timeIncrement;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final void setDurationMinutes(String durationMinutes) {
        this.durationMinutes = durationMinutes;
    }

    public final void setId(String id) {
        this.id = id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // ModelParcelCreator2 case 13 reads the fields in this same order. Every field is a
        // string, so swapping two writes would silently swap those fields on the receiving side
        // with no error.
        dest.writeString(this.timeIncrement);
        dest.writeString(this.minimumBookingTime);
        dest.writeString(this.maximumBookingTime);
        dest.writeString(this.duration);
        dest.writeString(this.durationMinutes);
        dest.writeString(this.durationHoursMinutes);
        dest.writeString(this.id);
    }

    public static final Creator<Duration> CREATOR = new ModelParcelCreator2(13);

    // The schedule screen builds and reads durations under these names.
    public final String getValue() {
        return duration;
    }

    public final void setValue(String value) {
        this.duration = value;
    }

    /**
     * Shares its field with getDurationMinutes and setDurationMinutes. The hours label likewise
     * shares its field with getDurationHoursMinutes.
     */
    public final void setMinutesLabel(String minutesLabel) {
        this.durationMinutes = minutesLabel;
    }

    public final void setHoursLabel(String hoursLabel) {
        this.durationHoursMinutes = hoursLabel;
    }

    public final void setPosition(String position) {
        this.id = position;
    }

    /**
     * These three read the same fields as getMinimumBookingTime, getTimeIncrement and
     * getMaximumBookingTime, with no conversion.
     */
    public final String getMinDuration() {
        return minimumBookingTime;
    }

    public final String getInterval() {
        return timeIncrement;
    }

    public final String getMaxDuration() {
        return maximumBookingTime;
    }
}
