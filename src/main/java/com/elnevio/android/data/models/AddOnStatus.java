/*
 * Holds one add-on status string read from the JSON key addOn_status, and passes it between
 * Android components as a Parcelable that writes that single string.
 */
package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class AddOnStatus implements Parcelable {
    public static final Parcelable.Creator<AddOnStatus> CREATOR = new ModelCreator(1);
    @SerializedName("addOn_status")
    String addOnStatus;

    public final String getAddOnStatus() {
        return this.addOnStatus;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only content flag
        // Parcelable defines.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.addOnStatus);
    }

}
