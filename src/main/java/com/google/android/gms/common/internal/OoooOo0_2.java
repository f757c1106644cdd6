/*
 * Client-side binder proxy whose two calls each build a request with zza() and send it through zzB
 * under a transaction code. Code 2 returns an int read from the reply, and code 1 returns an
 * interface read by FragmentUtils.readInterface.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import appupdate.util.FragmentUtils;
import com.google.android.gms.internal.common.zza;

public final class OoooOo0_2 extends zza implements OooOooO_2 {
    public OoooOo0_2(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override // com.google.android.gms.common.internal.OooOooO_2
    public final int zzc() throws RemoteException {
        Parcel reply = zzB(2, zza());
        int readInt = reply.readInt();
        // The int is read before the reply parcel is recycled, because a recycled parcel can no
        // longer be read.
        reply.recycle();
        return readInt;
    }

    @Override // com.google.android.gms.common.internal.OooOooO_2
    public final app.cert.wrap.IMapCreator zzd() throws RemoteException {
        return FragmentUtils.readInterface(zzB(1, zza()));
    }
}
