/*
 * Wraps a single contact number string that Gson fills from JSON or setContactNumber sets. That
 * one string is its whole Parcel content.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


final public class ContactNumber implements Parcelable{
    @SerializedName("elnevio_contact_num")
    String contactNumber;

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }
    public static final Creator<ContactNumber> CREATOR = new ModelParcelCreator2(18);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contactNumber);
    }
}
