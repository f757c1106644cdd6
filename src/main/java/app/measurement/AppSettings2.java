/*
 * Listens for connectivity changes for the batch uploader. When the network state flips, it posts
 * a TaskDispatcher carrying the new state to the uploader's config store. onReceive and unregister
 * keep the registered and networkConnected flags, and unregister must run on the config store's
 * worker thread.
 */
package app.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.callbacks.TaskDispatcher;

/**
 * The uploader's connectivity change receiver, registered while an upload waits for a network.
 * When the network comes back, the upload schedule is worked out again on the engine's worker.
 */
public class AppSettings2 extends BroadcastReceiver {
    public final BatchUploader uploader;
    public boolean registered;
    public boolean networkConnected;

    public AppSettings2(BatchUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        uploader.checkInitialized();
        String action = intent.getAction();
        AppLogger log = uploader.getEventStore();
        log.verboseLogger.log("NetworkBroadcastReceiver received action", action);
        if (!"android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
            log.warnLogger.log("NetworkBroadcastReceiver received unknown action", action);
            return;
        }
        ServiceContext networkClient = uploader.networkClient;
        BatchUploader.requireInitialized(networkClient);
        boolean connected = networkClient.isNetworkAvailable();
        // Only a change is posted. A repeated broadcast with the same state, such as a second
        // connected broadcast in a row, does nothing.
        if (networkConnected != connected) {
            networkConnected = connected;
            uploader.getConfigStore().post(new TaskDispatcher(this, connected));
        }
    }

    /** Stops listening for connectivity changes; does nothing when not registered. */
    public final void unregister() {
        uploader.checkInitialized();
        uploader.getConfigStore().assertOnWorkerThread();
        if (registered) {
            uploader.getEventStore().verboseLogger.log("Unregistering connectivity change receiver");
            registered = false;
            // Clearing the last seen state means the first connected broadcast after registering
            // again counts as a change.
            networkConnected = false;
            try {
                uploader.measurementContext.context.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                uploader.getEventStore().errorLogger.log("Failed to unregister the network broadcast receiver", e);
            }
        }
    }
}
