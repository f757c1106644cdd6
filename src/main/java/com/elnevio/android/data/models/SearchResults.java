/*
 * Collects the results of one search in three lists of posts, venues and events. Gson fills each
 * list, and a list is null when the JSON lacks its key. writeToParcel writes them as typed lists
 * in that fixed order, so each element type must be Parcelable.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


public final class SearchResults implements Parcelable {
    public static final Parcelable.Creator<SearchResults> CREATOR = new ModelCreatorTwo(2);

    @SerializedName("posts") ArrayList<Post2> posts;
    @SerializedName("venues") ArrayList<Venue> venues;
    @SerializedName("events") ArrayList<Event> events;

    /**
     * Each getter returns its stored list itself as a raw ArrayList, so callers see and change the
     * same object.
     */
    public final ArrayList getEvents() {
        return this.events;
    }

    public final ArrayList getPosts() {
        return this.posts;
    }

    public final ArrayList getVenues() {
        return this.venues;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.posts);
        parcel.writeTypedList(this.venues);
        parcel.writeTypedList(this.events);
    }
}
