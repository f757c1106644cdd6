// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * A caller's result receiver: the engine hands each answer back in a Bundle (null when none).
 */
public interface zzcy {
    void zze(Bundle result) throws RemoteException;
}
