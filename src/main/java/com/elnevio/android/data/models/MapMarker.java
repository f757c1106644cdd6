/*
 * Describes one map marker: a list position, title, icon, type and coordinates, attached to a
 * post, an event or a venue. Each of the three full constructors copies the LatLng into two
 * doubles and sets exactly one of post, event or venue, leaving the other two null. Gson can
 * instead fill everything, the coordinates included, from JSON. getLatLng rebuilds a LatLng from
 * the stored doubles, and writeToParcel writes all nine fields in declaration order for the
 * creator to read back.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;


public final class MapMarker implements Parcelable {
    public static final Parcelable.Creator<MapMarker> CREATOR = new ModelCreatorTwo(3);

    @SerializedName("position") int position;
    @SerializedName("title") String title;
    @SerializedName("heatMapIcon") String heatMapIcon;
    @SerializedName("type") String type;
    /**
     * The coordinates are kept as two doubles. Gson fills them from the latitude and longitude
     * keys, writeDouble parcels them, and getLatLng combines them on demand.
     */
    @SerializedName("latitude") double latitude;
    @SerializedName("longitude") double longitude;
    @SerializedName("post") Post2 post;
    @SerializedName("event") Event event;
    @SerializedName("venue") Venue venue;

    public MapMarker(int position, String title, String heatMapIcon, String type,
                     LatLng location, Post2 post) {
        this.position = position;
        this.title = title;
        this.heatMapIcon = heatMapIcon;
        this.type = type;
        // location must not be null, because its fields are read directly; event and venue stay
        // null with this constructor.
        this.latitude = location.latitude;
        this.longitude = location.longitude;
        this.post = post;
    }

    public MapMarker(int position, String title, String heatMapIcon, String type,
                     LatLng location, Event event) {
        this.position = position;
        this.title = title;
        this.heatMapIcon = heatMapIcon;
        this.type = type;
        this.latitude = location.latitude;
        this.longitude = location.longitude;
        this.event = event;
    }

    public MapMarker(int position, String title, String heatMapIcon, String type,
                     LatLng location, Venue venue) {
        this.position = position;
        this.title = title;
        this.heatMapIcon = heatMapIcon;
        this.type = type;
        this.latitude = location.latitude;
        this.longitude = location.longitude;
        this.venue = venue;
    }

    /**
     * Leaves the coordinates at 0.0 and post, event and venue null until they are filled later.
     */
    public MapMarker() {
    }

    public final Event getEvent() {
        return this.event;
    }

    public final String getHeatMapIcon() {
        return this.heatMapIcon;
    }

    public final LatLng getLatLng() {
        // Makes a new LatLng on every call, and since LatLng fields are final, callers cannot
        // change the marker through it. For example, stored 48.2 and 16.37 give LatLng(48.2,
        // 16.37).
        return new LatLng(this.latitude, this.longitude);
    }

    public final Post2 getPost() {
        return this.post;
    }

    // The adapters read a marker's post as its activity.
    public final Post2 getActivity() {
        return this.post;
    }

    public final String getType() {
        return this.type;
    }

    public final Venue getVenue() {
        return this.venue;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.position);
        parcel.writeString(this.title);
        parcel.writeString(this.heatMapIcon);
        parcel.writeString(this.type);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        // All three object slots are written even when a constructor set only one. writeParcelable
        // records a null for each empty slot, so it reads back as null.
        parcel.writeParcelable(this.post, flags);
        parcel.writeParcelable(this.event, flags);
        parcel.writeParcelable(this.venue, flags);
    }
}
