/*
 * Describes a bookable product with price, tax, quantity and schedules, mapped from JSON by Gson
 * and written to a Parcel for passing between components.
 */
package com.elnevio.android.data.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public final class Product implements Parcelable{

  public static final Parcelable.Creator<Product> CREATOR =
      new ModelParcelCreator(27);

  @SerializedName("id") String id;
  /**
   * duration and isRepeatable have no getters and are only carried through JSON and the parcel.
   */
  @SerializedName("duration") String duration;
  @SerializedName("product_price") String productPrice;
  /**
   * The two price fields come from separate keys, product_price and price, and only price has a
   * getter.
   */
  @SerializedName("price") String price;
  @SerializedName("quantity") String quantity;
  @SerializedName("name") String name;
  @SerializedName("image_path") String imagePath;
  @SerializedName("product_type_id") String productTypeId;
  @SerializedName("is_repeatable") String isRepeatable;
  @SerializedName("tax_amount") String taxAmount;
  @SerializedName("category_id") String categoryId;

  public String getId() {
    return id;
  }

  public String getQuantity() {
    return quantity;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Eleven strings in a fixed order that differs from the declarations: name comes after
   * productTypeId, and quantity sits near the end. Then currency and the schedules list. The read
   * side must match this order, or every later field shifts.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(duration);
    dest.writeString(productPrice);
    dest.writeString(price);
    dest.writeString(imagePath);
    dest.writeString(productTypeId);
    dest.writeString(name);
    dest.writeString(taxAmount);
    dest.writeString(categoryId);
    dest.writeString(quantity);
    dest.writeString(isRepeatable);
    dest.writeString(currency);
    // Each OpeningTime2 in the list writes itself, and a null list is written as a marker distinct
    // from an empty one.
    dest.writeTypedList(schedules);
  }

    /**
     * These two fields sit below the methods, but Gson still maps them like the others, and
     * writeToParcel writes them last.
     */
    @SerializedName("currency")
    String currency;
    @SerializedName("schedules")
    ArrayList<OpeningTime2> schedules;
    public String getCurrency() {
        return currency;
    }
    /**
     * Returns imagePath under a different name.
     */
    public String getImageUrl() {
        return imagePath;
    }
    public String getName() {
        return name;
    }
    public String getPrice() {
        return price;
    }
    public ArrayList<OpeningTime2> getSchedules() {
        return schedules;
    }
}
