/*
 * Holds a workshop program's two ids and its date span, together with a list of
 * WorkshopDaySchedule entries decoded from JSON. getSchedules and getDaySchedules return the same
 * list object, so a change made through either is seen by both.
 */
package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

final public class WorkshopProgram implements Parcelable {
    public static final Parcelable.Creator<WorkshopProgram> CREATOR = new ModelCreator(14);
    @SerializedName("workshop_program_id")
    String workshopProgramId;
    @SerializedName("id")
    String id;
    @SerializedName("start_date")
    String startDate;
    @SerializedName("end_date")
    String endDate;

    @SerializedName("schedules")
    ArrayList<WorkshopDaySchedule> schedules;

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getId() {
        return this.id;
    }

    public final  ArrayList<WorkshopDaySchedule> getSchedules() {
        return this.schedules;
    }

    public final ArrayList<WorkshopDaySchedule> getDaySchedules() {
        return this.schedules;
    }

    public final String getStartDate() {
        return this.startDate;
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // id is written before workshopProgramId, the reverse of declaration order. The schedules
        // list goes last through writeTypedList, so its element type has to be Parcelable.
        parcel.writeString(this.id);
        parcel.writeString(this.workshopProgramId);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        parcel.writeTypedList(this.schedules);
    }

}
