/*
 * Model of one schedule entry, filled by Gson under the JSON names in the annotations. Every value
 * is kept as a string, coordinates included, and getters are offered only for the dates, times,
 * address and coordinates. It moves between screens as a Parcelable: writeToParcel writes fourteen
 * strings, and the shared creator reads them back in the same order, so both must change together.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One dated schedule of an event ticket or a schedule day: its dates, times, facility and place.
 */
public final class Attachment implements Parcelable {
    /**
     * The number 14 selects this model's case in the shared ModelParcelCreator.
     */
    public static final Parcelable.Creator<Attachment> CREATOR = new ModelParcelCreator(14);
    @SerializedName("id")
    String recordId;
    @SerializedName("event_id")
    String eventId;
    @SerializedName("start_date")
    String startDate;
    @SerializedName("end_date")
    String endDate;
    @SerializedName("start_time")
    String startTime;
    @SerializedName("end_time")
    String endTime;
    @SerializedName("facility_id")
    String facilityId;
    @SerializedName("status_id")
    String statusId;
    @SerializedName("schedule_name")
    String scheduleName;
    @SerializedName("address")
    String address;
    /**
     * Latitude and longitude stay strings; nothing in this class parses them.
     */
    @SerializedName("latitude")
    String latitude;
    @SerializedName("longitude")
    String longitude;
    @SerializedName("event_ticket_id")
    String eventTicketId;
    @SerializedName("event_schedule_id")
    String eventScheduleId;

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Fourteen strings in the order that ModelParcelCreator case 14 reads them.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Order is the contract: a field inserted or moved here shifts every later read in the
        // creator. Null fields are written as null strings.
        parcel.writeString(this.recordId);
        parcel.writeString(this.eventId);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        parcel.writeString(this.startTime);
        parcel.writeString(this.endTime);
        parcel.writeString(this.facilityId);
        parcel.writeString(this.statusId);
        parcel.writeString(this.scheduleName);
        parcel.writeString(this.address);
        parcel.writeString(this.latitude);
        parcel.writeString(this.longitude);
        parcel.writeString(this.eventTicketId);
        parcel.writeString(this.eventScheduleId);
    }
}
