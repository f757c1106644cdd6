// Stand-in for the Play services maps service's fragment delegate (the service cannot be had
// here): answers the fragment's lifecycle transactions with the stand-in MapView. Objects come in
// and go out wrapped as the app's object wrappers; state bundles are left as they were sent.
package com.google.android.gms.maps.internal;

import android.app.Activity;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import java.util.ArrayList;
import java.util.List;

import app.cert.wrap.ObjectUnwrapper;

public final class MapFragmentDelegate extends zzb {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IMapFragmentDelegate";
    private static final String READY_CALLBACK = "com.google.android.gms.maps.internal.IOnMapReadyCallback";

    private final Activity activity;
    private MapView view;
    private GoogleMap map;
    private final List<IBinder> waiting = new ArrayList<>();

    MapFragmentDelegate(Activity activity) {
        super(DESCRIPTOR);
        this.activity = activity;
    }

    @Override
    public boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 4: // onCreateView(inflater, parent, state): the view to show
                data.readStrongBinder();
                data.readStrongBinder();
                if (view == null) {
                    view = new MapView(activity);
                    view.getMapAsync(ready -> {
                        map = ready;
                        for (IBinder callback : waiting) {
                            sendReady(callback);
                        }
                        waiting.clear();
                    });
                }
                reply.writeNoException();
                reply.writeStrongBinder(new ObjectUnwrapper(view));
                return true;
            case 10: // onSaveInstanceState(state): nothing of its own to add
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            case 12: { // getMapAsync(callback)
                IBinder callback = data.readStrongBinder();
                if (map != null) {
                    sendReady(callback);
                } else {
                    waiting.add(callback);
                }
                reply.writeNoException();
                return true;
            }
            case 2: // onInflate, onCreate, onResume, onPause, onDestroyView, onDestroy,
            case 3: // onLowMemory, onStart, onStop: the stand-in view keeps no other state
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 15:
            case 16:
                if (code == 7) {
                    view = null;
                }
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }

    private void sendReady(IBinder callback) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(READY_CALLBACK);
            data.writeStrongBinder(new GoogleMapDelegate(map));
            callback.transact(1, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
