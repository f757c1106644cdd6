/*
 * Holds one announcement: an optional image value plus header and body text. Gson fills it from
 * JSON through the serialized names, or the three-argument constructor sets it directly. It moves
 * between Android components as a Parcel, and the shared creator must read the fields back in the
 * order writeToParcel writes them.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public final class Announcement implements Parcelable {
    public static final Parcelable.Creator<Announcement> CREATOR = new ModelCreatorTwo(10);

    @SerializedName("image") Integer image;
    @SerializedName("header") String header;
    @SerializedName("body") String body;

    public Announcement(Integer image, String header, String body) {
        this.image = image;
        this.header = header;
        this.body = body;
    }

    /**
     * Leaves all three fields null until they are filled later.
     */
    public Announcement() {
    }

    public final String getBody() {
        return this.body;
    }

    public final String getHeader() {
        return this.header;
    }

    /**
     * Can return null, because the field is an Integer rather than an int.
     */
    public final Integer getImage() {
        return this.image;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeValue tags image with its type, or as null, so a missing image comes back null.
        parcel.writeValue(this.image);
        parcel.writeString(this.header);
        parcel.writeString(this.body);
    }
}
