/*
 * Carries a single image URL that Gson parses from the url key; it is written to a Parcel as one
 * string, which the shared creator reads back.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class GalleryImage implements Parcelable {

    @SerializedName("url")
    String url;

    public final String getUrl() {
        return url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }

    public static final Parcelable.Creator<GalleryImage> CREATOR = new ModelParcelCreator2(14);
}
