/*
 * A purchasable ticket or product line. Price, currency and type come from JSON, and
 * selectedQuantity holds the amount chosen. The setters can change id, quantity and
 * selectedQuantity after parsing. ReservationRequest and TicketGroup both carry lists of these.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public final class Product2 implements Parcelable {

    public static final Creator<Product2> CREATOR = new ModelCreatorTwo(27);
    @SerializedName("currency")
    String currency;
    @SerializedName("id")
    String id;
    @SerializedName("price")
    String price;
    @SerializedName("product_type")
    String productType;
    @SerializedName("product_type_price_type")
    String productTypePriceType;
    @SerializedName("quantity")
    String quantity;
    /**
     * Unlike the other keys this one is camelCase, so when the object is serialized back to JSON
     * the chosen amount goes out under selectedQuantity.
     */
    @SerializedName("selectedQuantity")
    String selectedQuantity;

    public final String getCurrency() {
        return this.currency;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getProductType() {
        return this.productType;
    }

    public final String getProductTypePriceType() {
        return this.productTypePriceType;
    }

    public final void setSelectedQuantity(String str) {
        this.selectedQuantity = str;
    }

    public final String getSelectedQuantity() {
        return this.selectedQuantity;
    }

    public final void setId(String str) {
        this.id = str;
    }

    /**
     * quantity has a setter but no getter, so its value is only visible through serialization or
     * the parcel.
     */
    public final void setQuantity(String str) {
        this.quantity = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven strings go out in the order id, productType, productTypePriceType, price,
        // currency, quantity, selectedQuantity, and any reader must match it.
        dest.writeString(id);
        dest.writeString(productType);
        dest.writeString(productTypePriceType);
        dest.writeString(price);
        dest.writeString(currency);
        dest.writeString(quantity);
        dest.writeString(selectedQuantity);
    }
}
