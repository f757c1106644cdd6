/*
 * Holds one schedule slot with an id and a start and end time, all strings, and is the innermost
 * level of the schedule tree, since WeekSchedule keeps a list of these. Gson or the setters fill
 * it, and writeToParcel writes the three fields in declaration order.
 */
package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

final public class TimeSlot implements Parcelable {
    public static final Parcelable.Creator<TimeSlot> CREATOR = new ModelCreator(13);
    @SerializedName("scheduleId")
    String scheduleId;
    /**
     * Start and end are plain strings; nothing here checks their format or that the end comes
     * after the start.
     */
    @SerializedName("startTime")
    String startTime;
    @SerializedName("endTime")
    String endTime;

    public final String getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final String getScheduleId() {
        return this.scheduleId;
    }

    public final void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.scheduleId);
        parcel.writeString(this.startTime);
        parcel.writeString(this.endTime);
    }

}
