// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers for binder calls: nullable parcelables are written after a 0/1 presence flag.
 */
public final class zzbo {
    /** Read before a boolean argument is written; holds no state. */
    public static int zza;

    private zzbo() {
    }

    /** The parcelable after a presence flag, or null when the flag is 0. */
    public static <T extends Parcelable> T zza(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Fails when the incoming parcel holds data that was not read. */
    public static void zzc(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }

    /** Writes a presence flag, then the parcelable when there is one. */
    public static void zzd(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Writes the callback's binder, or null. */
    public static void zze(Parcel parcel, IInterface callback) {
        parcel.writeStrongBinder(callback == null ? null : callback.asBinder());
    }
}
