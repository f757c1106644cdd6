/*
 * Base for client-side proxies that keep a remote binder and its interface descriptor and send
 * calls with no reply parcel.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final void transactAndRecycle(int code, Parcel data)
            throws RemoteException {
        try {
            // No reply parcel is passed, and flag 1 is IBinder.FLAG_ONEWAY, so nothing comes back
            // from the remote side.
            this.binder.transact(code, data, null, 1);
        } finally {
            // The parcel is recycled even when transact throws, so callers must not touch data
            // afterwards.
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
