/*
 * Receiving side of a binder. onTransact first hands system codes above LAST_CALL_TRANSACTION to
 * Binder, and checks the interface token for user codes. It then decodes codes 2 and 3: each reads
 * a marker int and, when that is non-zero, a Bundle. It rejects leftover bytes and passes the
 * bundle to onReceived or onCompleted on this object viewed as an UpdateCallback. Any other code
 * returns false.
 */
package appupdate.service;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.update.UpdateCallbackStub;
import appupdate.util.FragmentUtils;

public abstract class UpdateServiceStub extends android.os.Binder implements android.os.IInterface {

    /**
     * Returns the {@link android.os.IBinder} associated with this object.
     */
    @Override
    public final android.os.IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws android.os.RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            // Binder answers standard queries such as interface and dump requests; unhandled ones
            // fall to the switch, whose default returns false.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the sender's token differs from this
            // binder's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        UpdateCallback updateCallback = (UpdateCallbackStub) this;
        boolean success = true;
        switch (code) {
            case 2:
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                int unused = Flags.FLAGS_NONE;
                Bundle arg = data.readInt() != 0 ? creator.createFromParcel(data) : null;
                // Example: if 8 bytes remain after the bundle, the call fails with an exception
                // carrying unread size 8 instead of ignoring them.
                int remaining = data.dataAvail();
                if (remaining > 0) {
                    throw new BadParcelableException(
                            FragmentUtils.concatInt(remaining,
                                    "Parcel data not fully consumed, unread size: "));
                }
                updateCallback.onReceived(arg);
                break;
            case 3:
                Parcelable.Creator<Bundle> creator1 = Bundle.CREATOR;
                int unused2 = Flags.FLAGS_NONE;
                Bundle arg2 = data.readInt() != 0 ? creator1.createFromParcel(data) : null;
                int remaining2 = data.dataAvail();
                // Same trailing-data check as code 2, applied before onCompleted runs.
                if (remaining2 > 0) {
                    throw new BadParcelableException(
                            FragmentUtils.concatInt(remaining2,
                                    "Parcel data not fully consumed, unread size: "));
                }
                updateCallback.onCompleted(arg2);
                break;
            default:
                success = false;
                break;
        }
        return success;
    }
}
