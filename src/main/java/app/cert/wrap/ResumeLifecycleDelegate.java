/*
 * Forwards the resume-stage call, code 3, to the remote map delegate with a copy of the saved
 * state. Before the call it adds the map options from the fragment's arguments to that copy when
 * they are present. Afterwards it copies the bundle back into savedState.
 */
package app.cert.wrap;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.material.datepicker.MapLifecycleHelper;

import app.map.SupportMapFragment;
import app.map.delegate.DialogLayoutHelper;
import app.map.delegate.MapFragmentDelegateProxy;
import app.map.wrapper.GoogleMapWrapper;

public final class ResumeLifecycleDelegate implements LifecycleDelegate {
    @Nullable
    public final Bundle savedState;

    public final MapLifecycleHelper host;

    public ResumeLifecycleDelegate(MapLifecycleHelper c, @Nullable Bundle savedState) {
        host = c;
        this.savedState = savedState;
    }

    @Override
    public final int getStage() {
        // Stage 1.
        return 1;
    }

    @Override
    public final void dispatch() {
        GoogleMapWrapper mapWrapper = (GoogleMapWrapper) host.mapDelegate;
        try {
            Bundle bundleCopy = new Bundle();
            DialogLayoutHelper.copyBundle(savedState, bundleCopy);
            // The wrapper's fragment must be a SupportMapFragment, or this cast fails.
            Bundle fragmentArguments = ((SupportMapFragment) mapWrapper.fragment).getArguments();
            // Both checks are needed because getArguments may return null; without the key, the
            // copy is sent with no MapOptions added.
            if (fragmentArguments != null && fragmentArguments.containsKey("MapOptions")) {
                // Written after the saved state was copied in, so this is the value sent under the
                // key.
                DialogLayoutHelper.putParcelable(bundleCopy, "MapOptions", fragmentArguments.getParcelable("MapOptions"));
            }
            zza delegate = (MapFragmentDelegateProxy) mapWrapper.delegate;
            Parcel data = delegate.zza();
            zzc.zze(data, bundleCopy);
            delegate.zzc(3, data);
            // On a RemoteException this copy-back is skipped.
            DialogLayoutHelper.copyBundle(bundleCopy, savedState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
