/*
 * Holds one cart line item that Gson fills from the JSON keys named in the SerializedName
 * annotations and that moves between Android components as a Parcelable. writeToParcel emits its
 * four fields in a fixed order, and CREATOR, built with index 16, reads them back through the
 * matching case of ModelParcelCreator2.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class CartProduct implements Parcelable {
    @SerializedName("product_id")
    String productId;
    @SerializedName("quantity")
    String quantity;
    @SerializedName("is_addon")
    boolean isAddon;
    @SerializedName("participant_count")
    String participantCount;

    public final void setAddon(boolean addon) {
        isAddon = addon;
    }

    public final void setParticipantCount(String participantCount) {
        this.participantCount = participantCount;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.quantity);
        // The flag goes out as byte 1 or 0, and the reader turns any nonzero byte back into true.
        dest.writeByte((byte) (this.isAddon ? 1 : 0));
        dest.writeString(this.participantCount);
    }

    public static final Creator<CartProduct> CREATOR = new ModelParcelCreator2(16);
}
