/*
 * Pairs a count with a type label, both strings from JSON. It is the element type of BadgeList's
 * badges list, which parcels each entry through writeTypedList and so calls this writeToParcel.
 */
package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

final public class CountType implements Parcelable {
    public static final Parcelable.Creator<CountType> CREATOR = new ModelCreator(4);
    /**
     * Kept as a string, so nothing checks at decode time that it is numeric.
     */
    @SerializedName("count")
    String count;
    @SerializedName("type")
    String type;

    public final String getCount() {
        return this.count;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.count);
        parcel.writeString(this.type);
    }

}
