package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable form of one ordered product. Every value except the ticket list is kept as a String,
 * including price, quantity and the flags.
 */
public final class OrderProduct
implements Parcelable {
    public static final Parcelable.Creator<OrderProduct> CREATOR = new ModelCreator2(12);
    @Annotations.SerializedKey(value="event_tickets")
    ArrayList<Ticket2> eventTickets;
    @Annotations.SerializedKey(value="image")
    String image;
    @Annotations.SerializedKey(value="is_addon")
    String isAddon;
    @Annotations.SerializedKey(value="is_shared")
    String isShared;
    @Annotations.SerializedKey(value="orderSeqNo")
    String orderSeqNo;
    /**
     * The field is called id, but it holds the JSON "post_id" value.
     */
    @Annotations.SerializedKey(value="post_id")
    String id;
    @Annotations.SerializedKey(value="price")
    String price;
    @Annotations.SerializedKey(value="product_id")
    String productId;
    @Annotations.SerializedKey(value="product_name")
    String productName;
    @Annotations.SerializedKey(value="qrCode")
    String qrCode;
    @Annotations.SerializedKey(value="quantity")
    String quantity;
    @Annotations.SerializedKey(value="ticketId")
    String ticketId;
    @Annotations.SerializedKey(value="total_price")
    String totalPrice;

    public final ArrayList getEventTickets() {
        return this.eventTickets;
    }

    public final String getImage() {
        return this.image;
    }

    /**
     * Returns the raw is_shared text, not a boolean, so callers must compare strings.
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
     * Thirteen values are written in this fixed order, with the ticket list in the middle. A
     * reader must follow the same sequence exactly.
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
        parcel.writeTypedList(this.eventTickets);
        parcel.writeString(this.ticketId);
        parcel.writeString(this.qrCode);
    }
}
