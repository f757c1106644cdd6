/*
 * Connection callback for one referrer lookup. Once the platform binds the service, it wraps the
 * binder in a hand-built proxy and posts a TaskRunnable to the engine's scheduler. The blocking
 * remote call then runs on the worker instead of the main thread that delivers connection
 * callbacks. It holds the client and the package name for that task.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzbr;

import app.tasks2.TaskRunnable;

/**
 * One install referrer request for a package: the connection to the referrer service, which asks
 * the service on the engine's worker once it is bound.
 */
public class ReferrerRequest implements ServiceConnection {
    public final ConfigState client;
    public final String packageName;

    public ReferrerRequest(ConfigState client, String packageName) {
        this.client = client;
        this.packageName = packageName;
    }

    @Override
    public final void onServiceConnected(ComponentName name, final IBinder binder) {
        // A null binder leaves nothing to ask, so the warning is logged and no task is posted.
        if (binder == null) {
            AppLogger logger = client.runtime.logger;
            MeasurementContext.ensureInitialized(logger);
            logger.warnLogger.log("Install Referrer connection returned with null binder");
            return;
        }
        zzbr service = new zzbr() {
            @Override
            public Bundle zze(Bundle request) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Writes the interface token, a nonzero flag and the request bundle, then calls
                // transaction 1. readException rethrows a remote failure, and a zero flag in the
                // reply yields null instead of a bundle.
                try {
                    data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                    binder.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                } finally {
                    // Both parcels go back to the pool even when the call throws.
                    data.recycle();
                    reply.recycle();
                }
            }
        };
        TaskScheduler scheduler = client.runtime.scheduler;
        MeasurementContext.ensureInitialized(scheduler);
        scheduler.post(new TaskRunnable(this, service, this));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        AppLogger logger = client.runtime.logger;
        MeasurementContext.ensureInitialized(logger);
        // A disconnection is only logged; nothing here rebinds.
        logger.verboseLogger.log("Install Referrer Service disconnected");
    }
}
