/*
 * Describes one bookable time slot for a facility as received in JSON. It keeps raw and formatted
 * times, duration, capacities and a capacity-based flag, all as strings. The only setter is
 * setSeeMore, so every other field is set by Gson or the parcel creator. writeToParcel flattens
 * all twelve fields into a Parcel in declaration order, and the creator must read them back in
 * that same order.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public final class BookingSlot implements Parcelable {
    public static final Parcelable.Creator<BookingSlot> CREATOR = new ModelParcelCreator(28);

    /**
     * quantity, totalCapacity and availableCapacity have no getters here; they only travel through
     * the Parcel.
     */
    @SerializedName("quantity") String quantity;
    @SerializedName("start_time") String startTime;
    @SerializedName("end_time") String endTime;
    @SerializedName("formatted_start_time") String formattedStartTime;
    @SerializedName("formatted_end_time") String formattedEndTime;
    @SerializedName("duration") String duration;
    @SerializedName("total_capacity") String totalCapacity;
    @SerializedName("available_capacity") String availableCapacity;
    @SerializedName("facility_id") String facilityId;
    @SerializedName("facility_name") String facilityName;
    @SerializedName("is_capacity_based") String isCapacityBased;
    /**
     * Is false when the JSON has no seeMore key, and it is the only field outside parsing that can
     * change.
     */
    @SerializedName("seeMore") boolean seeMore;

    public final String getDuration() {
        return this.duration;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getFacilityId() {
        return this.facilityId;
    }

    public final String getFacilityName() {
        return this.facilityName;
    }

    public final String getFormattedEndTime() {
        return this.formattedEndTime;
    }

    public final boolean isSeeMore() {
        return this.seeMore;
    }

    public final String getFormattedStartTime() {
        return this.formattedStartTime;
    }

    public final String getIsCapacityBased() {
        return this.isCapacityBased;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.quantity);
        parcel.writeString(this.startTime);
        parcel.writeString(this.endTime);
        parcel.writeString(this.formattedStartTime);
        parcel.writeString(this.formattedEndTime);
        parcel.writeString(this.duration);
        parcel.writeString(this.totalCapacity);
        parcel.writeString(this.availableCapacity);
        parcel.writeString(this.facilityId);
        parcel.writeString(this.facilityName);
        parcel.writeString(this.isCapacityBased);
        // The flag goes out as a single byte, 1 for true and 0 for false, so the reading side must
        // turn that byte back into a boolean.
        parcel.writeByte(this.seeMore ? (byte) 1 : (byte) 0);
    }

    /**
     * Works one way: it can only set seeMore to true, and nothing in this class clears it again.
     */
    public final void setSeeMore() {
        this.seeMore = true;
    }
}
