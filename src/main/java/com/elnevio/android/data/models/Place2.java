/*
 * Models a place as strings from JSON: a description, coordinates, two ids, a name, category,
 * rating, open flag, icon and vicinity. The no-arg constructor presets four display fields to
 * empty strings. Gson builds objects through that constructor, so those fields keep "" when the
 * JSON lacks their keys. writeToParcel writes eleven fields, with lat and lng last rather than in
 * declaration order.
 */
package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class Place2 implements Parcelable {
    public static final Parcelable.Creator<Place2> CREATOR = new ModelCreator(0);
    @SerializedName("description")
    String description;
    /**
     * Coordinates are strings, and nothing here parses them or checks their range.
     */
    @SerializedName("lat")
    String lat;
    @SerializedName("lng")
    String lng;
    @SerializedName("id")
    String id;
    @SerializedName("place_id")
    String placeId;
    @SerializedName("name")
    String name;
    @SerializedName("category")
    String category;
    @SerializedName("rating")
    String rating;
    @SerializedName("open")
    String open;
    @SerializedName("icon")
    String icon;
    @SerializedName("vicinity")
    String vicinity;

    /**
     * Starting name, rating, open and category at "" means the parcel gets empty text for them,
     * not null, when neither JSON nor other code sets them.
     */
    public Place2() {
        name = "";
        rating = "";
        open = "";
        category = "";
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getLat() {
        return this.lat;
    }

    public final void setLat(String lat) {
        this.lat = lat;
    }

    public final String getLng() {
        return this.lng;
    }

    public final void setLng(String lng) {
        this.lng = lng;
    }

    public final String getPlaceId() {
        return this.placeId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order (description, id, placeId, the display fields, icon, vicinity, then lat
        // and lng) is the parcel layout, so any reader must take values back in exactly this
        // sequence.
        parcel.writeString(this.description);
        parcel.writeString(this.id);
        parcel.writeString(this.placeId);
        parcel.writeString(this.name);
        parcel.writeString(this.category);
        parcel.writeString(this.rating);
        parcel.writeString(this.open);
        parcel.writeString(this.icon);
        parcel.writeString(this.vicinity);
        parcel.writeString(this.lat);
        parcel.writeString(this.lng);
    }

    // Unlike the no-arg constructor, leaves name, rating, open and category unset.
    public Place2(int i) {}

}
