/*
 * Holds one booking's price, facility and product lines as Gson maps them from JSON, and flattens
 * them into a Parcel so the object can travel between Android components.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@SuppressWarnings("unused")
public final class Booking implements Parcelable{

  public static final Parcelable.Creator<Booking> CREATOR =
      new ModelParcelCreator(26);

  @SerializedName("total_price") String totalPrice;
  @SerializedName("facility_id") String facilityId;
  @SerializedName("facility_name") String facilityName;
  @SerializedName("currency") String currency;
  @SerializedName("products") ArrayList<Product> products;

  public String getCurrency() {
    return currency;
  }

  public ArrayList<Product> getProducts() {
    return products;
  }

  public String getTotalPrice() {
    return totalPrice;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(totalPrice);
    dest.writeString(facilityId);
    dest.writeString(facilityName);
    dest.writeString(currency);
    // The typed list writes each Product through Product.writeToParcel, so a change to Product's
    // write order also changes this stream.
    dest.writeTypedList(products);
  }

  /**
   * Same value as getTotalPrice, since both read totalPrice.
   */
  public String getAmount() {
    return totalPrice;
  }
}
