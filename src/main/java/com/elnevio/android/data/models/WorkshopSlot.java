/*
 * Write-only value for a checkout request: setters store a slot's bit value and schedule id, Gson
 * writes them under bit_value and workshop_schedule_id, and writeToParcel keeps the same order.
 * DateRangeRequest holds a list of these as its days.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


@SuppressWarnings("unused")
final public class WorkshopSlot implements Parcelable {

    @SerializedName("bit_value")
    String bitValue;

    @SerializedName("workshop_schedule_id")
    String workshopScheduleId;

    public WorkshopSlot() {
    }

    public void setBitValue(String bitValue) {
        this.bitValue = bitValue;
    }

    public void setWorkshopScheduleId(String workshopScheduleId) {
        this.workshopScheduleId = workshopScheduleId;
    }

    // Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(bitValue);
        out.writeString(workshopScheduleId);
    }

    /**
     * Rebuilds by reading bitValue, then workshopScheduleId.
     */
    public static final Creator<WorkshopSlot> CREATOR = new ModelCreator(17);
}
