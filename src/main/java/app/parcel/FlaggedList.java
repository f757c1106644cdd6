/*
 * Pairs a list with two booleans and writes them to a Parcel as field numbers 1, 2 and 3, wrapped
 * in one object header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

import java.util.ArrayList;

public final class FlaggedList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlaggedList> CREATOR = new ParcelCreator(1);
    public final ArrayList entries;
    public final boolean includeFirst;
    public final boolean includeSecond;

    public FlaggedList(final ArrayList entries, final boolean includeFirst, final boolean includeSecond) {
        this.entries = entries;
        this.includeFirst = includeFirst;
        this.includeSecond = includeSecond;
    }

    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        // The list is wrapped in a read-only view before writing. A null entries list would throw
        // here.
        TypefaceCompatBase.writeParcelableList(parcel, 1, Collections.unmodifiableList(this.entries), false);
        TypefaceCompatBase.writeHeader(parcel, 2, 4);
        // Booleans go out as int 1 or 0 under a 4-byte field header.
        parcel.writeInt((this.includeFirst ? 1 : 0));
        TypefaceCompatBase.writeHeader(parcel, 3, 4);
        parcel.writeInt((this.includeSecond ? 1 : 0));
        TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
    }
}
