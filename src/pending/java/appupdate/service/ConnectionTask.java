package appupdate.service;

import android.os.IBinder;

/**
 * Mode 0 releases one caller's hold on the connection. Any other mode unlinks a dead service.
 */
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
                synchronized (((AppUpdateConnection) target).lock) {
                    // The connection stays open while other callers remain. For example, a counter
                    // of 2 drops to 1 and the method returns. A counter of 1 drops to 0, and a
                    // counter already at 0 is not decremented, so both unbind.
                    if (!(((AppUpdateConnection) target).counter.get() <= 0 || ((AppUpdateConnection) target).counter.decrementAndGet() <= 0)) {
                        ((AppUpdateConnection) target).logger.OooO0Oo("Leaving the connection open for other ongoing calls.");
                        return;
                    }

                    // Unbinding is skipped when no service was ever connected. cleanUp still runs
                    // in that case.
                    if (((AppUpdateConnection) target).service != null) {
                        ((AppUpdateConnection) target).logger.OooO0Oo("Unbind from service.");
                        ((AppUpdateConnection) target).context.unbindService(
                                ((AppUpdateConnection) target).serviceConnection);
                        ((AppUpdateConnection) target).bound = false;
                        ((AppUpdateConnection) target).service = null;
                        ((AppUpdateConnection) target).serviceConnection = null;
                    }

                    ((AppUpdateConnection) target).cleanUp();
                }

                return;
            }
            // Here the target is a ConnectionRef, not an AppUpdateConnection.
            default: {
                final AppUpdateConnection connection =
                        (AppUpdateConnection) ((ConnectionRef) target).appUpdateConnection;

                connection.logger.OooO0Oo("unlinkToDeath");

                // This requires a connected service. A null service throws, and run() then drops
                // the exception because no completion source is set.
                IBinder binder = connection.service.asBinder();
                binder.unlinkToDeath(connection.deathRecipient, 0);

                connection.service = null;
                connection.bound = false;

            }
        }
    }
}
