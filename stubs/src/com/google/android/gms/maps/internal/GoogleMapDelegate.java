// Stand-in for the Play services maps service's map delegate (the service cannot be had here):
// carries the stand-in GoogleMap across the in-process binder. Transactions: 1 camera position,
// 4 move camera, 5 animate camera, 7 animate camera over a duration, 14 clear, 99 camera-idle listener.
package com.google.android.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.cert.wrap.ObjectUnwrapper;

public final class GoogleMapDelegate extends zzb {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";
    private static final String CAMERA_IDLE = "com.google.android.gms.maps.internal.IOnCameraIdleListener";

    public final GoogleMap map;

    public GoogleMapDelegate(GoogleMap map) {
        super(DESCRIPTOR);
        this.map = map;
    }

    @Override
    public boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                reply.writeNoException();
                zzc.zze(reply, map.getCameraPosition());
                return true;
            case 4:
                map.moveCamera(readUpdate(data));
                break;
            case 5:
                map.animateCamera(readUpdate(data));
                break;
            case 7: { // update, duration in ms, cancelable callback (its binder; null for none)
                CameraUpdate update = readUpdate(data);
                int durationMs = data.readInt();
                IBinder callback = data.readStrongBinder();
                map.animateCamera(update, durationMs, callback == null ? null : new GoogleMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        send(callback, "com.google.android.gms.maps.internal.ICancelableCallback", 1);
                    }

                    @Override
                    public void onCancel() {
                        send(callback, "com.google.android.gms.maps.internal.ICancelableCallback", 2);
                    }
                });
                break;
            }
            case 14:
                map.clear();
                break;
            case 99: {
                IBinder listener = data.readStrongBinder();
                map.setOnCameraIdleListener(listener == null ? null : () -> send(listener, CAMERA_IDLE, 1));
                break;
            }
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    private static CameraUpdate readUpdate(Parcel data) {
        return (CameraUpdate) ObjectUnwrapper.unwrap(ObjectUnwrapper.asInterface(data.readStrongBinder()));
    }

    /** Calls a listener handed in as a binder: the transaction code with no arguments. */
    private static void send(IBinder listener, String descriptor, int code) {
        zza proxy = new zza(listener, descriptor) {
        };
        try {
            proxy.zzc(code, proxy.zza());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
