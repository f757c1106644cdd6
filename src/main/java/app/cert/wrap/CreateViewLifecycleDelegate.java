/*
 * Builds the map view for a fragment. It clears the given container and asks the remote map
 * delegate, with call code 4, for a view made from the wrapped inflater, the parent and a copy of
 * the saved state. It then adds the returned view to the container. The thread policy is loosened
 * only around the remote call and restored afterwards, and the state copy is copied back into
 * savedState once the call succeeds.
 */
package app.cert.wrap;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.material.datepicker.MapLifecycleHelper;

import app.map.delegate.DialogLayoutHelper;
import app.map.delegate.MapFragmentDelegateProxy;
import app.map.wrapper.GoogleMapWrapper;

public final class CreateViewLifecycleDelegate implements LifecycleDelegate {

    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final ViewGroup parent;

    public final Bundle savedState;
    public final MapLifecycleHelper host;

    public CreateViewLifecycleDelegate(MapLifecycleHelper c, @NonNull FrameLayout container, @NonNull LayoutInflater inflater,
                                    @NonNull ViewGroup parent, Bundle savedState) {
        host = c;
        this.container = container;
        this.inflater = inflater;
        this.parent = parent;
        this.savedState = savedState;
    }

    @Override
    public final int getStage() {
        // Stage 2.
        return 2;
    }

    @Override
    public final void dispatch() {
        // The container is cleared first so it ends up holding only the view added at the end. If
        // the remote call then throws, the container stays empty.
        container.removeAllViews();
        GoogleMapWrapper mapWrapper = (GoogleMapWrapper) host.mapDelegate;
        IMapCreator viewWrapper;
        try {
            Bundle bundleCopy = new Bundle();
            DialogLayoutHelper.copyBundle(savedState, bundleCopy);
            // Relax the thread policy for the duration of the remote call
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            // Builds on the current policy but permits everything, so no StrictMode check fires
            // while the remote call runs on this thread.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
            try {
                zza delegate = (MapFragmentDelegateProxy) mapWrapper.delegate;
                RemoteObjectWrapper inflaterWrapper = new RemoteObjectWrapper(inflater);
                RemoteObjectWrapper parentWrapper = new RemoteObjectWrapper(parent);
                Parcel data = delegate.zza();
                zzc.zzg(data, inflaterWrapper);
                zzc.zzg(data, parentWrapper);
                zzc.zze(data, bundleCopy);
                // Unlike the create and resume calls, this one uses zzJ and reads a reply, whose
                // strong binder becomes an IMapCreator.
                Parcel reply = delegate.zzJ(4, data);
                viewWrapper = RemoteObjectWrapper.asInterface(reply.readStrongBinder());
                // The reply is recycled once the binder has been read and is not touched again.
                reply.recycle();
            } finally {
                // Sitting in finally, this restores the caller's policy even when the call throws.
                StrictMode.setThreadPolicy(threadPolicy);
            }
            DialogLayoutHelper.copyBundle(bundleCopy, savedState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // This runs outside the try, and the unwrapped object is cast to View, so a result that is
        // not a View throws ClassCastException here.
        container.addView((View) RemoteObjectWrapper.unwrap(viewWrapper));
    }
}
