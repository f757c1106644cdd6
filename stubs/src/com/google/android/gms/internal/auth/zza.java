// Stand-in for the auth library's binder proxy base under its library name (the auth library is
// not served): the same work as BaseProxy.
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.Parcel;

public class zza extends BaseProxy {

    protected zza(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** A request parcel that starts with the interface token. */
    public final Parcel zza() {
        return obtainAndWriteInterfaceToken();
    }

    /** Sends the request where no reply value is wanted. */
    public final void zzc(int code, Parcel data) {
        transact(code, data);
    }
}
