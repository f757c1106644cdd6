/*
 * Holds one facility as Gson parses it from JSON through the serialized names, together with its
 * list of products, and lets it travel through a Parcel between Android components by writing its
 * fields for the shared creator to read back.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class Facility implements Parcelable {

    @SerializedName("products")
    ArrayList<Product3> products;

    public final ArrayList<Product3> getProducts() {
        return products;
    }

    @SerializedName("id")
    String id;

    @SerializedName("name")
    String name;

    @SerializedName("venue_service_id")
    String venueServiceId;

    @SerializedName("total_capacity")
    String totalCapacity;

    @SerializedName("facility_id")
    String facilityId;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order differs from the field declarations, with facilityId written before
        // totalCapacity; the creator must read the five strings in exactly this order and then the
        // typed product list, or values land in the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.venueServiceId);
        dest.writeString(this.facilityId);
        dest.writeString(this.totalCapacity);
        dest.writeTypedList(this.products);
    }

    public static final Parcelable.Creator<Facility> CREATOR = new ModelParcelCreator2(12);
}
