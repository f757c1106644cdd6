/*
 * Runs once a binder has arrived for a bridge. It wraps the binder into the service interface with
 * the bridge's factory, registers the bridge's death recipient on it, clears the binding flag,
 * then runs and empties the tasks queued while binding was in progress. The service is set before
 * bound is cleared and before the queued tasks run, so those tasks and any later enqueueTask calls
 * find a live service.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import appupdate.service.ConnectionRef;
import appupdate.service.ServiceTask;

import java.util.Iterator;

public final class LinkToDeathTask extends ServiceTask {
    public final IBinder binder;
    public final ConnectionRef holder;

    public LinkToDeathTask(ConnectionRef holder, IBinder binder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public final void doWork() {
        ServiceBridge bridgeRef = (ServiceBridge) this.holder.bridge;

        bridgeRef.service = (IInterface) bridgeRef.binderFactory.create(binder);

        Logger2 logger = bridgeRef.logger;
        logger.debug("linkToDeath");

        try {
            bridgeRef.service.asBinder().linkToDeath(bridgeRef.deathRecipient, 0);
        } catch (RemoteException e) {
            logger.error(e, "linkToDeath failed");
        }
        // With service set and bound false, ServiceBridge.enqueueTask runs new tasks at once
        // instead of queueing them.
        bridgeRef.bound = false;
        Iterator<Runnable> iterator = bridgeRef.pendingTasks.iterator();
        while (iterator.hasNext()) {
            iterator.next().run();
        }
        bridgeRef.pendingTasks.clear();
    }
}
