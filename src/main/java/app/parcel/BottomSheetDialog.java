/*
 * Carries a duration in milliseconds and a flag through a Parcel as one safe-parcel object.
 * writeToParcel frames both fields inside an object header, so a reader knows where the object
 * ends.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A long at id 2 and a flag at id 6, the only ids ParcelCreator type 12 reads. */
public final class BottomSheetDialog extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BottomSheetDialog> CREATOR = new ParcelCreator(12);
    public final long durationMillis;
    public final boolean flag;

    public BottomSheetDialog(long durationMillis, boolean flag) {
        this.durationMillis = durationMillis;
        this.flag = flag;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the start position that finishObjectHeader needs to back-fill
        // the object's length, so every field must be written between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 2, this.durationMillis);
        SafeParcelWriter.writeBoolean(parcel, 6, this.flag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
