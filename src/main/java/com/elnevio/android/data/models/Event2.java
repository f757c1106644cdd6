/*
 * Describes an event as Gson maps it from JSON and writes it to a Parcel as eight strings followed
 * by the nested Rating. Several getters are second names for the same fields, so callers can use
 * either one.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public final class Event2 implements Parcelable {

  public static final Parcelable.Creator<Event2> CREATOR = new ModelParcelCreator(20);

  @SerializedName("id") String id;
  @SerializedName("name") String name;
  @SerializedName("image") String image;
  @SerializedName("address") String address;
  @SerializedName("type") String type;
  @SerializedName("start_date") String startDate;
  @SerializedName("start_time") String startTime;
  @SerializedName("terms_conditions") String termsConditions;
  @SerializedName("rating") Rating rating;

  public String getAddress() {
    return address;
  }

  public String getId() {
    return id;
  }

  public String getImage() {
    return image;
  }

  public String getName() {
    return name;
  }

  public String getStartDate() {
    return startDate;
  }

  public String getType() {
    return type;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(name);
    dest.writeString(image);
    dest.writeString(address);
    dest.writeString(type);
    dest.writeString(startDate);
    dest.writeString(startTime);
    dest.writeString(termsConditions);
    // writeParcelable also records the Rating class name, and a null rating is written as a null
    // marker.
    dest.writeParcelable(rating,flags);
  }

    /**
     * getDate, getImageUrl, getLocation and getTitle return startDate, image, address and name,
     * the same values as the getters above.
     */
    public String getDate() {
        return startDate;
    }
    public String getImageUrl() {
        return image;
    }
    public String getLocation() {
        return address;
    }
    public String getTitle() {
        return name;
    }
}
