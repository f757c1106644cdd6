/*
 * Holds a country code record, either mapped by Gson from the server or built locally from just an
 * id and a code. It parcels id, name, iso2 and code in that order, which differs from the
 * declaration order.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class Country implements Parcelable
{

  @SerializedName("id") String id;
  @SerializedName("code") String code;
  @SerializedName("name") String name;
  @SerializedName("iso_2") String iso2;

  public Country(){}
  
  /**
   * Leaves name and iso2 null, so both are parceled as null.
   */
  public Country(String countryId, String countryCode)
  {
    id = countryId;
    code = countryCode;
  }

  public String getCode()
  {
    return code;
  }

  public String getIso2()
  {
    return iso2;
  }

  public String getId()
  {
    return id;
  }

  public String getName()
  {
    return name;
  }

  /**
   * Only code has a setter; the other fields come from JSON or the constructor.
   */
  public void setCode(String code)
  {
    this.code = code;
  }

  @Override public int describeContents()
  {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(this.id);
    dest.writeString(this.name);
    dest.writeString(this.iso2);
    dest.writeString(this.code);
  }

  // The index selects this model in the shared creator.
  public static final Parcelable.Creator<Country> CREATOR =
      new ModelParcelCreator(6);
}
