/*
 * Describes one product line of an order as it arrives from JSON. Every scalar, including price,
 * quantity and the flags, is kept as a String exactly as the server sends it. The getters and
 * setProductName expose part of it, and writeToParcel flattens all thirteen fields into a Parcel.
 * That write order is the contract for whatever rebuilds the object through CREATOR.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class OrderProduct
implements Parcelable {
    public static final Parcelable.Creator<OrderProduct> CREATOR = new ModelCreatorTwo(12);
    @SerializedName(value="event_tickets")
    ArrayList<TicketItem> eventTickets;
    @SerializedName(value="image")
    String image;
    @SerializedName(value="is_addon")
    String isAddon;
    @SerializedName(value="is_shared")
    String isShared;
    /**
     * This key and the qrCode and ticketId keys are camelCase, unlike the rest, and must match the
     * server exactly.
     */
    @SerializedName(value="orderSeqNo")
    String orderSeqNo;
    /**
     * The JSON key is "post_id", but the field is named id, so lookups by JSON name and by field
     * name differ.
     */
    @SerializedName(value="post_id")
    String id;
    @SerializedName(value="price")
    String price;
    @SerializedName(value="product_id")
    String productId;
    @SerializedName(value="product_name")
    String productName;
    @SerializedName(value="qrCode")
    String qrCode;
    @SerializedName(value="quantity")
    String quantity;
    @SerializedName(value="ticketId")
    String ticketId;
    @SerializedName(value="total_price")
    String totalPrice;

    /**
     * Returns the stored list itself, typed raw; its elements are TicketItem and may be null if
     * the key was absent.
     */
    public final ArrayList getEventTickets() {
        return this.eventTickets;
    }

    public final String getImage() {
        return this.image;
    }

    /**
     * Returns the raw string flag rather than a boolean, so callers must compare its text
     * themselves.
     */
    public final String isShared() {
        return this.isShared;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final String getTotalPrice() {
        return this.totalPrice;
    }

    public final void setProductName(String string) {
        this.productName = string;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Fields are written in a fixed order that differs from declaration order: id, productId,
     * productName, price, quantity, isAddon, totalPrice, image, isShared, orderSeqNo,
     * eventTickets, ticketId, qrCode.
     */
    public final void writeToParcel(Parcel parcel, int n10) {
        parcel.writeString(this.id);
        parcel.writeString(this.productId);
        parcel.writeString(this.productName);
        parcel.writeString(this.price);
        parcel.writeString(this.quantity);
        parcel.writeString(this.isAddon);
        parcel.writeString(this.totalPrice);
        parcel.writeString(this.image);
        parcel.writeString(this.isShared);
        parcel.writeString(this.orderSeqNo);
        // writeTypedList records a null list as -1, so absence survives the round trip.
        parcel.writeTypedList(this.eventTickets);
        parcel.writeString(this.ticketId);
        parcel.writeString(this.qrCode);
    }
}
