package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import jsonmapping.JsonName;

public final class Likes implements Parcelable {
    public static final Parcelable.Creator<Likes> CREATOR = new ModelParcelCreator(6);

    @JsonName("total_likes") String totalLikes;
    @JsonName("is_liked") String isLiked;
    @JsonName("likes") ArrayList<Like> likes;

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
        parcel.writeTypedList(this.likes);
        parcel.writeString(this.totalLikes);
        parcel.writeString(this.isLiked);
    }
}
