/*
 * Pairs a list with an int count, compares and hashes both by value, and writes them to a Parcel
 * as fields 1 and 2.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

import java.util.ArrayList;
import java.util.Arrays;

public final class TaggedLocationList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TaggedLocationList> CREATOR = new ParcelCreator(5);
    public final ArrayList items;
    public final int count;

    /**
     * The constructor takes the count first, the reverse of the field order.
     */
    public TaggedLocationList(final int count, final ArrayList items) {
        this.items = items;
        this.count = count;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaggedLocationList)) {
            return false;
        }
        final TaggedLocationList taggedLocationList = (TaggedLocationList)o;
        // Objects.equal lets two null lists compare equal. The count is compared exactly.
        return com.google.android.gms.common.internal.Objects.equal(this.items, taggedLocationList.items) && this.count == taggedLocationList.count;
    }

    public final int hashCode() {
        final Integer value = this.count;
        // The list and the count are both hashed, matching equals.
        return Arrays.hashCode(new Object[] { this.items, value });
    }

    public final void writeToParcel(final Parcel parcel, final int n) {
        // A null parcel fails here, before any header is written.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(parcel);
        final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        // The list is passed directly and stored by reference, not copied.
        TypefaceCompatBase.writeParcelableList(parcel, 1, this.items, false);
        TypefaceCompatBase.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.count);
        TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
    }
}
