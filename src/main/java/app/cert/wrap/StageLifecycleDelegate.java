/*
 * Handles the two stages that carry no arguments. Stage 0 sends call code 15 to the remote map
 * delegate and reports stage 4; any other stage value sends code 5 and reports stage 5. Each call
 * passes the delegate's own zza() parcel with nothing added, and a RemoteException is rethrown as
 * RuntimeRemoteException.
 */
package app.cert.wrap;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.internal.maps.zza;
import com.google.android.material.datepicker.MapLifecycleHelper;

import app.map.delegate.MapFragmentDelegateProxy;
import app.map.wrapper.GoogleMapWrapper;

public final class StageLifecycleDelegate implements LifecycleDelegate {
    public final int stage;
    public final MapLifecycleHelper host;

    public StageLifecycleDelegate(MapLifecycleHelper c, int stage) {
        this.stage = stage;
        this.host = c;
    }

    @Override
    public final int getStage() {
        // Only 0 is special; for example, stage 1 and stage 7 both report 5 and both send code 5.
        switch (stage) {
            case 0 -> {
                return 4;
            }
            default -> {
                return 5;
            }
        }
    }

    @Override
    public final void dispatch() {
        switch (stage) {
            case 0 -> {
                GoogleMapWrapper mapWrapper = (GoogleMapWrapper) host.mapDelegate;
                try {
                    zza delegate = (MapFragmentDelegateProxy) mapWrapper.delegate;
                    // Nothing is written into the parcel before the call.
                    delegate.zzc(15, delegate.zza());
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            default -> {
                GoogleMapWrapper mapWrapper = (GoogleMapWrapper) host.mapDelegate;
                try {
                    zza delegate = (MapFragmentDelegateProxy) mapWrapper.delegate;
                    delegate.zzc(5, delegate.zza());
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
        }
    }
}
