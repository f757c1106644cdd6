package app.parcel.factory;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Oooo0_2;
import com.google.android.material.datepicker.OooOooo_2;

import parcelwriter.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * Parcelable wrapper that requires a resolution intent.
 */
public final class IntentHolder extends AbstractSafeParcelable {
    public final PendingIntent resolution;
    public static final Parcelable.Creator<IntentHolder> CREATOR = new OooOooo_2(23);

    /**
     * Unlike ResolutionIntent, this class checks its argument and does not override equals or
     * hashCode.
     */
    public IntentHolder(PendingIntent resolution) {
         Oooo0_2.OooO0oo(resolution);
         this.resolution = resolution;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int i = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeParcelable(out, 1, resolution, flags, false);
        ParcelWriter.finishObjectHeader(i, out);
    }
}
