/*
 * Describes a ticket's transfer state, with a ticket id and two transfer flags kept as strings,
 * plus a nested TicketSummary. It is the outer level of a chain: TicketTransfer holds
 * TicketSummary, which holds TicketTransferStatus.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class TicketTransfer implements Parcelable {
    @SerializedName("ticket_id")
    String ticketId;
    @SerializedName("is_transfer_pending")
    String transferPending;
    @SerializedName("is_transferred")
    String transferred;
    @SerializedName("tickets")
    TicketSummary tickets;

    public TicketTransfer() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.ticketId);
        parcel.writeString(this.transferPending);
        parcel.writeString(this.transferred);
        // The nested summary goes last, after the three strings; writeParcelable writes a null
        // marker when it is unset.
        parcel.writeParcelable(this.tickets, i);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TicketTransfer> CREATOR = new ModelParcelCreator(11);
}
