/*
 * Gson model of a service group with its nested Service2 list. No accessors are shown, so only
 * serialization and the parcel code read its fields. Case 5 of ModelParcelCreator2 rebuilds it.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A named group of services.
 */
public final class ServiceGroup implements Parcelable {
    public static final Parcelable.Creator<ServiceGroup> CREATOR = new ModelParcelCreator2(5);
    @SerializedName("id")
    String id;
    @SerializedName("name")
    String name;
    @SerializedName("description")
    String description;
    @SerializedName("image")
    String image;
    @SerializedName("services")
    ArrayList<Service2> services;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Four strings, then the service list, as ModelParcelCreator2 case 5 reads them.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeString(this.image);
        // The list comes last. Each Service2 writes its own fields, so its parcel order must match
        // its reader too.
        parcel.writeTypedList(this.services);
    }
}
