/*
 * Describes a venue: id, name, image and logo, address with coordinates, area and city, follower
 * count, a nested Rating and a type. Gson fills it from its annotated keys, and every field has a
 * getter. The whole object is flattened to a Parcel for passing between components.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class Venue implements Parcelable {
    @SerializedName("id")
    String venueId;
    @SerializedName("name")
    String name;
    @SerializedName("image")
    String image;
    @SerializedName("address")
    String address;
    /**
     * Coordinates are kept as strings, with no parsing in this class.
     */
    @SerializedName("latitude")
    String latitude;
    @SerializedName("longitude")
    String longitude;
    @SerializedName("product_id")
    String productId;

    // Getter Methods 

    public final String getAddress() {
        return this.address;
    }

    public final String getVenueId() {
        return this.venueId;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProductId() {
        return this.productId;
    }

    /**
     * Seven strings in declaration order, then area, city, followersCount, the rating, type and
     * logo. The reading side must consume them in the same order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.venueId);
        parcel.writeString(this.name);
        parcel.writeString(this.image);
        parcel.writeString(this.address);
        parcel.writeString(this.latitude);
        parcel.writeString(this.longitude);
        parcel.writeString(this.productId);
        parcel.writeString(this.area);
        parcel.writeString(this.city);
        parcel.writeString(this.followersCount);
        // The rating is the only nested object, written with writeParcelable in the middle of the
        // string run, so its class is recorded along with its own fields.
        parcel.writeParcelable(this.rating, i);
        parcel.writeString(this.type);
        parcel.writeString(this.logo);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Venue> CREATOR = new ModelParcelCreator(18);

    /**
     * These fields are declared after CREATOR but are still mapped by Gson through their
     * annotations and included in the parcel layout.
     */
    @SerializedName("area")
    String area;
    @SerializedName("city")
    String city;
    @SerializedName("total_followers")
    String followersCount;
    @SerializedName("rating")
    Rating rating;
    public String getArea() {
        return area;
    }
    public String getCity() {
        return city;
    }
    public String getFollowersCount() {
        return followersCount;
    }
    /**
     * Returns the same image field as getImage, just as getId returns the same value as
     * getVenueId.
     */
    public String getImageUrl() {
        return image;
    }
    public Rating getRating() {
        return rating;
    }
    @SerializedName("type")
    String type;
    public String getId() {
        return venueId;
    }
    public String getType() {
        return type;
    }
    /** The venue's logo, which the map prefers over its image as the marker icon. */
    @SerializedName("logo")
    String logo;
    public String getLogo() {
        return logo;
    }
}
