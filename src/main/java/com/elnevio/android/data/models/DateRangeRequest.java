/*
 * Describes one date range picked at checkout: its id, start and end dates as strings, and the
 * chosen days as WorkshopSlot entries, ready for Gson to write as date_range_id, start_date,
 * end_date and days. It sits inside CheckoutRequest's date_ranges list and is parcelled in
 * declaration order.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


@SuppressWarnings("unused")
final public class DateRangeRequest implements Parcelable {

    @SerializedName("date_range_id")
    String dateRangeId;

    @SerializedName("start_date")
    String startDate;

    @SerializedName("end_date")
    String endDate;

    @SerializedName("days")
    ArrayList<WorkshopSlot> days;

    public DateRangeRequest() {
    }

    public void setDateRangeId(String dateRangeId) {
        this.dateRangeId = dateRangeId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Keeps the caller's list itself; each WorkshopSlot in it is later parcelled through
     * writeTypedList.
     */
    public void setDays(ArrayList<WorkshopSlot> days) {
        this.days = days;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    // Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(dateRangeId);
        out.writeString(startDate);
        out.writeString(endDate);
        out.writeTypedList(days);
    }

    /**
     * Rebuilds from a parcel; the reader must take three strings and then the typed list, the
     * order writeToParcel uses.
     */
    public static final Creator<DateRangeRequest> CREATOR = new ModelCreator(16);

}
