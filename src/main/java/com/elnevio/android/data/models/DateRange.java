/*
 * Groups a start date, an end date and a list of WeekSchedule entries, forming the outer level of
 * a nested schedule: DateRange holds WeekSchedule items, and each of those holds TimeSlot items.
 * Each level is filled by Gson or through setters. Each level parcels itself in turn, because
 * writeTypedList calls every element's writeToParcel.
 */
package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

final public class DateRange implements Parcelable {
    public static final Parcelable.Creator<DateRange> CREATOR = new ModelCreator(11);
    @SerializedName("dateRangeId")
    String dateRangeId;

    @SerializedName("startDate")
    String startDate;

    @SerializedName("endDate")
    String endDate;

    @SerializedName("days")
    ArrayList<WeekSchedule> days;

    public final String getDateRangeId() {
        return this.dateRangeId;
    }

    public final void setDateRangeId(String dateRangeId) {
        this.dateRangeId = dateRangeId;
    }

    /**
     * getDays and setDays use the raw ArrayList type, so the compiler does not check the elements.
     * writeToParcel hands the list to writeTypedList, which needs Parcelable elements; the field's
     * declared element type is WeekSchedule.
     */
    public final ArrayList getDays() {
        return this.days;
    }

    public final void setDays(ArrayList days) {
        this.days = days;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.dateRangeId);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        parcel.writeTypedList(this.days);
    }

}
