package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import jsonmapping.JsonName;

public final class MembershipCard implements Parcelable {
    public static final Parcelable.Creator<MembershipCard> CREATOR = new MembershipParcelCreator(26);

    @JsonName("card_number") private String cardNumber;
    @JsonName("membership_id") private String membershipId;
    @JsonName("membership_name") private String membershipName;
    @JsonName("image_path") private String imagePath;
    @JsonName("venue_name") private String venueName;

    /**
     * Reads in exactly the order writeToParcel writes: card number, membership id, name, image
     * path, venue name. Changing one side without the other shifts every later field.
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
