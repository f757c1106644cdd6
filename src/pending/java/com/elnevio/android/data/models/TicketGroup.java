package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.elnevio.android.data.models.SerializedKey;

public final class TicketGroup implements Parcelable {

    public static final Creator<TicketGroup> CREATOR = new ModelCreator2(28);
    @SerializedKey("data")
    ArrayList<Product2> data;
    @SerializedKey("ticket_type")
    String ticketType;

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

    /**
     * The type string precedes the product list. A null list is written as -1 and comes back null
     * rather than empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ticketType);
        dest.writeTypedList(data);
    }
}
