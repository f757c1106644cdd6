/*
 * Parcelable that holds a Bundle, a Feature array, an int and a ConnectionTelemetryConfiguration.
 * They are written as safe-parcel fields 1 to 4 inside one object header, and the shared
 * ResultCreator, built with argument 24, reads them back.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ipc.ResultCreator;

public final class Oooo_2 extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<Oooo_2> CREATOR = new ResultCreator(24);
    public Bundle OooOO0;
    public app.certificate.Feature[] OooOO0O;
    public int OooOO0o;
    public ConnectionTelemetryConfiguration OooOOO0;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes fields 1-4 inside one object header.
        int headerStart = app.util.parcel.TypefaceCompatBase.beginObjectHeader(20293, parcel);
        app.util.parcel.TypefaceCompatBase.writeBundle(parcel, 1, OooOO0, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedArray(parcel, 2, OooOO0O, flags, false);
        // The int has no one-call helper, so a field-3 header with a length of 4 bytes is written
        // by hand, followed by the raw int.
        app.util.parcel.TypefaceCompatBase.writeHeader(parcel, 3, 4);
        parcel.writeInt(OooOO0o);
        app.util.parcel.TypefaceCompatBase.writeParcelable(parcel, 4, OooOOO0, flags, false);
        // Closing the header must come after the last field so that the recorded object size
        // covers all four fields.
        app.util.parcel.TypefaceCompatBase.finishObjectHeader(headerStart, parcel);
    }
}
