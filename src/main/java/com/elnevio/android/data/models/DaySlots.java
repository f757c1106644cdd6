/*
 * Holds one calendar day for slot picking: the raw date, a display form of it, every TimeSlot2
 * offered that day, the ones the user has selected, and a flag for days with nothing to offer.
 * Setters let screen code build and update it, and writeToParcel carries all five fields across a
 * Parcel in declaration order.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


@SuppressWarnings("unused")
final public class DaySlots implements Parcelable {

  @SerializedName("date")
  String date;

  /**
   * The JSON key is spelled formatedDate, so changing the annotation would stop Gson from filling
   * or writing this field.
   */
  @SerializedName("formatedDate")
  String formattedDate;

  /**
   * Kept apart from slotsList and parcelled separately, so a slot present in both lists is written
   * twice.
   */
  @SerializedName("selectedSlotList")
  ArrayList<TimeSlot2> selectedSlotList;

  @SerializedName("slotsList")
  ArrayList<TimeSlot2> slotsList;

  /**
   * Primitive boolean, false unless set or found in the JSON; parcelled as a single byte, 1 or 0.
   */
  @SerializedName("isNoSlot")
  boolean isNoSlot;

  public DaySlots() {
  }

  public String getDate() {
    return date;
  }

  // The day rows read the date, their key, under this name as well.
  public String getId() {
    return date;
  }

  public String getFormattedDate() {
    return formattedDate;
  }

  public ArrayList<TimeSlot2> getSelectedSlotList() {
    return selectedSlotList;
  }

  public ArrayList<TimeSlot2> getSlotsList() {
    return slotsList;
  }

  public boolean getIsNoSlot() {
    return isNoSlot;
  }

  /**
   * Replaces the list reference without copying, so edits made through the caller's reference
   * still reach this object.
   */
  public void setSelectedSlotList(ArrayList<TimeSlot2> selectedSlotList) {
    this.selectedSlotList = selectedSlotList;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setFormattedDate(String formattedDate) {
    this.formattedDate = formattedDate;
  }

  public void setIsNoSlot(boolean isNoSlot) {
    this.isNoSlot = isNoSlot;
  }

  public void setSlotsList(ArrayList<TimeSlot2> slotsList) {
    this.slotsList = slotsList;
  }

  // Parcelable
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(date);
    out.writeString(formattedDate);
    out.writeTypedList(selectedSlotList);
    out.writeTypedList(slotsList);
    out.writeByte((byte) (isNoSlot ? 1 : 0));
  }

  /**
   * Rebuilds from a parcel, reading two strings, two typed lists of TimeSlot2 and the flag byte,
   * in that order.
   */
  public static final Creator<DaySlots> CREATOR = new ModelCreator(26);
}
