// Stand-in for Play services maps' internal marker delegate stub (the maps library is not served):
// the map stand-in lives in this process, so a marker binder is the delegate object itself.
package com.google.android.gms.internal.maps;

import android.os.IBinder;
import android.os.IInterface;

public abstract class zzai extends zzb implements zzaj {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    protected zzai() {
        super(DESCRIPTOR);
    }

    /** The delegate behind a binder; null for a null binder or one that is not a marker delegate. */
    public static zzaj zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof zzaj ? (zzaj) local : null;
    }
}
