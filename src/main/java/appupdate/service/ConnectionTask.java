/*
 * Runs one of two connection teardown steps, chosen by mode. Mode 0 treats target as a
 * ServiceBridge: under its handler lock it releases one request, and when none remain it unbinds,
 * clears the service state and fails pending work. Any other mode treats target as a ConnectionRef
 * and detaches the death recipient from the bridge's service.
 */
package appupdate.service;

import android.os.IBinder;

import app.ipc.ServiceBridge;

public final class ConnectionTask extends ServiceTask {
    public final int mode;
    public final Object target;

    public ConnectionTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void doWork() {
        switch(mode) {
            case 0: {
                synchronized (((ServiceBridge) target).handler) {
                    // Example: a count of 2 drops to 1 and returns early, a count of 1 drops to 0
                    // and falls through, and a count of 0 skips the decrement and falls through.
                    if (!(((ServiceBridge) target).requestCount.get() <= 0 || ((ServiceBridge) target).requestCount.decrementAndGet() <= 0)) {
                        ((ServiceBridge) target).logger.debug("Leaving the connection open for other ongoing calls.");
                        return;
                    }

                    if (((ServiceBridge) target).service != null) {
                        ((ServiceBridge) target).logger.debug("Unbind from service.");
                        ((ServiceBridge) target).context.unbindService(
                                ((ServiceBridge) target).connection);
                        ((ServiceBridge) target).bound = false;
                        ((ServiceBridge) target).service = null;
                        ((ServiceBridge) target).connection = null;
                    }

                    ((ServiceBridge) target).failPendingOnDeath();
                }

                return;
            }
            // Here the target is a ConnectionRef, not a ServiceBridge.
            default: {
                final ServiceBridge connection =
                        (ServiceBridge) ((ConnectionRef) target).bridge;

                connection.logger.debug("unlinkToDeath");

                // service is dereferenced directly, so this mode needs it to be set.
                IBinder binder = connection.service.asBinder();
                binder.unlinkToDeath(connection.deathRecipient, 0);

                connection.service = null;
                connection.bound = false;

            }
        }
    }
}
