/*
 * Sends the create step of a map fragment to the remote map delegate. It reads the map options
 * from the arguments, wraps the activity, and issues call code 2 on the delegate held by the
 * host's map wrapper. Saved state travels in a fresh Bundle copy that is copied back after the
 * call, and a RemoteException surfaces as the unchecked RuntimeRemoteException.
 */
package app.cert.wrap;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.material.datepicker.MapLifecycleHelper;

import app.map.delegate.DialogLayoutHelper;
import app.map.delegate.MapFragmentDelegateProxy;
import app.map.wrapper.GoogleMapWrapper;

public final class CreateLifecycleDelegate implements LifecycleDelegate {

    @NonNull
    public final Bundle arguments;
    @Nullable
    public final Bundle savedInstanceState;
    public final Activity activity;
    /**
     * The host's mapDelegate must already be a GoogleMapWrapper when dispatch runs, or the cast
     * below fails.
     */
    public final MapLifecycleHelper host;

    public CreateLifecycleDelegate(MapLifecycleHelper c, @NonNull Activity activity, @NonNull Bundle arguments, @Nullable Bundle savedInstanceState) {
        host = c;
        this.activity = activity;
        this.arguments = arguments;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public final int getStage() {
        // Stage 0; the other delegates in this package report 1, 2, 4 or 5.
        return 0;
    }

    @Override
    public final void dispatch() {
        GoogleMapWrapper mapWrapper = (GoogleMapWrapper) host.mapDelegate;
        // This is null when the arguments hold no entry under this key, and it is passed on as it
        // is.
        GoogleMapOptions options = (GoogleMapOptions) arguments.getParcelable("MapOptions");
        try {
            // The state is sent as a fresh copy, so the remote call never receives the caller's
            // bundle object itself.
            Bundle bundleCopy = new Bundle();
            DialogLayoutHelper.copyBundle(savedInstanceState, bundleCopy);
            zza delegate = (MapFragmentDelegateProxy) mapWrapper.delegate;
            RemoteObjectWrapper activityWrapper = new RemoteObjectWrapper(activity);
            Parcel data = delegate.zza();
            // The arguments are handed to zzc in a fixed order: activity wrapper, options, then
            // the state copy.
            zzc.zzg(data, activityWrapper);
            zzc.zze(data, options);
            zzc.zze(data, bundleCopy);
            delegate.zzc(2, data);
            // This runs only after the call returns normally; on a RemoteException the copy-back
            // is skipped.
            DialogLayoutHelper.copyBundle(bundleCopy, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
