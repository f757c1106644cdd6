// Stand-in for Play services maps' internal marker delegate interface (the maps library is not
// served): the calls the app makes on a marker handed over a binder.
package com.google.android.gms.internal.maps;

import android.os.IInterface;
import android.os.RemoteException;

import app.cert.wrap.IMapCreator;

public interface zzaj extends IInterface {
    /** Equality with another marker delegate. */
    boolean zzE(zzaj other) throws RemoteException;

    /** Hash code of the marker. */
    int zzg() throws RemoteException;

    /** The marker's tag, wrapped. */
    IMapCreator zzi() throws RemoteException;

    /** Sets the marker's tag, wrapped. */
    void zzz(IMapCreator tag) throws RemoteException;
}
