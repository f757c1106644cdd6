package appupdate.service;

import android.os.IBinder;

import app.ipc.ServiceBridge;

/**
 * Told when a bound service's process dies: on the bridge's handler thread, every caller still
 * waiting on the service fails with a RemoteException.
 */
public final class DeathRecipientListener implements IBinder.DeathRecipient {
    public final ServiceBridge bridge;
    public final int kind;

    public DeathRecipientListener(ServiceBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public final void binderDied() {
        bridge.getHandler().post(new ServiceTask() {
            @Override
            public void doWork() {
                bridge.logger.debug("reportBinderDeath");
                synchronized (bridge.handler) {
                    bridge.failPendingOnDeath();
                }
            }
        });
    }
}
