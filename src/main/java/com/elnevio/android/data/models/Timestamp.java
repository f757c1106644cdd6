/*
 * Wraps a single creation-time string, read from the JSON key createdAt or passed to the
 * constructor, and parcels it as one string.
 */
package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

final public class Timestamp implements Parcelable {
    public static final Parcelable.Creator<Timestamp> CREATOR = new ModelCreator(8);
    @SerializedName("createdAt")
    String createdAt;

    public final String getCreatedAt() {
        return this.createdAt;
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.createdAt);
    }

    public Timestamp(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Leaves createdAt null. Gson uses a no-arg constructor when one exists, so this is the path
     * it takes before filling the field from JSON.
     */
    public Timestamp() {}

}
