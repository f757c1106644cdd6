/*
 * Pairs a ticket code and product name with a nested TicketTransferStatus, and is itself nested
 * inside TicketTransfer. It declares no constructor, so Java supplies the public no-argument one.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class TicketSummary implements Parcelable {
    @SerializedName("ticket_code")
    String ticketCode;
    @SerializedName("ticket_details")
    TicketTransferStatus ticketDetails;
    @SerializedName("product_name")
    String productName;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.ticketCode);
        // writeParcelable also records the nested object's class, so the reader can rebuild the
        // right type between the two strings.
        parcel.writeParcelable(this.ticketDetails, i);
        parcel.writeString(this.productName);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TicketSummary> CREATOR = new ModelParcelCreator(16);
}
