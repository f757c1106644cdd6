package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import jsonmapping.JsonName;

public final class SearchResults implements Parcelable {
    public static final Parcelable.Creator<SearchResults> CREATOR = new ModelParcelCreator(2);

    @JsonName("posts") ArrayList<Post> posts;
    @JsonName("venues") ArrayList<Venue> venues;
    @JsonName("events") ArrayList<Event> events;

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
