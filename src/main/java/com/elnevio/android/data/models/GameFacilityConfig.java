/*
 * Holds a facility's game setup as Gson parses it: a Duration for timings, a capacity flag kept as
 * a string, and lists of formations, ground types and surfaces. The getters return the stored
 * objects directly. A second set of getters returns the same fields under other names, with typed
 * lists in place of raw ones.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class GameFacilityConfig implements Parcelable {

    @SerializedName("timings")
    Duration timings;

    /**
     * Kept as the raw string from is_capacity_based, with no conversion to boolean and no getter.
     */
    @SerializedName("is_capacity_based")
    String capacityBased;

    @SerializedName("game_formations")
    ArrayList<ServiceBooking> gameFormations;

    @SerializedName("ground_types")
    ArrayList<NamedItem2> groundTypes;

    @SerializedName("surfaces")
    ArrayList<NamedEntity> surfaces;

    /**
     * Returns the same list as getFormations, but raw-typed; the caller holds the stored list, so
     * edits to it change this object.
     */
    public final ArrayList getGameFormations() {
        return this.gameFormations;
    }

    public final ArrayList getGroundTypes() {
        return this.groundTypes;
    }

    public final ArrayList getSurfaces() {
        return this.surfaces;
    }

    public final Duration getTimings() {
        return this.timings;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Parcel order differs from declaration order: formations, ground types, timings, the
        // capacity string, then surfaces. The reader must follow this sequence.
        parcel.writeTypedList(this.gameFormations);
        parcel.writeTypedList(this.groundTypes);
        parcel.writeParcelable(this.timings, i);
        parcel.writeString(this.capacityBased);
        parcel.writeTypedList(this.surfaces);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GameFacilityConfig> CREATOR = new ModelParcelCreator(19);

    // The schedule screen reads the configuration under these names.
    public final Duration getGamesDuration() {
        return this.timings;
    }

    public final ArrayList<ServiceBooking> getFormations() {
        return this.gameFormations;
    }

    public final ArrayList<NamedEntity> getSurfaceTypes() {
        return this.surfaces;
    }
}
