package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The install referrer service as the engine calls it: one request Bundle in, one answer out.
 */
public interface zzbr {
    Bundle zze(Bundle request) throws RemoteException;
}
