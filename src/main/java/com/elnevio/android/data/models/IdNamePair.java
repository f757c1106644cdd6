/*
 * A plain id/name pair that can travel as JSON via Gson, through Java serialization, or inside an
 * Android Parcel.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;


public final class IdNamePair implements Serializable, Parcelable {

    public static final Creator<IdNamePair> CREATOR = new ModelParcelCreator2(8);
    @SerializedName("id")
    String id;
    @SerializedName("name")
    String name;

    /**
     * Sets both fields directly. The empty constructor below leaves them null until Gson assigns
     * them.
     */
    public IdNamePair(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public IdNamePair() {
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both fields pass through NullSafe.emptyIfNull before writing, unlike the plain string
        // writes in most sibling models.
        dest.writeString(NullSafe.emptyIfNull(this.id));
        dest.writeString(NullSafe.emptyIfNull(this.name));
    }
}
