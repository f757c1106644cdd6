/*
 * Holds an id and a name taken from JSON, readable through getters and written to a Parcel as two
 * strings, id first.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public final class NamedEntity implements Parcelable {

    public static final Creator<NamedEntity> CREATOR = new ModelParcelCreator2(7);
    @SerializedName("id")
    String id;
    @SerializedName("name")
    String name;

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
        // Unlike IdNamePair, nulls are written as nulls here instead of being replaced.
        dest.writeString(id);
        dest.writeString(name);
    }
}
