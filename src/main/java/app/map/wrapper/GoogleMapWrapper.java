package app.map.wrapper;

import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import android.os.Parcel;

import app.map.MapReadyCallbackStub;
import app.map.OnMapReadyCallback;
import app.map.delegate.MapFragmentDelegateProxy;

/**
 * A map fragment together with the delegate that draws its map: the lifecycle steps send their
 * calls to delegate, and map requests are passed on to it.
 */
public final class GoogleMapWrapper {
    public final Fragment fragment;
    public final MapFragmentDelegateProxy delegate;
    /** The same delegate, under the name the fragment's teardown calls use. */
    public final MapFragmentDelegateProxy fragmentProxy;

    public GoogleMapWrapper(Fragment fragment, MapFragmentDelegateProxy delegate) {
        this.fragment = fragment;
        this.delegate = delegate;
        this.fragmentProxy = delegate;
    }

    /** Asks the delegate for its map (transaction 12); the callback hears once the map is ready. */
    public final void getMapAsync(OnMapReadyCallback callback) {
        try {
            Parcel data = delegate.zza();
            zzc.zzg(data, new MapReadyCallbackStub(callback));
            delegate.zzc(12, data);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
