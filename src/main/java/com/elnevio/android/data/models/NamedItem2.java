/*
 * Wraps a single name string that Gson fills from the "name" key and that parcels as one string.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedItem2
implements Parcelable {
    public static final Parcelable.Creator<NamedItem2> CREATOR = new ModelParcelCreator(29);
    @SerializedName(value="name")
    String name;

    public NamedItem2(String string) {
        this.name = string;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * No special objects such as file descriptors are written, so this returns 0.
     */
    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int n10) {
        parcel.writeString(this.name);
    }

    /**
     * No-argument constructor that leaves name null until Gson or a caller sets it.
     */
    public NamedItem2() {}
}
