/*
 * Client-side proxy that sends UpdateService calls across a binder. Each method obtains a pooled
 * Parcel and writes, in order, the interface token, the package name, a marker int, the bundle and
 * the callback binder. It then issues a one-way transaction and recycles the parcel in finally,
 * even when transact throws.
 */
package appupdate.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.update.CompleteUpdateCallback;
import app.update.RequestInfoCallback;

public final class UpdateServiceProxy implements UpdateService, IInterface {

    public final IBinder remote;

    public UpdateServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final void requestUpdateInfo(String packageName, Bundle bundle, RequestInfoCallback callback)
            throws RemoteException {
        Parcel parcel = Parcel.obtain();

        parcel.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        parcel.writeString(packageName);

        int unused = Flags.FLAGS_NONE;
        // The 1 tells the receiver that a bundle follows; the receiver builds a Bundle only for a
        // non-zero marker. bundle is written directly, so it must be non-null.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);
        try {
            // Code 2 selects the info request. Flag 1 is FLAG_ONEWAY, so transact returns without
            // waiting and no reply parcel is passed.
            remote.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void completeUpdate(
            String packageName, Bundle bundle, CompleteUpdateCallback callback)
            throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        parcel.writeString(packageName);

        int unused = Flags.FLAGS_NONE;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);
        try {
            // Code 3 selects the completion call, again one-way with no reply.
            remote.transact(3, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Returns the {@link android.os.IBinder} associated with this object.
     */
    @Override
    public final android.os.IBinder asBinder() {
        return remote;
    }
}
