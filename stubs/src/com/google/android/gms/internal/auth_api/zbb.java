// Stand-in for the sign-in library's binder stub base (play-services-auth is not served by Maven
// Central): the same work as the auth library's BaseStub, with each call handed to zba.
package com.google.android.gms.internal.auth_api;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.auth.BaseStub;

public class zbb extends BaseStub {

    protected zbb(String descriptor) {
        super(descriptor);
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return zba(code, data, reply, flags);
    }

    /** Handles one call; false for a code this binder does not know. */
    public boolean zba(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
