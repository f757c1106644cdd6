// Stand-in for the Play services maps service's map delegate (the service cannot be had here):
// carries the stand-in GoogleMap across the in-process binder; camera position is transaction 1.
package com.google.android.gms.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.GoogleMap;

public final class GoogleMapDelegate extends zzb {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";

    public final GoogleMap map;

    public GoogleMapDelegate(GoogleMap map) {
        super(DESCRIPTOR);
        this.map = map;
    }

    @Override
    public boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            reply.writeNoException();
            zzc.zze(reply, map.getCameraPosition());
            return true;
        }
        return false;
    }
}
