/*
 * Groups one date with its list of schedule entries and a seeMore flag as Gson parses them, and
 * flattens all three to a Parcel.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ScheduleDay implements Parcelable {
    @SerializedName("date")
    String date;

    @SerializedName("schedules")
    ArrayList<Attachment> schedules;

    /**
     * False by default; enableSeeMore can only turn it on, and no method in this class turns it
     * back off.
     */
    @SerializedName("seeMore")
    boolean seeMore;

    public ScheduleDay() {
    }

    // Getter Methods 

    public final String getDate() {
        return this.date;
    }

    public final ArrayList getSchedules() {
        return this.schedules;
    }

    public final boolean getSeeMore() {
        return this.seeMore;
    }

    // Setter Methods 

    public final void enableSeeMore() {
        this.seeMore = true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.date);
        // Each Attachment in the list writes itself through writeTypedList, and the flag follows
        // as one byte, 1 for true and 0 for false.
        parcel.writeTypedList(this.schedules);
        parcel.writeByte((byte) (this.seeMore ? 1 : 0));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ScheduleDay> CREATOR = new ModelParcelCreator(12);
}
