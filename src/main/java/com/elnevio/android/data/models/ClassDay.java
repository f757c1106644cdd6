/*
 * Holds one date from the server's JSON, a selection flag and the classes on that date, mapped by
 * Gson through the annotated keys, and flattens them into a Parcel as date, selection flag, then
 * the class list.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ClassDay implements Parcelable
{
  @SerializedName("date") String date;
  @SerializedName("is_selected") String isSelected;
  @SerializedName("classes") ArrayList<Workshop> classes;

  /**
   * Returns the raw ArrayList type, so the Workshop element type is lost and callers must cast
   * each element.
   */
  public ArrayList getClasses()
  {
    return classes;
  }

  public String getDate()
  {
    return date;
  }

  public String getIsSelected()
  {
    return isSelected;
  }

  @Override public int describeContents()
  {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(this.date);
    dest.writeString(this.isSelected);
    dest.writeTypedList(this.classes);
  }

  // The index selects this model in the shared creator.
  public static final Parcelable.Creator<ClassDay> CREATOR =
      new ModelParcelCreator(4);
}
