/*
 * Holds one scheduled slot of an event (dates, times, facility and status ids) as Gson parses it,
 * and writes all eight strings to a Parcel in declaration order.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventSchedule implements Parcelable {
    @SerializedName("id")
    String scheduleId;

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

    public EventSchedule() {
    }

    // Getter Methods 

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // endDate, endTime, facilityId and statusId are carried here even though no getter in this
        // class exposes them; the reader must follow this same order.
        parcel.writeString(this.scheduleId);
        parcel.writeString(this.eventId);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        parcel.writeString(this.startTime);
        parcel.writeString(this.endTime);
        parcel.writeString(this.facilityId);
        parcel.writeString(this.statusId);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EventSchedule> CREATOR = new ModelParcelCreator(10);

    /**
     * getDate and getTime are aliases that return the same fields as getStartDate and
     * getStartTime.
     */
    public String getDate() {
        return startDate;
    }
    public String getTime() {
        return startTime;
    }
}
