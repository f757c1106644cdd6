// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The install referrer service as the engine calls it: one request Bundle in, one answer out.
 */
public interface zzbr {
    Bundle zze(Bundle request) throws RemoteException;
}
