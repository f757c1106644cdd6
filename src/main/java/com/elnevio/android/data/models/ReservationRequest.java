/*
 * Assembles the payload for a reservation. The caller uses setters to fill the tickets list, the
 * venue, service, post and product ids, the start and end date and time, a title, and the card
 * details. Gson emits each field under its snake_case key. With no getters, the data leaves only
 * through JSON or the parcel.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


public final class ReservationRequest implements Parcelable {

    public static final Creator<ReservationRequest> CREATOR = new ModelCreatorTwo(25);
    @SerializedName("card_token")
    String cardToken;
    @SerializedName("end_date")
    String endDate;
    @SerializedName("end_time")
    String endTime;
    @SerializedName("post_id")
    String postId;
    @SerializedName("post_type")
    String postType;
    /**
     * start_date is declared among the post fields but travels next to startTime in the parcel.
     * Field order in the class has no effect on the parcel layout.
     */
    @SerializedName("start_date")
    String startDate;
    @SerializedName("product_id")
    String productId;
    /**
     * Defaults to false if setSaveCard is never called.
     */
    @SerializedName("save_card")
    boolean saveCard;
    @SerializedName("service_id")
    String serviceId;
    @SerializedName("start_time")
    String startTime;
    /**
     * Holds Product2 entries, each of which carries its own selectedQuantity.
     */
    @SerializedName("tickets")
    ArrayList<Product2> tickets;
    @SerializedName("venue_id")
    String venueId;
    @SerializedName("title")
    String title;

    public void setCardToken(String str) {
        this.cardToken = str;
    }

    public void setEndDate(String str) {
        this.endDate = str;
    }

    public void setEndTime(String str) {
        this.endTime = str;
    }

    public void setPostId(String str) {
        this.postId = str;
    }

    public void setPostType(String str) {
        this.postType = str;
    }

    public void setStartDate(String str) {
        this.startDate = str;
    }

    public void setProductId(String str) {
        this.productId = str;
    }

    public void setSaveCard(boolean saveCard) {
        this.saveCard = saveCard;
    }

    public void setServiceId(String str) {
        this.serviceId = str;
    }

    public void setStartTime(String str) {
        this.startTime = str;
    }

    /**
     * Keeps the caller's list reference, so edits made to that list afterwards also change the
     * request.
     */
    public void setTickets(ArrayList<Product2> tickets) {
        this.tickets = tickets;
    }

    public void setVenueId(String str) {
        this.venueId = str;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list and the flag byte come first, then eleven strings from productId to cardToken.
        // Reading a string where the byte sits would misalign every field after it.
        dest.writeTypedList(tickets);
        dest.writeByte((byte) (saveCard ? 1 : 0));
        dest.writeString(productId);
        dest.writeString(venueId);
        dest.writeString(serviceId);
        dest.writeString(title);
        dest.writeString(startDate);
        dest.writeString(startTime);
        dest.writeString(endDate);
        dest.writeString(endTime);
        dest.writeString(postType);
        dest.writeString(postId);
        dest.writeString(cardToken);
    }
}
