/*
 * Holds one booked workshop program with its class counts, names, duration, image and the dates it
 * can be attended, each date a FormattedDate with raw and display forms. Only getters are offered,
 * so values come from Gson or the parcel. writeToParcel uses its own order, starting with rowId,
 * noOfClass and remainingClasses and ending with the typed list of timings.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


@SuppressWarnings("unused")
final public class WorkshopProgram2 implements Parcelable {

  /**
   * rowId has no getter, but it is parcelled first, so it still survives parcelling.
   */
  @SerializedName("id")
  String rowId;

  @SerializedName("workshop_program_id")
  String workshopProgramId;

  @SerializedName("product_name")
  String productName;

  @SerializedName("program_name")
  String programName;

  @SerializedName("duration")
  String duration;

  @SerializedName("remaining_classes")
  String remainingClasses;

  /**
   * Class counts are strings; comparing remaining against total, for example 3 of 10, needs both
   * parsed first.
   */
  @SerializedName("no_of_class")
  String noOfClass;

  @SerializedName("image")
  String image;

  @SerializedName("available_timings")
  ArrayList<FormattedDate> availableTimings;

  public WorkshopProgram2() { }

  public ArrayList<FormattedDate> getAvailableTimings() {
    return availableTimings;
  }

  public String getDuration() {
    return duration;
  }

  public String getImage() {
    return image;
  }

  public String getNoOfClass() {
    return noOfClass;
  }

  public String getProductName() {
    return productName;
  }

  public String getProgramName() {
    return programName;
  }

  public String getRemainingClasses() {
    return remainingClasses;
  }

  public String getWorkshopProgramId() {
    return workshopProgramId;
  }

  // Parcelable
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The order differs from declaration: counts and names come right after rowId, and
    // workshopProgramId moves near the end; the reader must match this sequence.
    out.writeString(rowId);
    out.writeString(noOfClass);
    out.writeString(remainingClasses);
    out.writeString(programName);
    out.writeString(productName);
    out.writeString(duration);
    out.writeString(image);
    out.writeString(workshopProgramId);
    out.writeTypedList(availableTimings);
  }

  /**
   * Rebuilds by reading eight strings and then the FormattedDate list.
   */
  public static final Parcelable.Creator<WorkshopProgram2> CREATOR = new ModelCreator(22);
}
