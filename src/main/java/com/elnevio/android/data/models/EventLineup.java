/*
 * Holds one event lineup entry (name, designation, description, image path, date, and start and
 * end times) as Gson reads it, and flattens it to a Parcel as eight strings.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventLineup implements Parcelable {
    /**
     * Read from the event_lineup_id key and carried through the Parcel, but no getter exposes it.
     */
    @SerializedName("event_lineup_id")
    String lineupId;

    @SerializedName("name")
    String name;

    @SerializedName("designation")
    String designation;

    @SerializedName("description")
    String description;

    @SerializedName("image_path")
    String imagePath;

    @SerializedName("date")
    String date;

    @SerializedName("start_time")
    String startTime;

    /**
     * endTime is likewise parceled without a getter; only the start time is readable from outside.
     */
    @SerializedName("end_time")
    String endTime;

    // Getter Methods 

    public final String getDate() {
        return this.date;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDesignation() {
        return this.designation;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public EventLineup() {

    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order is declaration order, and the reader must take the eight strings back in the
        // same sequence; writeString handles null, so a missing value comes back as null.
        parcel.writeString(this.lineupId);
        parcel.writeString(this.name);
        parcel.writeString(this.designation);
        parcel.writeString(this.description);
        parcel.writeString(this.imagePath);
        parcel.writeString(this.date);
        parcel.writeString(this.startTime);
        parcel.writeString(this.endTime);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<EventLineup> CREATOR = new ModelParcelCreator(9);
}
