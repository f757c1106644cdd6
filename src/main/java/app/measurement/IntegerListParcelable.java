/*
 * Holds a list of Integer values and writes it to a Parcel as safe-parcel field 1: an int count
 * followed by each value. Reading back is left to the shared ParcelCreator.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel3.ParcelCreator;

import app.util.parcel.TypefaceCompatBase;

public final class IntegerListParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntegerListParcelable> CREATOR = new ParcelCreator(24);
    public final ArrayList values;

    public IntegerListParcelable(ArrayList arrayList) {
        this.values = arrayList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must be passed to finishSection at the end to close the outer
        // header.
        int start = TypefaceCompatBase.beginSection(20293, parcel);
        List list = this.values;
        // A null list writes no field 1 at all, while an empty list writes the field with a count
        // of 0.
        if (list != null) {
            int listStart = TypefaceCompatBase.beginSection(1, parcel);
            int size = list.size();
            parcel.writeInt(size);
            for (int i2 = 0; i2 < size; i2++) {
                // Each element is unboxed, so a null entry throws NullPointerException and a
                // non-Integer entry throws ClassCastException.
                parcel.writeInt(((Integer) list.get(i2)).intValue());
            }
            TypefaceCompatBase.finishSection(listStart, parcel);
        }
        TypefaceCompatBase.finishSection(start, parcel);
    }
}
