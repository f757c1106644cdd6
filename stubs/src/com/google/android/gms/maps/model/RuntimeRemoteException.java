// Stand-in for Play services maps' RuntimeRemoteException (the maps library is not served): an
// unchecked wrapper for a RemoteException from the map service.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {

    public RuntimeRemoteException(RemoteException e) {
        super(e);
    }
}
