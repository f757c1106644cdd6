/*
 * Carries a trainer's profile fields, filled from JSON by the Gson key names, and writes them into
 * a Parcel. Only four fields have getters, and none have setters.
 */
package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class TrainerProfile implements Parcelable {

    @SerializedName("id")
    String trainerId;

    @SerializedName("first_name")
    String firstName;

    @SerializedName("last_name")
    String lastName;

    @SerializedName("profile_image")
    String profileImage;

    @SerializedName("designation")
    String designation;

    @SerializedName("minimum_price")
    String minimumPrice;

    @SerializedName("maximum_price")
    String maximumPrice;

    @SerializedName("currency")
    String currency;


    @SerializedName("training_services")
    ArrayList<TrainerService> trainingServices;

    public final String getDesignation() {
        return designation;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getProfileImage() {
        return profileImage;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order here, eight strings followed by the services list, is the order a reader must
        // follow. Case 3 of ModelParcelCreator reads Workshop2 trainers through this class's
        // CREATOR, so those bytes follow this layout.
        parcel.writeString(this.trainerId);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.profileImage);
        parcel.writeString(this.designation);
        parcel.writeString(this.minimumPrice);
        parcel.writeString(this.maximumPrice);
        parcel.writeString(this.currency);
        // A null trainingServices is written as count -1 and an empty one as 0, so a reader can
        // tell the two apart.
        parcel.writeTypedList(this.trainingServices);
    }

    public static final Creator<TrainerProfile> CREATOR = new ModelCreator(29);
}
