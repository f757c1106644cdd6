/*
 * Summarises the likes on a post: the total count and whether it is liked, both as strings, plus
 * the list of individual Like entries. Only the two strings have getters.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


public final class Likes implements Parcelable {
    public static final Parcelable.Creator<Likes> CREATOR = new ModelCreatorTwo(6);

    @SerializedName("total_likes") String totalLikes;
    @SerializedName("is_liked") String isLiked;
    @SerializedName("likes") ArrayList<Like> likes;

    public final String getIsLiked() {
        return this.isLiked;
    }

    public final String getTotalLikes() {
        return this.totalLikes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The list goes first, before the two strings, unlike the field order, so the creator must
        // read it first too. Each Like in it is written by its own writeToParcel.
        parcel.writeTypedList(this.likes);
        parcel.writeString(this.totalLikes);
        parcel.writeString(this.isLiked);
    }
}
