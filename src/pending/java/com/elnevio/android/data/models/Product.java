package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public final class Product implements Parcelable{

  public static final Parcelable.Creator<Product> CREATOR =
      new ModelCreator(27);

  @o00o0o0o.OooO0O0_2("id") String id;
  @o00o0o0o.OooO0O0_2("duration") String duration;
  @o00o0o0o.OooO0O0_2("product_price") String productPrice;
  @o00o0o0o.OooO0O0_2("price") String price;
  @o00o0o0o.OooO0O0_2("quantity") String quantity;
  @o00o0o0o.OooO0O0_2("name") String name;
  @o00o0o0o.OooO0O0_2("image_path") String imagePath;
  @o00o0o0o.OooO0O0_2("product_type_id") String productTypeId;
  @o00o0o0o.OooO0O0_2("is_repeatable") String isRepeatable;
  @o00o0o0o.OooO0O0_2("tax_amount") String taxAmount;
  @o00o0o0o.OooO0O0_2("category_id") String categoryId;

  public String getId() {
    return id;
  }

  /**
   * quantity is a string, so callers must convert it themselves.
   */
  public String getQuantity() {
    return quantity;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Eleven strings in a fixed order that differs from the declarations: name comes after
   * productTypeId, and quantity sits near the end. The read side must match this order, or every
   * later field shifts.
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
  }
}
