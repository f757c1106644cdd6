/*
 * Carries two ints and two longs through a Parcel as one safe-parcel object. Each value gets its
 * own field id, and the object header lets a reader find the object's end and skip fields it does
 * not expect.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Two ints and two longs, written at ids 1 to 4 in the order ParcelCreator type 4 reads them. */
public final class LongStringParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LongStringParcel> CREATOR = new ParcelCreator(4);
    public final int first;
    public final int second;
    public final long firstTime;
    public final long secondTime;

    public LongStringParcel(int first, int second, long firstTime, long secondTime) {
        this.first = first;
        this.second = second;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position lets finishObjectHeader write the object's size at the front; readers
        // use that size as the bound when they walk the fields.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.first);
        SafeParcelWriter.writeInt(parcel, 2, this.second);
        // The longs take ids 3 and 4 after the ints, so a reader that maps ids to types must read
        // ids 3 and 4 as longs, not ints.
        SafeParcelWriter.writeLong(parcel, 3, this.firstTime);
        SafeParcelWriter.writeLong(parcel, 4, this.secondTime);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
