/*
 * Returns its public remote binder field as the IBinder from asBinder.
 */
package app.dynamiclinks;

import android.os.IBinder;

public final class BinderProxy implements DynamicLinksService {
    public IBinder mRemote;

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }
}
