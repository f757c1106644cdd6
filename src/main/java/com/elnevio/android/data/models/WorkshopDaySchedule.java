/*
 * Describes one recurring schedule row of a workshop program: its row id, the program and date
 * range it belongs to, start and end times, and the weekdays as NamedItem entries. getDays and
 * getId return weekdayNames and rowId under second names, and writeToParcel keeps the six fields
 * in declaration order.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


@SuppressWarnings("unused")
final public class WorkshopDaySchedule implements Parcelable {

  @SerializedName("id")
  String rowId;

  @SerializedName("workshop_program_id")
  String workshopProgramId;

  /**
   * Links the row to a date range through the wp_date_range_id key; it has no getter, so it
   * travels only through JSON and the parcel.
   */
  @SerializedName("wp_date_range_id")
  String wpDateRangeId;

  @SerializedName("start_time")
  String startTime;

  @SerializedName("end_time")
  String endTime;

  @SerializedName("weekday_names")
  ArrayList<NamedItem> weekdayNames;

  public WorkshopDaySchedule() {
  }

  public String getEndTime() {
    return endTime;
  }

  public String getRowId() {
    return rowId;
  }

  public String getStartTime() {
    return startTime;
  }

  public ArrayList<NamedItem> getWeekdayNames() {
    return weekdayNames;
  }

  // The schedule lists read the weekdays and the row id under these names.
  public ArrayList<NamedItem> getDays() {
    return weekdayNames;
  }

  public String getId() {
    return rowId;
  }

  // Parcelable
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(rowId);
    out.writeString(workshopProgramId);
    out.writeString(wpDateRangeId);
    out.writeString(startTime);
    out.writeString(endTime);
    out.writeTypedList(weekdayNames);
  }

  /**
   * Rebuilds from five strings followed by the NamedItem typed list.
   */
  public static final Creator<WorkshopDaySchedule> CREATOR = new ModelCreator(25);
}
