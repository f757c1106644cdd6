package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.parcel.ParcelableBase;

import app.parcel3.ParcelCreator;

import app.util.parcel.ParcelWriter;

public final class IntegerListParcelable extends ParcelableBase {
    public static final Parcelable.Creator<IntegerListParcelable> CREATOR = new ParcelCreator(24);
    public final ArrayList values;

    public IntegerListParcelable(ArrayList arrayList) {
        this.values = arrayList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The outer section brackets the whole object and must be closed by the final
        // finishSection.
        int start = ParcelWriter.beginSection(20293, parcel);
        List list = this.values;
        // A null list writes no field 1 at all, while an empty list writes field 1 with size 0.
        if (list != null) {
            int listStart = ParcelWriter.beginSection(1, parcel);
            int size = list.size();
            parcel.writeInt(size);
            for (int i2 = 0; i2 < size; i2++) {
                // Every element must be an Integer; a null element fails on unboxing.
                parcel.writeInt(((Integer) list.get(i2)).intValue());
            }
            ParcelWriter.finishSection(listStart, parcel);
        }
        ParcelWriter.finishSection(start, parcel);
    }
}
