/*
 * Holds a membership card's number, membership id and name, image path and venue name, read from
 * JSON by Gson or rebuilt from a Parcel. The Parcel constructor and writeToParcel form a pair that
 * handle the same five strings in the same order. A field added to one must be added to the other
 * at the same position.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public final class MembershipCard implements Parcelable {
    public static final Parcelable.Creator<MembershipCard> CREATOR = new ModelParcelCreator2(26);

    /**
     * cardNumber and membershipId have no getters; they only travel through the Parcel.
     */
    @SerializedName("card_number") private String cardNumber;
    @SerializedName("membership_id") private String membershipId;
    @SerializedName("membership_name") private String membershipName;
    @SerializedName("image_path") private String imagePath;
    @SerializedName("venue_name") private String venueName;

    /**
     * Rebuilds a card from a Parcel by reading the five strings in the exact order writeToParcel
     * writes them. A null that was written for a field comes back as null.
     */
    public MembershipCard(Parcel parcel) {
        this.cardNumber = parcel.readString();
        this.membershipId = parcel.readString();
        this.membershipName = parcel.readString();
        this.imagePath = parcel.readString();
        this.venueName = parcel.readString();
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getMembershipName() {
        return this.membershipName;
    }

    public final String getVenueName() {
        return this.venueName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.cardNumber);
        parcel.writeString(this.membershipId);
        parcel.writeString(this.membershipName);
        parcel.writeString(this.imagePath);
        parcel.writeString(this.venueName);
    }
}
