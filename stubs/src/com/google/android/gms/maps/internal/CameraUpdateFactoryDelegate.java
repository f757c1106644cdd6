// Stand-in for the Play services maps service's camera-update factory delegate (the service cannot
// be had here): builds the stand-in CameraUpdates in this process and hands each back wrapped in a
// binder. Transactions: 1 zoom in, 4 zoom to (the zoom level).
package com.google.android.gms.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;

import app.cert.wrap.ObjectUnwrapper;

public final class CameraUpdateFactoryDelegate extends zzb {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate";

    public CameraUpdateFactoryDelegate() {
        super(DESCRIPTOR);
    }

    /** A proxy on a factory delegate in this process, as the map screens call it. */
    public static zza newProxy() {
        return new zza(new CameraUpdateFactoryDelegate(), DESCRIPTOR) {
        };
    }

    @Override
    public boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        CameraUpdate update;
        switch (code) {
            case 1:
                update = CameraUpdateFactory.zoomIn();
                break;
            case 4:
                update = CameraUpdateFactory.zoomTo(data.readFloat());
                break;
            default:
                return false;
        }
        reply.writeNoException();
        zzc.zzg(reply, new ObjectUnwrapper(update));
        return true;
    }
}
