/*
 * Carries a badge total and a list of CountType entries that Gson decodes from JSON, and writes
 * both into a Parcel so they can be handed between components.
 */
package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

final public class BadgeList implements Parcelable {
    public static final Parcelable.Creator<BadgeList> CREATOR = new ModelCreator(3);
    @SerializedName("total")
    String total;
    @SerializedName("badges")
    ArrayList<CountType> badges;

    /**
     * Elements are CountType, as declared on the field.
     */
    public final ArrayList<CountType> getBadges() {
        return this.badges;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.total);
        // The total string goes first and the typed list after it, so whatever reads this parcel
        // must take them back in that order.
        parcel.writeTypedList(this.badges);
    }

}
