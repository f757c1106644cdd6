package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import jsonmapping.JsonName;

/**
 * Carries an order's id, sequence number, date and OrderProduct list as read from the JSON keys
 * below.
 */
public final class EventSection implements Parcelable {
    public static final Parcelable.Creator<EventSection> CREATOR = new ModelParcelCreator(11);

    @JsonName("id") String id;
    @JsonName("order_seq_no") String orderSeqNo;
    @JsonName("order_date") String orderDate;
    @JsonName("products") ArrayList<OrderProduct> products;

    public final String getOrderSeqNo() {
        return this.orderSeqNo;
    }

    public final ArrayList getProducts() {
        return this.products;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.orderSeqNo);
        parcel.writeString(this.orderDate);
        parcel.writeTypedList(this.products);
    }
}
