package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.elnevio.android.data.models.SerializedKey;
import com.elnevio.android.data.models.NullSafe;

/**
 * Id and name pair that is both Serializable and Parcelable. The no-arg constructor leaves both
 * fields null.
 */
public final class IdNamePair implements Serializable, Parcelable {

    public static final Creator<IdNamePair> CREATOR = new ModelParcelCreator2(8);
    @SerializedKey("id")
    String id;
    @SerializedKey("name")
    String name;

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

    /**
     * Both values pass through NullSafe.of before writing, id first, then name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(NullSafe.of(this.id));
        dest.writeString(NullSafe.of(this.name));
    }
}
