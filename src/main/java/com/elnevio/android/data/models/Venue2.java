/*
 * Holds a venue as the server's JSON gives it: scalar values as strings, lists of services, events
 * and gallery images, and two ratings, all filled by Gson through their serialized names. It
 * travels between screens as a Parcelable, writing each of its thirty-five fields once in a fixed
 * order. Several getters return one field under a second name for list cards, pricing and the
 * schedule screen, so each alias and its plain getter always agree.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class Venue2 implements Parcelable {

    @SerializedName("id")
    String id;

    @SerializedName("distance")
    String distance;

    @SerializedName("terms_conditions")
    String termsConditions;

    @SerializedName("time_increment")
    String timeIncrement;

    @SerializedName("city_name")
    String cityName;

    @SerializedName("country_name")
    String countryName;

    @SerializedName("min_booking_time")
    String minBookingTime;

    @SerializedName("provider")
    String provider;

    @SerializedName("type")
    String type;

    @SerializedName("longitude")
    String longitude;

    @SerializedName("latitude")
    String latitude;

    @SerializedName("minimum_price")
    String minimumPrice;

    @SerializedName("enable_duration")
    String enableDuration;

    @SerializedName("currency")
    String currency;

    @SerializedName("total_followers")
    String totalFollowers;

    @SerializedName("is_capacity_based")
    String isCapacityBased;

    @SerializedName("is_following")
    String isFollowing;

    @SerializedName("name")
    String name;

    @SerializedName("description")
    String description;

    @SerializedName("email")
    String email;

    @SerializedName("address")
    String address;

    /**
     * code, total_posts, my_rating and cover_image have no getter here, yet they are still written
     * to the parcel, so they survive the trip between screens.
     */
    @SerializedName("code")
    String code;

    @SerializedName("phone")
    String phone;

    @SerializedName("profile_image")
    String profileImage;

    @SerializedName("heat_map_image")
    String heatMapImage;

    @SerializedName("total_posts")
    String totalPosts;

    @SerializedName("enable_ground_type")
    String enableGroundType;

    @SerializedName("enable_attendee_limit")
    String enableAttendeeLimit;

    @SerializedName("enable_surface_type")
    String enableSurfaceType;

    @SerializedName("cover_image")
    String coverImage;

    /**
     * Service2, Event and GalleryImage must be Parcelable, because writeToParcel writes these
     * lists with writeTypedList.
     */
    @SerializedName("services")
    ArrayList<Service2> services;

    @SerializedName("events")
    ArrayList<Event> events;

    /**
     * my_rating and rating share the Rating type; both are written with writeParcelable, rating
     * first.
     */
    @SerializedName("my_rating")
    Rating myRating;

    @SerializedName("rating")
    Rating rating;

    @SerializedName("gallery")
    ArrayList<GalleryImage> gallery;

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final String getDistance() {
        return distance;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getEmail() {
        return email;
    }

    public final String getAddress() {
        return address;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final String getProfileImage() {
        return profileImage;
    }

    /** The venue's picture as list cards show it: its profile image. */
    public final String getImageUrl() {
        return profileImage;
    }

    public final String getProvider() {
        return provider;
    }

    public final String getHeatMapImage() {
        return heatMapImage;
    }

    public final String getCountryName() {
        return countryName;
    }

    public final String getCityName() {
        return cityName;
    }

    public final String getTotalFollowers() {
        return totalFollowers;
    }

    public final String getTermsConditions() {
        return termsConditions;
    }

    public final ArrayList<Event> getEvents() {
        return events;
    }

    public final String getTimeIncrement() {
        return timeIncrement;
    }

    public final String getIsCapacityBased() {
        return isCapacityBased;
    }

    public final ArrayList<Service2> getServices() {
        return services;
    }

    public final String getIsFollowing() {
        return isFollowing;
    }

    public final String getCurrency() {
        return currency;
    }

    public final Rating getRating() {
        return rating;
    }

    public final String getMinBookingTime() {
        return minBookingTime;
    }

    public final String getMinimumPrice() {
        return minimumPrice;
    }

    public final String getEnableDuration() {
        return enableDuration;
    }

    public final String getEnableAttendeeLimit() {
        return enableAttendeeLimit;
    }

    public final String getType() {
        return this.type;
    }

    public final String getEnableGroundType() {
        return enableGroundType;
    }

    public final String getEnableSurfaceType() {
        return enableSurfaceType;
    }

    public final ArrayList<GalleryImage> getGallery() {
        return gallery;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Strings are written raw, so a null field goes into the parcel as null rather than as an
     * empty string.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeString(this.address);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.profileImage);
        dest.writeString(this.code);
        dest.writeString(this.type);
        dest.writeString(this.heatMapImage);
        dest.writeString(this.countryName);
        dest.writeString(this.cityName);
        dest.writeString(this.totalFollowers);
        dest.writeString(this.totalPosts);
        // The services list sits between total_posts and is_following; inserting or removing a
        // value anywhere shifts every later read.
        dest.writeTypedList(this.services);
        dest.writeString(this.isFollowing);
        dest.writeString(this.currency);
        // rating comes before myRating; swapping these two lines without the same swap in the
        // reader would hand each value to the other field.
        dest.writeParcelable(this.rating, flags);
        dest.writeParcelable(this.myRating, flags);
        dest.writeString(this.distance);
        dest.writeString(this.termsConditions);
        dest.writeTypedList(this.events);
        dest.writeString(this.timeIncrement);
        dest.writeString(this.minBookingTime);
        dest.writeString(this.minimumPrice);
        dest.writeString(this.provider);
        dest.writeString(this.enableDuration);
        dest.writeString(this.enableGroundType);
        dest.writeString(this.enableAttendeeLimit);
        dest.writeString(this.enableSurfaceType);
        dest.writeString(this.isCapacityBased);
        dest.writeString(this.coverImage);
        // gallery is the last value, so a field appended after it must also be read last.
        dest.writeTypedList(this.gallery);
    }

    /**
     * Each model in this package passes its own number to its creator, and this one uses
     * 11. Keep that number, and keep the reading there matched to writeToParcel above.
     */
    public static final Parcelable.Creator<Venue2> CREATOR = new ModelParcelCreator2(11);

    /**
     * List cards take the price from minimum_price: a venue sent with minimum_price "20" returns
     * "20" here and from getMinimumPrice.
     */
    public String getPrice() {
        return minimumPrice;
    }
    /**
     * The duration shown is min_booking_time, not enable_duration, which getEnableDuration and
     * getIsDuration return.
     */
    public String getDuration() {
        return minBookingTime;
    }
    /**
     * Goes through getType, so both always return the type field.
     */
    public String getVenueType() {
        return getType();
    }

    // The schedule screen reads the enable_* flags under these names.
    public final String getIsDuration() {
        // Same field as getEnableDuration; each getter below likewise mirrors one getEnable*
        // getter.
        return enableDuration;
    }

    /**
     * The player count flag is enable_attendee_limit.
     */
    public final String getIsPlayerCount() {
        return enableAttendeeLimit;
    }

    public final String getIsGroundType() {
        return enableGroundType;
    }

    public final String getIsSurfaceType() {
        return enableSurfaceType;
    }
}
