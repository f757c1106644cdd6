package app.proxy;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

/**
 * A map's delegate on the far side of a binder; each map call is a transaction code sent through
 * the base proxy.
 */
public final class GoogleMapDelegateProxy extends zza {

    public GoogleMapDelegateProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
