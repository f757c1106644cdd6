/*
 * Groups Product2 entries under one ticket type label, as returned in JSON, and parcels the label
 * followed by the list.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


public final class TicketGroup implements Parcelable {

    public static final Creator<TicketGroup> CREATOR = new ModelCreatorTwo(28);
    @SerializedName("data")
    ArrayList<Product2> data;
    @SerializedName("ticket_type")
    String ticketType;

    /**
     * Returns the stored list itself, so changes made by a caller also change this group.
     */
    public final ArrayList<Product2> getData() {
        return this.data;
    }

    public final String getTicketType() {
        return this.ticketType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ticketType);
        dest.writeTypedList(data);
    }
}
