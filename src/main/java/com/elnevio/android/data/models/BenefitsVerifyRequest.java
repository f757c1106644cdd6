/*
 * Request body for the benefits check. The screen fills it through setters and Gson sends it under
 * the annotated names. No getters are offered, so only serialization and the parcel code read the
 * fields. Its parcel form is rebuilt by case 19 of the shared ModelParcelCreator2.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Body of the benefits check at checkout: the products, the promotion code, its type and venue.
 */
public final class BenefitsVerifyRequest implements Parcelable {
    /**
     * The number 19 selects this model's case in ModelParcelCreator2.
     */
    public static final Parcelable.Creator<BenefitsVerifyRequest> CREATOR = new ModelParcelCreator2(19);
    @SerializedName("products")
    ArrayList<CartItem> products;
    @SerializedName("promotion_code")
    String promotionCode;
    @SerializedName("type")
    String type;
    @SerializedName("venue_id")
    String venueId;

    public final void setProducts(ArrayList<CartItem> products) {
        this.products = products;
    }

    public final void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The product list, then three strings, as ModelParcelCreator2 case 19 reads them.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The product list is written first, with each CartItem writing itself, so the reader must
        // take the list before the three strings.
        parcel.writeTypedList(this.products);
        parcel.writeString(this.promotionCode);
        parcel.writeString(this.type);
        parcel.writeString(this.venueId);
    }
}
