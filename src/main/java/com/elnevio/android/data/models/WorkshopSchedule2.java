/*
 * Describes one dated slot of a workshop schedule: a date-range id, a schedule id, start and end
 * dates, and a bit value, all kept as strings. Only setters exist, so values go out through Gson
 * or the Parcel. AcademyProgram writes a list of these inside its own parcel.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


final public class WorkshopSchedule2 implements Parcelable{
    @SerializedName("date_range_id")
    String dateRangeId;

    @SerializedName("workshop_schedule_id")
    String workshopScheduleId;

    @SerializedName("end_date")
    String endDate;

    /**
     * bitValue is held as a String, with no numeric parsing done here.
     */
    @SerializedName("bit_value")
    String bitValue;

    @SerializedName("start_date")
    String startDate;


    public void setBitValue(String bitValue) {
        this.bitValue = bitValue;
    }

    public void setDateRangeId(String dateRangeId) {
        this.dateRangeId = dateRangeId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setWorkshopScheduleId(String workshopScheduleId) {
        this.workshopScheduleId = workshopScheduleId;
    }

    public static final Creator<WorkshopSchedule2> CREATOR = new ModelParcelCreator2(22);

    @Override
    public int describeContents() {
        return 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is bitValue, dateRangeId, startDate, endDate, workshopScheduleId, which
        // differs from declaration order. The reader behind CREATOR must take the first string as
        // bitValue.
        dest.writeString(this.bitValue);
        dest.writeString(this.dateRangeId);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.workshopScheduleId);
    }
}
