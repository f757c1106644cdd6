package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.cert.wrap.IMapCreator;

/**
 * A certificate behind a binder: zzc gives its hash, zzd its bytes wrapped.
 */
public interface OooOooO_2 extends IInterface {
    int zzc() throws RemoteException;

    IMapCreator zzd() throws RemoteException;
}
