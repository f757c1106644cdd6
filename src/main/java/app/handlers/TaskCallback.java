package app.handlers;

import app.config.RealtimeConnection;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.net.HttpURLConnection;
import java.util.List;

/**
 * Runs once the realtime connection attempt has completed, successfully or not, and hands its
 * outcome to the connection.
 */
public final class TaskCallback implements Continuation<List<Task<?>>, Void> {
    public final int taskId;
    public final RealtimeConnection connection;
    public final Task<HttpURLConnection> connectTask;

    public TaskCallback(int taskId, RealtimeConnection connection, Task<HttpURLConnection> connectTask) {
        this.taskId = taskId;
        this.connection = connection;
        this.connectTask = connectTask;
    }

    @Override
    public Void then(Task<List<Task<?>>> task) {
        connection.onConnectionResult(connectTask);
        return null;
    }
}
