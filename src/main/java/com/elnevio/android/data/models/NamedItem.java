/*
 * Holds an id and name pair read from JSON by Gson and parceled as id then name. The fields have
 * no setters, so outside Gson they can be set only from this package.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedItem implements Parcelable
{
  @SerializedName("id") String id;
  @SerializedName("name") String name;

  public String getId()
  {
    return id;
  }

  public String getName()
  {
    return name;
  }

  @Override public int describeContents()
  {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(this.id);
    dest.writeString(this.name);
  }

  // The index selects this model in the shared creator.
  public static final Parcelable.Creator<NamedItem> CREATOR =
      new ModelParcelCreator(2);
}
