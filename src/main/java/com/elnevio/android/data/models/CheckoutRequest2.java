/*
 * Checkout payload that callers build only through setters, since the class has no getters; Gson
 * maps each field to the key in its annotation. writeToParcel flattens it, nesting every
 * TicketProduct in the products list, and CREATOR hands reconstruction to ModelParcelCreator.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class CheckoutRequest2 implements Parcelable {
    @SerializedName("products")
    ArrayList<TicketProduct> products;
    @SerializedName("venue_id")
    String venueId;
    @SerializedName("event_id")
    String eventId;
    @SerializedName("post_id")
    String postId;
    @SerializedName("card_token")
    String cardToken;
    /**
     * Defaults to false until setSaveCard is called.
     */
    @SerializedName("save_card")
    boolean saveCard;
    @SerializedName("service_id")
    String serviceId;
    @SerializedName("promotion_code")
    String promotionCode;

    public CheckoutRequest2() {

    }

    public final void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public final void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public final void setPostId(String postId) {
        this.postId = postId;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list change this
     * request.
     */
    public final void setProducts(ArrayList products) {
        this.products = products;
    }

    public final void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public final void setSaveCard(boolean saveCard) {
        this.saveCard = saveCard;
    }

    public final void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public final void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeTypedList records a null list as length -1 and otherwise calls each element's
        // writeToParcel in turn; the strings then follow in this fixed order, which the reader
        // must match exactly.
        parcel.writeTypedList(this.products);
        parcel.writeString(this.venueId);
        parcel.writeString(this.eventId);
        parcel.writeString(this.postId);
        parcel.writeString(this.cardToken);
        // The boolean is written as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (this.saveCard ? 1 : 0));
        parcel.writeString(this.serviceId);
        parcel.writeString(this.promotionCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CheckoutRequest2> CREATOR = new ModelParcelCreator(13);
}
