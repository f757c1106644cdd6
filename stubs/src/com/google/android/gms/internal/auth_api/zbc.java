// Stand-in for the sign-in library's parcel helpers (play-services-auth is not served by Maven
// Central): the same work as the auth library's ParcelCodecs.
package com.google.android.gms.internal.auth_api;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.ParcelCodecs;

public final class zbc {
    private zbc() {
    }

    public static Parcelable zba(Parcel parcel, Parcelable.Creator<? extends Parcelable> creator) {
        return ParcelCodecs.createParcelable(parcel, creator);
    }

    public static void zbb(Parcel parcel) {
        ParcelCodecs.enforceNoDataAvail(parcel);
    }

    public static void zbc(Parcel parcel, Parcelable value) {
        ParcelCodecs.writeParcelable(parcel, value);
    }

    public static void zbd(Parcel parcel, IInterface value) {
        ParcelCodecs.writeStrongBinder(parcel, value);
    }
}
