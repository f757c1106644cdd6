/*
 * Carries a price summary from JSON, with original price, tax and total, discount, discounted
 * price, currency and promotion details, all as strings. Three getters expose the total, the
 * currency and the discount. writeToParcel writes all nine fields in declaration order.
 */
package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

final public class PriceBreakdown implements Parcelable {
    public static final Parcelable.Creator<PriceBreakdown> CREATOR = new ModelCreator(5);
    /**
     * Every field starts at null explicitly, which is also Java's default. Any key absent from the
     * JSON therefore leaves its field null, and it is parcelled as null.
     */
    @SerializedName("actual_price")
    String actualPrice= null;
    @SerializedName("actual_tax")
    String actualTax= null;
    @SerializedName("actual_total")
    String actualTotal= null;
    @SerializedName("total_discount")
    String totalDiscount= null;
    @SerializedName("discounted_price")
    String discountedPrice= null;
    @SerializedName("currency")
    String currency= null;
    @SerializedName("promotion_code")
    String promotionCode= null;
    @SerializedName("benefit_type")
    String benefitType= null;
    @SerializedName("benefit")
    String benefit= null;

    /**
     * Amounts are strings, and nothing here parses them or checks that they are numbers before
     * they are returned.
     */
    public final String getActualTotal() {
        return this.actualTotal;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getTotalDiscount() {
        return this.totalDiscount;
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.actualPrice);
        parcel.writeString(this.actualTax);
        parcel.writeString(this.actualTotal);
        parcel.writeString(this.totalDiscount);
        parcel.writeString(this.discountedPrice);
        parcel.writeString(this.currency);
        parcel.writeString(this.promotionCode);
        parcel.writeString(this.benefitType);
        parcel.writeString(this.benefit);
    }
}
