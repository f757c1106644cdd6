/*
 * Pairs a location's id, name, type and pickup point with a nested Address2, all read by Gson from
 * the SerializedName keys, and flattens them into a Parcel. Only the name and the address have
 * getters.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public final class Location2 implements Parcelable {

    public static final Creator<Location2> CREATOR = new ModelCreatorTwo(22);

    @SerializedName("location_id") String locationId;
    @SerializedName("location_name") String locationName;
    @SerializedName("location_type") String locationType;
    @SerializedName("location_pickup_point") String locationPickupPoint;
    @SerializedName("location_address") Address2 locationAddress;

    public Location2(){
        super();
    }

    public Address2 getLocationAddress() {
        return locationAddress;
    }

    public String getLocationName() {
        return locationName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.locationId);
        dest.writeString(this.locationName);
        dest.writeString(this.locationType);
        dest.writeString(this.locationPickupPoint);
        // writeParcelable records the nested object's class before its fields so the reader can
        // rebuild an Address2, and it writes a null marker when there is no address.
        dest.writeParcelable(this.locationAddress, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
