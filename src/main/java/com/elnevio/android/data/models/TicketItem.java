/*
 * Holds one ticket's id, code and QR code data as strings from JSON. Only the code and QR code
 * have getters, while the id only travels through the Parcel.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public final class TicketItem implements Parcelable {
    public static final Parcelable.Creator<TicketItem> CREATOR = new ModelCreatorTwo(13);

    @SerializedName("id") String id;
    @SerializedName("ticket_code") String ticketCode;
    @SerializedName("qr_code") String qrCode;

    public final String getQrCode() {
        return this.qrCode;
    }

    public final String getTicketCode() {
        return this.ticketCode;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written in declaration order, id, ticketCode, qrCode, and the creator must
        // read them back in the same order.
        parcel.writeString(this.id);
        parcel.writeString(this.ticketCode);
        parcel.writeString(this.qrCode);
    }
}
