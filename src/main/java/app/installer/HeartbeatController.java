/*
 * Tracks and triggers heartbeats backed by a persisted record. heartbeatStatus() reads the record
 * and returns 1 when nothing is due, or 3 after marking a due heartbeat sent. sendHeartbeat()
 * hands a HeartbeatCallable to the executor only when tags exist and the device state allows it.
 */
package app.installer;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

import devicestate.DeviceState;

import persistence.StorageFactory;

import taskprovider.TaskProvider;

public final class HeartbeatController implements HeartbeatStatusProvider, HeartbeatSender {
    public final Context context;
    public final Executor executor;
    public final TaskProvider publisher;
    public final StorageFactory storage;
    public final Set tags;

    public HeartbeatController(Context context, String str, Set set, TaskProvider taskProvider, Executor executor) {
        // Storage is created here from the context and the caller's key string rather than passed
        // in, so each controller owns its own StorageFactory.
        StorageFactory storageFactory = new StorageFactory(1, context, str);
        this.storage = storageFactory;
        this.tags = set;
        this.executor = executor;
        this.publisher = taskProvider;
        this.context = context;
    }

    /**
     * Synchronized so the due check and markSent run as one step with respect to other calls of
     * this method on the same instance.
     */
    public final synchronized int heartbeatStatus() {
        long currentTimeMillis = System.currentTimeMillis();
        HeartbeatRecord record = (HeartbeatRecord) this.storage.get();
        if (!record.isDue(currentTimeMillis)) {
            return 1;
        }
        record.markSent();
        return 3;
    }

    public final void sendHeartbeat() {
        // An empty tag set skips scheduling entirely.
        if (this.tags.size() <= 0) {
            Tasks.forResult(null);
            return;
        }
        // Below API 24 the device-state check is skipped, so the callable is scheduled whenever
        // tags exist.
        if (Build.VERSION.SDK_INT >= 24 ? !DeviceState.isAvailable(this.context) : false) {
            Tasks.forResult(null);
        } else {
            Tasks.call(this.executor, new HeartbeatCallable(this, 1));
        }
    }
}
