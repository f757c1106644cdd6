/*
 * One opening-hours entry (a day with start and end times), held as strings read from JSON keys
 * prefixed opening_time_ and flattened to a Parcel.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public final class OpeningTime implements Parcelable {

    public static final Creator<OpeningTime> CREATOR = new ModelParcelCreator2(0);
    @SerializedName("opening_time_day")
    String day;
    @SerializedName("opening_time_end")
    String endTime;
    @SerializedName("opening_time_start")
    String startTime;

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getDay() {
        return this.day;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is day, start, end. The getters are declared in a different order, so the
        // reader must follow this sequence, not the getters.
        dest.writeString(day);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }
}
