/*
 * Parcelable wrapper for a PendingIntent that must not be null, written as field 1.
 */
package app.parcel.factory;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.SharedParcelCreator;

import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class IntentHolder extends AbstractSafeParcelable {
    public final PendingIntent resolution;
    public static final Parcelable.Creator<IntentHolder> CREATOR = new SharedParcelCreator(23);

    public IntentHolder(PendingIntent resolution) {
         // Throws on null, so resolution is always set; ResolutionIntent, by contrast, accepts
         // null.
         com.google.android.gms.common.internal.Preconditions.checkNotNull(resolution);
         this.resolution = resolution;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int i = TypefaceCompatBase.beginObjectHeader(20293, out);
        // The intent is written with the caller's flags passed through unchanged.
        TypefaceCompatBase.writeParcelable(out, 1, resolution, flags, false);
        TypefaceCompatBase.finishObjectHeader(i, out);
    }
}
