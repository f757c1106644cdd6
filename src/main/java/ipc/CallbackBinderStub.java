/*
 * Receives a result sent across processes to a CallbackParcel. The binder registers itself under
 * the result-receiver descriptor, and onTransact unpacks a send transaction's code and optional
 * Bundle and hands them to the owning parcel.
 */
package ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder written for a local {@link CallbackParcel}: a result sent to it from another process is
 * handed to the parcel's {@link CallbackParcel#notifyResult(int, Bundle)}.
 */
public final class CallbackBinderStub extends Binder implements BinderCallback {
    public static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
    public static final int TRANSACTION_SEND = IBinder.FIRST_CALL_TRANSACTION;

    public final CallbackParcel owner;

    public CallbackBinderStub(CallbackParcel owner) {
        this.owner = owner;
        // Attaching under DESCRIPTOR lets a same-process lookup return this object directly
        // instead of a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != TRANSACTION_SEND) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        int resultCode = data.readInt();
        // A leading int flags whether a Bundle follows; 0 means the sender passed a null Bundle.
        Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        owner.notifyResult(resultCode, resultData);
        return true;
    }
}
