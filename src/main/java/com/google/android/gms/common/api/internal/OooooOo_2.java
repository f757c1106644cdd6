/*
 * Abstract base for a call that runs against a connected client and reports back through status,
 * runtime-exception and connection-handle callbacks. The constructor stores an int.
 */
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class OooooOo_2 {

    public final int OooO00o;

    /**
     * Builds a Status with code 19 and the message "SimpleName: localized message", for example
     * "DeadObjectException: null" when the exception has no message.
     */
    public static Status OooO0o0(RemoteException e) {
        String name = e.getClass().getSimpleName();
        String localizedMessage = e.getLocalizedMessage();
        return new Status(19, name + ": " + localizedMessage, null);
    }

    public abstract void OooO0OO(zabq apiClient) throws DeadObjectException;

    public abstract void OooO0Oo(zaad connectionHandle, boolean flag);

    public abstract void OooO0O0(RuntimeException runtimeException);

    public abstract void OooO00o(Status status);

    public OooooOo_2(int featureId) {
        this.OooO00o = featureId;
    }

}
