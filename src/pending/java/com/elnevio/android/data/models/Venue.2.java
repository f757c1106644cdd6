package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable venue model. Every scalar is held as a String, including coordinates, distance,
 * prices, counts and the enable_* and is_* flags. Callers must null-check and parse these before
 * treating them as numbers or booleans.
 */
public final class Venue implements Parcelable {

    @o00o0o0o.OooO0O0_2("id")
    String id;

    @o00o0o0o.OooO0O0_2("distance")
    String distance;

    @o00o0o0o.OooO0O0_2("terms_conditions")
    String termsConditions;

    @o00o0o0o.OooO0O0_2("time_increment")
    String timeIncrement;

    @o00o0o0o.OooO0O0_2("city_name")
    String cityName;

    @o00o0o0o.OooO0O0_2("country_name")
    String countryName;

    @o00o0o0o.OooO0O0_2("min_booking_time")
    String minBookingTime;

    @o00o0o0o.OooO0O0_2("provider")
    String provider;

    @o00o0o0o.OooO0O0_2("type")
    String type;

    @o00o0o0o.OooO0O0_2("longitude")
    String longitude;

    @o00o0o0o.OooO0O0_2("latitude")
    String latitude;

    @o00o0o0o.OooO0O0_2("minimum_price")
    String minimumPrice;

    @o00o0o0o.OooO0O0_2("enable_duration")
    String enableDuration;

    @o00o0o0o.OooO0O0_2("currency")
    String currency;

    @o00o0o0o.OooO0O0_2("total_followers")
    String totalFollowers;

    @o00o0o0o.OooO0O0_2("is_capacity_based")
    String isCapacityBased;

    @o00o0o0o.OooO0O0_2("is_following")
    String isFollowing;

    @o00o0o0o.OooO0O0_2("name")
    String name;

    @o00o0o0o.OooO0O0_2("description")
    String description;

    @o00o0o0o.OooO0O0_2("email")
    String email;

    @o00o0o0o.OooO0O0_2("address")
    String address;

    @o00o0o0o.OooO0O0_2("code")
    String code;

    @o00o0o0o.OooO0O0_2("phone")
    String phone;

    @o00o0o0o.OooO0O0_2("profile_image")
    String profileImage;

    @o00o0o0o.OooO0O0_2("heat_map_image")
    String heatMapImage;

    @o00o0o0o.OooO0O0_2("total_posts")
    String totalPosts;

    @o00o0o0o.OooO0O0_2("enable_ground_type")
    String enableGroundType;

    @o00o0o0o.OooO0O0_2("enable_attendee_limit")
    String enableAttendeeLimit;

    @o00o0o0o.OooO0O0_2("enable_surface_type")
    String enableSurfaceType;

    @o00o0o0o.OooO0O0_2("cover_image")
    String coverImage;

    @o00o0o0o.OooO0O0_2("services")
    ArrayList<Service> services;

    @o00o0o0o.OooO0O0_2("events")
    ArrayList<Event> events;

    @o00o0o0o.OooO0O0_2("my_rating")
    Rating myRating;

    @o00o0o0o.OooO0O0_2("rating")
    Rating rating;

    @o00o0o0o.OooO0O0_2("gallery")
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

    public final ArrayList<Service> getServices() {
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

    public final String getEnableGroundType() {
        return enableGroundType;
    }

    public final String getEnableSurfaceType() {
        return enableSurfaceType;
    }

    public final ArrayList<GalleryImage> getGallery() {
        return gallery;
    }

    /**
     * Zero because none of the written values is a file descriptor.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Parcel values are read back strictly in the order they were written. CREATOR must read these
     * 35 values in exactly this sequence. Adding, dropping or moving one write without the
     * matching change on the reading side shifts every later field.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeString(this.address);
        // Latitude goes before longitude, the reverse of the field order. Both are Strings, so a
        // swap on the reading side would not fail; it would only exchange the coordinates.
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
        // writeTypedList also accepts a null list and marks it as absent. So services, events and
        // gallery read back as null, not empty, when they were null here.
        dest.writeTypedList(this.services);
        dest.writeString(this.isFollowing);
        dest.writeString(this.currency);
        // rating and myRating are both Rating. Swapping these two writes, or the matching reads,
        // raises no error and silently exchanges the two values.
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
        dest.writeTypedList(this.gallery);
    }

    /**
     * Each model in this package passes its own number to NotificationCreator, and this one uses
     * 11. Keep that number, and keep the reading there matched to writeToParcel above.
     */
    public static final Parcelable.Creator<Venue> CREATOR = new NotificationCreator(11);
}
