/*
 * Sends four ints through a Parcel as one safe-parcel object. Each int goes under its own field
 * id, between a header that opens the object and a call that closes it with its size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Four ints, the items of a TaggedLocationList, written at ids 1 to 4 (ParcelCreator type 6). */
public final class SingleStringParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SingleStringParcel> CREATOR = new ParcelCreator(6);
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public SingleStringParcel(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Ints have no null case, so unlike the string and list writers no null flag is passed,
        // and all four fields are always written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.first);
        SafeParcelWriter.writeInt(parcel, 2, this.second);
        SafeParcelWriter.writeInt(parcel, 3, this.third);
        SafeParcelWriter.writeInt(parcel, 4, this.fourth);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
