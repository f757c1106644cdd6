/*
 * Holds one time slot of a workshop on a date, mapped by Gson, with setters for building a slot
 * locally. It parcels date, start, end, schedule id and bit value in that order, which differs
 * from the declaration order.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class WorkshopSchedule implements Parcelable
{
  @SerializedName("start_time") String startTime;
  @SerializedName("end_time") String endTime;
  @SerializedName("date") String date;
  /**
   * bitValue and workshopScheduleId have setters but no getters in this class; they are written as
   * the last two parcel entries.
   */
  @SerializedName("bit_value") String bitValue;
  @SerializedName("workshop_schedule_id") String workshopScheduleId;

  public String getDate()
  {
    return date;
  }

  public String getEndTime()
  {
    return endTime;
  }

  public String getStartTime()
  {
    return startTime;
  }

  public void setBitValue(String bitValue)
  {
    this.bitValue = bitValue;
  }

  public void setDate(String date)
  {
    this.date = date;
  }

  public void setEndTime(String endTime)
  {
    this.endTime = endTime;
  }

  public void setStartTime(String startTime)
  {
    this.startTime = startTime;
  }

  public void setWorkshopScheduleId(String workshopScheduleId)
  {
    this.workshopScheduleId = workshopScheduleId;
  }

  @Override public int describeContents()
  {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags)
  {
    // The date and times stay strings with no format check, so whatever text a setter stored is
    // parceled unchanged.
    dest.writeString(this.date);
    dest.writeString(this.startTime);
    dest.writeString(this.endTime);
    dest.writeString(this.workshopScheduleId);
    dest.writeString(this.bitValue);
  }

  // The index selects this model in the shared creator.
  public static final Parcelable.Creator<WorkshopSchedule> CREATOR =
      new ModelParcelCreator(1);
}
