/*
 * Holds one pricing option of a workshop as Gson reads it: ids, duration and counts, name and
 * description, price, tax, total and currency, and package and product type, every value a string.
 * getDayCount exposes the count key, and writeToParcel writes all sixteen fields, with packageType
 * moved after sessions instead of its declared place.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


@SuppressWarnings("unused")
final public class WorkshopPackage implements Parcelable {

  @SerializedName("id")
  String packageId;

  @SerializedName("workshop_program_id")
  String workshopProgramId;

  @SerializedName("product_id")
  String productId;

  @SerializedName("duration")
  String duration;

  /**
   * Comes from the count key as a string; code needing a number must parse it and handle null when
   * the key is missing.
   */
  @SerializedName("count")
  String count;

  @SerializedName("occurrence")
  String occurrence;

  @SerializedName("frequency")
  String frequency;

  @SerializedName("name")
  String name;

  @SerializedName("description")
  String description;

  @SerializedName("price")
  String price;

  @SerializedName("package_type")
  String packageType;

  @SerializedName("tax_amount")
  String taxAmount;

  @SerializedName("total_price")
  String totalPrice;

  @SerializedName("currency")
  String currency;

  @SerializedName("sessions")
  String sessions;

  @SerializedName("product_type_id")
  String productTypeId;

  /**
   * Gson can use this no-argument constructor; keys absent from the JSON leave their fields null.
   */
  public WorkshopPackage() {}

  public String getCurrency() {
    return currency;
  }

  public String getFrequency() {
    return frequency;
  }

  public String getName() {
    return name;
  }

  public String getPackageType() {
    return packageType;
  }

  public String getPrice() {
    return price;
  }

  public String getTaxAmount() {
    return taxAmount;
  }

  public String getProductId() {
    return productId;
  }

  public String getProductTypeId() {
    return productTypeId;
  }

  public String getSessions() {
    return sessions;
  }

  public String getTotalPrice() {
    return totalPrice;
  }

  // The schedule list reads the number of days under this name.
  public String getDayCount() {
    return count;
  }

  // Parcelable
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(packageId);
    out.writeString(workshopProgramId);
    out.writeString(productId);
    out.writeString(duration);
    out.writeString(count);
    out.writeString(occurrence);
    out.writeString(frequency);
    out.writeString(name);
    out.writeString(description);
    out.writeString(price);
    out.writeString(taxAmount);
    out.writeString(totalPrice);
    out.writeString(currency);
    out.writeString(sessions);
    // packageType is written here, after sessions, so reading in declaration order would shift
    // tax, total, currency and sessions by one slot.
    out.writeString(packageType);
    out.writeString(productTypeId);
  }

  /**
   * Rebuilds a WorkshopPackage by reading sixteen strings in the order writeToParcel uses.
   */
  public static final Creator<WorkshopPackage> CREATOR = new ModelCreator(18);
}
