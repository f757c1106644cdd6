/*
 * Pairs a raw date string with its display form, filled by Gson from the date and formated_date
 * keys; WorkshopProgram2 lists these under available_timings.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


@SuppressWarnings("unused")
final public class FormattedDate implements Parcelable {

  @SerializedName("date")
  String date;

  /**
   * The JSON key keeps the single-t spelling formated_date, and Gson matches only that exact key.
   */
  @SerializedName("formated_date")
  String formattedDate;

  public FormattedDate() {
  }

  public String getDate() {
    return date;
  }

  public String getFormattedDate() {
    return formattedDate;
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
  }

  /**
   * Rebuilds an instance reading date, then formattedDate.
   */
  public static final Creator<FormattedDate> CREATOR = new ModelCreator(23);
}
