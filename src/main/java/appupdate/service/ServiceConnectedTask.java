/*
 * Runs when a binder connection arrives. It turns the raw binder into an UpdateService, links the
 * bridge's death recipient to it, then drains the bridge's queued tasks. The anonymous helper
 * returns null for a null binder, returns the same-process UpdateService when queryLocalInterface
 * finds one, and otherwise wraps the binder in an UpdateServiceProxy. A failed linkToDeath is only
 * logged, and the work continues. Queued tasks run in list order on the calling thread.
 */
package appupdate.service;

import android.os.IBinder;

import app.ipc.ServiceBridge;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ServiceConnectedTask extends ServiceTask {
    public final ConnectionRef connectionRef;
    public final IBinder binder;

    /** Creates a task that attaches the connected binder to the connection. */
    public ServiceConnectedTask(ConnectionRef connectionRef, IBinder binder) {
        super();

        this.connectionRef = connectionRef;
        this.binder = binder;
    }

    @Override
    public final void doWork() {
        final ServiceBridge connection = (ServiceBridge) connectionRef.bridge;
        int unused = UpdateServiceBase.INITIAL_STATE;

        // Resolves the binder to a local service or wraps it in a proxy.
        connection.service =
                (UpdateService)
                        new Object() {
                            UpdateService cast(IBinder iBinder) {
                                return iBinder == null
                                    ? null
                                    : internalCast(iBinder);
                            }

                            // A local hit avoids parceling entirely; a remote binder gets a proxy
                            // that marshals each call.
                            UpdateService internalCast(IBinder iBinder) {
                                IInterface iInterface =
                                        iBinder.queryLocalInterface(
                                                "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
                                return iInterface instanceof UpdateService
                                        ? (UpdateService) iInterface
                                        : new UpdateServiceProxy(iBinder);
                            }
                        }
                                .cast(binder);

        connection.logger.debug("linkToDeath");

        try {
            connection.service.asBinder().linkToDeath(connection.deathRecipient, 0);
        } catch (RemoteException e) {
            connection.logger.error(e, "linkToDeath failed", new Object[0]);
        }

        connection.bound = false;

        for (Runnable runnable : (ArrayList<Runnable>) connection.pendingTasks) {
            runnable.run();
        }

        // The list is cleared after the loop, not inside it, because removing from an ArrayList
        // during for-each would throw ConcurrentModificationException.
        connection.pendingTasks.clear();
    }
}
