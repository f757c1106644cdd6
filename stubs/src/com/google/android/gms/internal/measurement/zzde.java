// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * A caller's event listener: told of each logged event with its origin, name, params and time.
 */
public interface zzde {
    void zzf(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}
