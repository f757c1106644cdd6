/*
 * Wraps one rating value, stored as a string. It is rebuilt from a Parcel through its constructor
 * and written back by writeToParcel.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public final class Rating implements Parcelable {
    public static final Creator<Rating> CREATOR = new ModelParcelCreator2(27);
    @SerializedName("value")
    private String value;

    /**
     * Reads the single string from the position where writeToParcel puts it, so this constructor
     * and writeToParcel must change together.
     */
    public Rating(Parcel in) {
        this.value = in.readString();
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
    }
}
