/*
 * Builds the body of a ticket purchase. A caller creates it, optionally with the product list,
 * then fills the ids, card token and save-card flag through setters, and Gson writes the fields as
 * JSON under the snake_case keys. There are no getters, so the contents leave only through
 * serialization or the parcel.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


public final class PurchaseRequest implements Parcelable {

    public static final Creator<PurchaseRequest> CREATOR = new ModelParcelCreator2(1);
    @SerializedName("card_token")
    String cardToken;
    @SerializedName("event_id")
    String eventId;
    @SerializedName("post_id")
    String postId;
    @SerializedName("products")
    ArrayList<TicketProduct> products;
    @SerializedName("save_card")
    boolean saveCard;
    @SerializedName("service_id")
    String serviceId;
    @SerializedName("venue_id")
    String venueId;

    /**
     * Stores the caller's list reference as it is, so later changes to that list show up in the
     * request.
     */
    public PurchaseRequest(ArrayList<TicketProduct> products) {
        this.products = products;
    }

    public PurchaseRequest() {
    }

    public void setCardToken(String str) {
        this.cardToken = str;
    }

    public void setEventId(String str) {
        this.eventId = str;
    }

    public void setPostId(String str) {
        this.postId = str;
    }

    public void setProducts(ArrayList<TicketProduct> arrayList) {
        this.products = arrayList;
    }

    /**
     * Primitive, so it stays false if this setter is never called.
     */
    public void setSaveCard(boolean z) {
        this.saveCard = z;
    }

    public void setServiceId(String str) {
        this.serviceId = str;
    }

    public void setVenueId(String str) {
        this.venueId = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(products);
        dest.writeString(venueId);
        dest.writeString(eventId);
        dest.writeString(postId);
        dest.writeString(cardToken);
        // The boolean is written as one byte, 1 for true and 0 for false, so the reader must read
        // a byte here, between cardToken and serviceId.
        dest.writeByte((byte) (saveCard ? 1 : 0));
        dest.writeString(serviceId);
    }
}
