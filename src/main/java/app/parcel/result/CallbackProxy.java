/*
 * Adds no behavior: the constructor hands its IBinder and string unchanged to the zaa superclass.
 */
package app.parcel.result;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class CallbackProxy extends zaa {
    public CallbackProxy(IBinder iBinder, String userIdentification) {
        super(iBinder, userIdentification);
    }
}
