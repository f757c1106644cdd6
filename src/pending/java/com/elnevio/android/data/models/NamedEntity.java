package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevio.android.data.models.SerializedKey;

/**
 * Plain id and name pair; the parcel holds just these two strings, id first.
 */
public final class NamedEntity implements Parcelable {

    public static final Creator<NamedEntity> CREATOR = new ModelParcelCreator2(7);
    @SerializedKey("id")
    String id;
    @SerializedKey("name")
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
        dest.writeString(id);
        dest.writeString(name);
    }
}
