/*
 * Names one week entry by id and name and holds its TimeSlot list, forming the middle level
 * between DateRange and TimeSlot. writeToParcel writes the id, then the name, then the slots
 * through writeTypedList.
 */
package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

final public class WeekSchedule implements Parcelable {
    public static final Parcelable.Creator<WeekSchedule> CREATOR = new ModelCreator(12);
    @SerializedName("weekId")
    String weekId;

    @SerializedName("weekName")
    String weekName;

    @SerializedName("slots")
    ArrayList<TimeSlot> slots;

    /**
     * getSlots and setSlots use the raw ArrayList type, so elements are unchecked at compile time.
     * writeTypedList in writeToParcel still needs them to be Parcelable.
     */
    public final ArrayList getSlots() {
        return this.slots;
    }

    public final void setSlots(ArrayList slots) {
        this.slots = slots;
    }

    public final String getWeekId() {
        return this.weekId;
    }

    public final void setWeekId(String weekId) {
        this.weekId = weekId;
    }

    public final String getWeekName() {
        return this.weekName;
    }

    public final void setWeekName(String weekName) {
        this.weekName = weekName;
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.weekId);
        parcel.writeString(this.weekName);
        parcel.writeTypedList(this.slots);
    }

}
