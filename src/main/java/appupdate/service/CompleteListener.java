package appupdate.service;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.ipc.ServiceBridge;

/**
 * Once a request's task completes, its source stops waiting on the connection, so a later binder
 * death no longer fails it.
 */
public final class CompleteListener implements OnCompleteListener {
    public final ServiceBridge bridge;
    public final TaskCompletionSource source;
    public final int kind;

    public CompleteListener(ServiceBridge bridge, TaskCompletionSource source, int kind) {
        this.bridge = bridge;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        synchronized (bridge.handler) {
            bridge.pendingSources.remove(source);
        }
    }
}
