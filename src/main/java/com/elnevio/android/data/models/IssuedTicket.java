/*
 * Carries a ticket issued for a post: its code, QR code data, name, type and participant count,
 * all read from JSON as strings. Getters expose four of the six fields. postId and ticketType are
 * only carried through the parcel.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public final class IssuedTicket implements Parcelable {

    public static final Creator<IssuedTicket> CREATOR = new ModelParcelCreator2(9);
    /**
     * Kept as the string that arrives in JSON, so a caller needing a number must parse it.
     */
    @SerializedName("participant_count")
    String participantCount;
    @SerializedName("post_id")
    String postId;
    @SerializedName("qr_code")
    String qrCode;
    @SerializedName("ticket_code")
    String ticketCode;
    @SerializedName("ticket_name")
    String ticketName;
    @SerializedName("ticket_type")
    String ticketType;

    public final String getParticipantCount() {
        return this.participantCount;
    }

    public final String getQrCode() {
        return this.qrCode;
    }

    public final String getTicketCode() {
        return this.ticketCode;
    }

    public final String getTicketName() {
        return this.ticketName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order postId, ticketCode, qrCode, ticketName, ticketType,
        // participantCount, and the reading side must mirror that order.
        dest.writeString(postId);
        dest.writeString(ticketCode);
        dest.writeString(qrCode);
        dest.writeString(ticketName);
        dest.writeString(ticketType);
        dest.writeString(participantCount);
    }
}
