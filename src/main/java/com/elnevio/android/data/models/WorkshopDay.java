/*
 * Describes one day of a workshop schedule: its position, weekday, start and end dates, start and
 * end times, and three ids (workshopScheduleId, dateRangeId and bitId). Every field has a getter
 * and a setter, so an instance can be built locally as well as decoded from JSON. writeToParcel
 * writes the int position first and then eight strings in an order that differs from declaration
 * order. A reader must therefore follow the write order, not the field list.
 */
package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

final public class WorkshopDay implements Parcelable {
    public static final Parcelable.Creator<WorkshopDay> CREATOR = new ModelCreator(10);
    /**
     * dayPosition is the only int field. When the JSON lacks it, the field keeps Java's default of
     * 0, so a stored 0 cannot be told apart from a missing value.
     */
    @SerializedName("dayPosition")
    int dayPosition;
    @SerializedName("weekDay")
    String weekDay;
    @SerializedName("startDate")
    String startDate;
    @SerializedName("endDate")
    String endDate;
    @SerializedName("startTime")
    String startTime;
    @SerializedName("endTime")
    String endTime;
    @SerializedName("workshopScheduleId")
    String workshopScheduleId;

    /**
     * Uses the same JSON key, dateRangeId, that DateRange uses for its own id.
     */
    @SerializedName("dateRangeId")
    String dateRangeId;

    @SerializedName("bitId")
    String bitId;

    public final String getBitId() {
        return this.bitId;
    }

    public final void setBitId(String bitId) {
        this.bitId = bitId;
    }

    public final String getDateRangeId() {
        return this.dateRangeId;
    }

    public final void setDateRangeId(String dateRangeId) {
        this.dateRangeId = dateRangeId;
    }

    public final int getDayPosition() {
        return this.dayPosition;
    }

    public final void setDayPosition(int dayPosition) {
        this.dayPosition = dayPosition;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final String getWeekDay() {
        return this.weekDay;
    }

    public final void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public final String getWorkshopScheduleId() {
        return this.workshopScheduleId;
    }

    public final void setWorkshopScheduleId(String workshopScheduleId) {
        this.workshopScheduleId = workshopScheduleId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The int goes first, then the two dates, then weekDay, even though weekDay is declared
        // before the dates.
        parcel.writeInt(this.dayPosition);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        parcel.writeString(this.weekDay);
        parcel.writeString(this.startTime);
        parcel.writeString(this.endTime);
        parcel.writeString(this.dateRangeId);
        // bitId is written before workshopScheduleId, the reverse of their declaration order, so a
        // matching read must take them in this order.
        parcel.writeString(this.bitId);
        parcel.writeString(this.workshopScheduleId);
    }
}
