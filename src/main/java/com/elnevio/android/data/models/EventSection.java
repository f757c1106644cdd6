/*
 * Groups the products of one order with the order's id, sequence number and date, as parsed from
 * JSON by Gson. writeToParcel writes the three strings and then the product list as a typed list.
 * OrderProduct must therefore itself be Parcelable, and the creator reads back in the same order.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


public final class EventSection implements Parcelable {
    public static final Parcelable.Creator<EventSection> CREATOR = new ModelCreatorTwo(11);

    @SerializedName("id") String id;
    @SerializedName("order_seq_no") String orderSeqNo;
    @SerializedName("order_date") String orderDate;
    @SerializedName("products") ArrayList<OrderProduct> products;

    public final String getOrderSeqNo() {
        return this.orderSeqNo;
    }

    /**
     * Returns the stored list itself as a raw ArrayList, so changes the caller makes show up in
     * this object. It is null when the JSON had no products key.
     */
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
