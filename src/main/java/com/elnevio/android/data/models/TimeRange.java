package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * Start and end strings with no getters or setters. Values move only through SerializedName mapping and
 * writeToParcel.
 */
@SuppressWarnings("unused")
final public class TimeRange implements Parcelable {

  @SerializedName("start_time")
  String startTime;

  @SerializedName("end_time")
  String endTime;

  public TimeRange() {
  }

  // Parcelable
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(startTime);
    out.writeString(endTime);
  }

  public static final Creator<TimeRange> CREATOR = new ModelCreator(28);
}
