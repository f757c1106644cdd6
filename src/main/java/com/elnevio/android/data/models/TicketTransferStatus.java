/*
 * Holds the same three keys that open TicketTransfer (ticket_id, is_transfer_pending and
 * is_transferred) as strings, and is the innermost object of the TicketSummary nesting.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class TicketTransferStatus implements Parcelable {
    @SerializedName("ticket_id")
    String ticketId;
    @SerializedName("is_transfer_pending")
    String transferPending;
    @SerializedName("is_transferred")
    String transferred;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Three strings in declaration order; no constructor is declared, so the default one
        // applies.
        parcel.writeString(this.ticketId);
        parcel.writeString(this.transferPending);
        parcel.writeString(this.transferred);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TicketTransferStatus> CREATOR = new ModelParcelCreator(17);
}
