/*
 * Binder interface for two remote update calls. Each call passes a package name, a bundle and a
 * callback binder; UpdateServiceProxy implements it.
 */
package appupdate.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.update.CompleteUpdateCallback;
import app.update.RequestInfoCallback;

public interface UpdateService extends IInterface {

    void requestUpdateInfo(String packageName, Bundle bundle, RequestInfoCallback callback)
            throws RemoteException;

    void completeUpdate(String packageName, Bundle bundle, CompleteUpdateCallback callback)
            throws RemoteException;
}
