/*
 * Holds one address as Gson reads it from JSON under the SerializedName keys, and flattens it into
 * a Parcel so it can travel inside Location2 or between components. Only getters are exposed.
 * Latitude and longitude stay as text, so a caller that needs numbers parses them and handles
 * null.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public final class Address2 implements Parcelable {

    public static final Creator<Address2> CREATOR = new ModelCreatorTwo(23);

    @SerializedName("name") String name;
    @SerializedName("postal_code") String postalCode;
    @SerializedName("country") String country;
    @SerializedName("country_code") String countryCode;
    @SerializedName("latitude") String latitude;
    @SerializedName("longitude") String longitude;

    public Address2() {
        super();
    }

    public String getLatitude(){
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    // The location rows read the address line under this name.
    public String getAddress() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Whatever reads the parcel through CREATOR must take these six strings back in this same
        // order. A null field is written as a null marker and comes back as null.
        dest.writeString(this.name);
        dest.writeString(this.postalCode);
        dest.writeString(this.country);
        dest.writeString(this.countryCode);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
