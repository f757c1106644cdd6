/*
 * Holds the fields of a checkout request. Gson maps each field to the snake_case JSON key in its
 * annotation, and callers fill it through the setters. writeToParcel flattens it so it can pass
 * between Android components. Whatever reads it back through CREATOR must consume the values in
 * exactly the order writeToParcel writes them.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class CheckoutRequest3
implements Parcelable {
    /**
     * Android finds this static field by name when rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator<CheckoutRequest3> CREATOR = new ModelCreatorTwo(4);
    @SerializedName(value="booking_id")
    String bookingId;
    @SerializedName(value="card_token")
    String cardToken;
    @SerializedName(value="position")
    int position;
    @SerializedName(value="post_id")
    String postId;
    @SerializedName(value="products")
    ArrayList<CartProduct> products;
    @SerializedName(value="save_card")
    boolean saveCard;
    @SerializedName(value="team_id")
    String teamId;
    @SerializedName(value="venue_id")
    String venueId;

    public final void setBookingId(String string) {
        this.bookingId = string;
    }

    public final void setCardToken(String string) {

        this.cardToken = string;
    }

    public final void setPosition(int n10) {
        this.position = n10;
    }

    public final void setPostId(String string) {
        this.postId = string;
    }

    /**
     * Raw ArrayList: the elements are not checked here, but writeTypedList later writes each one
     * as a Parcelable, so callers must pass CartProduct items.
     */
    public final void setProducts(ArrayList arrayList) {
        this.products = arrayList;
    }

    public final void setSaveCard(boolean bl2) {
        this.saveCard = bl2;
    }

    public final void setTeamId(String string) {
        this.teamId = string;
    }

    public final void setVenueId(String string) {
        this.venueId = string;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * The write order (postId, teamId, venueId, cardToken, saveCard, products, position,
     * bookingId) differs from the field order. Reordering these lines breaks unparceling unless
     * the reader changes with them. The flags argument is unused.
     */
    public final void writeToParcel(Parcel parcel, int n10) {
        parcel.writeString(this.postId);
        parcel.writeString(this.teamId);
        parcel.writeString(this.venueId);
        parcel.writeString(this.cardToken);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte)(this.saveCard ? 1 : 0));
        // A null list is written as a count of -1, so it stays null after the round trip.
        parcel.writeTypedList(this.products);
        parcel.writeInt(this.position);
        parcel.writeString(this.bookingId);
    }
}
