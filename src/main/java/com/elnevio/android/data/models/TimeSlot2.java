/*
 * One bookable time slot: start and end times, the schedule id it belongs to and a bit value, all
 * strings filled by Gson. getId returns the same value as getWorkshopScheduleId, and DaySlots
 * groups these slots into offered and selected lists.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


@SuppressWarnings("unused")
final public class TimeSlot2 implements Parcelable {

  @SerializedName("start_time")
  String startTime;

  @SerializedName("end_time")
  String endTime;

  @SerializedName("workshop_schedule_id")
  String workshopScheduleId;

  /**
   * Kept as text exactly as received; WorkshopSlot uses the same bit_value and
   * workshop_schedule_id keys, so a chosen slot's two values can be copied there.
   */
  @SerializedName("bit_value")
  String bitValue;

  public TimeSlot2() {
  }

  public String getBitValue() {
    return bitValue;
  }

  public String getEndTime() {
    return endTime;
  }

  public String getStartTime() {
    return startTime;
  }

  /**
   * Delegates to the getter rather than reading the field, so both names always give one value.
   */
  public String getId() {
    return getWorkshopScheduleId();
  }

  public String getWorkshopScheduleId() {
    return workshopScheduleId;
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
    out.writeString(workshopScheduleId);
    out.writeString(bitValue);
  }

  /**
   * Rebuilds an instance reading the four strings in write order.
   */
  public static final Creator<TimeSlot2> CREATOR = new ModelCreator(24);
}
