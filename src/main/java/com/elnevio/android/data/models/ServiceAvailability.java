/*
 * Describes one availability window of a service: start and end dates, total, reserved, booked and
 * available capacity, and an active flag, all as strings from JSON. Only the two dates have
 * getters. The rest are carried only through the parcel.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public final class ServiceAvailability implements Parcelable {

    public static final Creator<ServiceAvailability> CREATOR = new ModelCreatorTwo(26);
    @SerializedName("availability_active")
    String availabilityActive;
    @SerializedName("availability_id")
    String availabilityId;
    /**
     * Capacities stay strings. Nothing here ties available to total minus reserved or booked, so
     * callers get whatever the server sent.
     */
    @SerializedName("available_capacity")
    String availableCapacity;
    @SerializedName("booked_capacity")
    String bookedCapacity;
    @SerializedName("end_date")
    String endDate;
    @SerializedName("reserved_capacity")
    String reservedCapacity;
    @SerializedName("start_date")
    String startDate;
    @SerializedName("total_capacity")
    String totalCapacity;

    public ServiceAvailability() {
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as eight strings in the order id, active, start, end, total, reserved, booked,
        // available.
        dest.writeString(availabilityId);
        dest.writeString(availabilityActive);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(totalCapacity);
        dest.writeString(reservedCapacity);
        dest.writeString(bookedCapacity);
        dest.writeString(availableCapacity);
    }
}
