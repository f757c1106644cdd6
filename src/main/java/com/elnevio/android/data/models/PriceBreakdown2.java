/*
 * Carries a price summary as strings (base price, tax, total and currency) as Gson reads them from
 * JSON; there are getters only, and writeToParcel keeps the four fields in declaration order.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


@SuppressWarnings("unused")
final public class PriceBreakdown2 implements Parcelable {

  /**
   * Amounts stay strings, so any arithmetic must parse them first, and a missing key leaves null.
   */
  @SerializedName("price")
  String price;

  @SerializedName("tax_amount")
  String taxAmount;

  @SerializedName("total_price")
  String totalPrice;

  @SerializedName("currency")
  String currency;

  public PriceBreakdown2() { }

  public String getCurrency() {
    return currency;
  }

  public String getPrice() {
    return price;
  }

  public String getTaxAmount() {
    return taxAmount;
  }

  public String getTotalPrice() {
    return totalPrice;
  }

  // Parcelable
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(price);
    out.writeString(taxAmount);
    out.writeString(totalPrice);
    out.writeString(currency);
  }

  /**
   * Rebuilds from four strings read in the order price, taxAmount, totalPrice, currency.
   */
  public static final Parcelable.Creator<PriceBreakdown2> CREATOR = new ModelCreator(19);
}
