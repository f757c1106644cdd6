/*
 * Relays a service connection's callbacks to the bridge's handler thread: each callback logs, then
 * posts a task, so the work runs on that thread rather than inside the callback.
 */
package appupdate.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.ipc.ServiceBridge;

/**
 * The connection a {@link ServiceBridge} binds with: the service's arrival and loss are handed to
 * the bridge's handler thread.
 */
public final class ConnectionRef implements ServiceConnection {
    /**
     * Typed as Object and cast back in each callback; the constructor accepts only a
     * ServiceBridge, so the cast holds.
     */
    public final Object bridge;
    public final int kind;

    public ConnectionRef(ServiceBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        ServiceBridge connection = (ServiceBridge) bridge;
        connection.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", name);
        // The binder is handed to the posted task; this callback does nothing else with it.
        connection.getHandler().post(new ServiceConnectedTask(this, binder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ServiceBridge connection = (ServiceBridge) bridge;
        connection.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        connection.getHandler().post(new ConnectionTask(this, 1));
    }
}
