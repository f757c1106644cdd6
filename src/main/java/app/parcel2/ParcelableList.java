/*
 * Holds a non-null list and treats it as a set for equality: equals passes when each list contains
 * every element of the other, so order and repeats are ignored. hashCode hashes a HashSet copy so
 * that it agrees with that rule, and writeToParcel writes the list as field 1.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

public final class ParcelableList extends AbstractSafeParcelable {

    public final static Parcelable.Creator<ParcelableList> CREATOR;

    static {
        CREATOR = new TypedParcelCreator(20);
    }

    public final ArrayList items;

    public ParcelableList(ArrayList arrayList) {
        Preconditions.checkNotNull(arrayList);
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelableList)) {
            return false;
        } else {
            ParcelableList parcelableList = (ParcelableList) obj;
            // Example: [a, a, b] and [b, a] are equal here, because each contains every element of
            // the other.
            if (this.items.containsAll(parcelableList.items) && parcelableList.items.containsAll(this.items)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The HashSet drops order and duplicates, so [a, a, b] and [b, a] hash alike, as equals
        // requires.
        return Arrays.hashCode(new Object[]{new HashSet(this.items)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int save = TypefaceCompatBase.beginObjectHeader(20293, dest);

        TypefaceCompatBase.writeParcelableList(dest, 1, this.items, false);

        TypefaceCompatBase.finishObjectHeader(save, dest);
    }
}
