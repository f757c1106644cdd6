// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of a binder stub: checks the interface token of each incoming transaction and hands it
 * to zza, which answers whether it handled the code.
 */
public class zzbn extends Binder implements IInterface {
    protected zzbn(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Handles one transaction; false when the code is not one of this stub's. */
    public boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return zza(code, data, reply, flags);
    }
}
