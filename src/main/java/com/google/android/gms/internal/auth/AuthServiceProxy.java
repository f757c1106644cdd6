/*
 * Acts as the client-side proxy that sends auth calls to a remote service through a binder. Each
 * call writes the interface token, then the callback binder, then any request, and sends the
 * parcel under its own transaction code.
 */
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import proxy.ProxyRequest;

public final class AuthServiceProxy extends BaseProxy implements IInterface {
    public AuthServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.auth.api.internal.IAuthService");
    }

    public final void startAuth(AuthCallbacks callback, ProxyRequest data) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelCodecs.writeStrongBinder(parcel, callback);
        ParcelCodecs.writeParcelable(parcel, data);
        // This is transaction code 1. unregisterCallbacks below uses code 3 and sends only the
        // callback binder.
        transact(1, parcel);
    }

    public final void unregisterCallbacks(AuthCallbacks callback) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelCodecs.writeStrongBinder(parcel, callback);
        transact(3, parcel);
    }
}
