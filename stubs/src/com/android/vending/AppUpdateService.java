package com.android.vending;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the app store's in-app update service, which only the store app provides. It
 * answers every update check with "no update is waiting" and every request to complete an update
 * with "no downloaded update", replying through the caller's callback binder.
 */
public final class AppUpdateService extends Service {

    public static final String ACTION = "com.google.android.play.core.install.BIND_UPDATE_SERVICE";
    public static final String DESCRIPTOR =
            "com.google.android.play.core.appupdate.protocol.IAppUpdateService";
    public static final String CALLBACK_DESCRIPTOR =
            "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback";

    /** Transaction code of the update check. */
    public static final int REQUEST_UPDATE_INFO = 2;
    /** Transaction code of the request to install a downloaded update. */
    public static final int COMPLETE_UPDATE = 3;

    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int INSTALL_STATUS_UNKNOWN = 0;
    public static final int ERROR_DOWNLOAD_NOT_PRESENT = -7;

    private final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            if (code != REQUEST_UPDATE_INFO && code != COMPLETE_UPDATE) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            data.readString();
            if (data.readInt() != 0) {
                Bundle.CREATOR.createFromParcel(data);
            }
            IBinder callback = data.readStrongBinder();

            Bundle result = new Bundle();
            if (code == REQUEST_UPDATE_INFO) {
                result.putInt("update.availability", UPDATE_NOT_AVAILABLE);
                result.putInt("install.status", INSTALL_STATUS_UNKNOWN);
            } else {
                result.putInt("error.code", ERROR_DOWNLOAD_NOT_PRESENT);
            }

            Parcel answer = Parcel.obtain();
            try {
                answer.writeInterfaceToken(CALLBACK_DESCRIPTOR);
                answer.writeInt(1);
                result.writeToParcel(answer, 0);
                callback.transact(code, answer, null, IBinder.FLAG_ONEWAY);
            } finally {
                answer.recycle();
            }
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
