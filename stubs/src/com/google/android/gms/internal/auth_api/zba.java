// Stand-in for the sign-in library's binder proxy base (play-services-auth is not served by Maven
// Central): the same work as the auth library's BaseProxy.
package com.google.android.gms.internal.auth_api;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.auth.BaseProxy;

public class zba extends BaseProxy {

    protected zba(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** A request parcel that starts with the interface token. */
    public final Parcel zba() {
        return obtainAndWriteInterfaceToken();
    }

    /** Sends the request where no reply value is wanted. */
    public final void zbb(int code, Parcel data) {
        transact(code, data);
    }
}
