// Stand-in for the auth library's parcel helpers under their library name (the auth library is
// not served): the same work as ParcelCodecs.
package com.google.android.gms.internal.auth;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzc {

    private zzc() {
    }

    public static void zzc(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static void zzd(Parcel parcel, Parcelable value) {
        ParcelCodecs.writeParcelable(parcel, value);
    }

    public static void zze(Parcel parcel, IInterface value) {
        ParcelCodecs.writeStrongBinder(parcel, value);
    }
}
