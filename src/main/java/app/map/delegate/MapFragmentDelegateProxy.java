package app.map.delegate;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

/**
 * The map fragment's delegate on the far side of a binder; each lifecycle call is a transaction
 * code sent through the base proxy.
 */
public final class MapFragmentDelegateProxy extends zza {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IMapFragmentDelegate";

    public MapFragmentDelegateProxy(IBinder binder) {
        super(binder, DESCRIPTOR);
    }
}
