package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevio.android.data.models.SerializedKey;

/**
 * Availability slot; capacity figures are kept as strings, so parse them before any arithmetic.
 */
public final class ServiceAvailability implements Parcelable {

    public static final Creator<ServiceAvailability> CREATOR = new ModelCreator2(26);
    @SerializedKey("availability_active")
    String availabilityActive;
    @SerializedKey("availability_id")
    String availabilityId;
    @SerializedKey("available_capacity")
    String availableCapacity;
    @SerializedKey("booked_capacity")
    String bookedCapacity;
    @SerializedKey("end_date")
    String endDate;
    @SerializedKey("reserved_capacity")
    String reservedCapacity;
    @SerializedKey("start_date")
    String startDate;
    @SerializedKey("total_capacity")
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

    /**
     * Parcel layout is id, active flag, start, end, then total, reserved, booked and available
     * capacity. The reader must follow this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
