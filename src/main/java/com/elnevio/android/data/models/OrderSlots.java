/*
 * Holds an order id, an academy program id and a list of workshop slots, maps JSON keys through
 * Gson annotations, and writes all three into a Parcel.
 */
package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class OrderSlots implements Parcelable {

    @SerializedName("slots")
    ArrayList<WorkshopSchedule> slots;

    @SerializedName("order_id")
    String orderId;

    @SerializedName("academy_program_id")
    String academyProgramId;

    public final void setAcademyProgramId(String str) {
        this.academyProgramId = str;
    }

    public final void setOrderId(String str) {
        this.orderId = str;
    }

    public final void setSlots(ArrayList<WorkshopSchedule> arrayList) {
        this.slots = arrayList;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the list first and then the two strings, so any reader must follow the same
        // order. The list count comes first, and a null list is written as -1.
        parcel.writeTypedList(this.slots);
        parcel.writeString(this.orderId);
        parcel.writeString(this.academyProgramId);
    }

    public static final Creator<OrderSlots> CREATOR = new ModelCreator(27);
}
