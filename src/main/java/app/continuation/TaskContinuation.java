/*
 * Continuation on the task that completes once the token and id tasks have both finished. It reads
 * the two tasks directly instead of the list it is given, turns the first failure into a failed
 * task with an IOException wrapping its cause, and otherwise opens the realtime connection with
 * their results.
 */
package app.continuation;

import app.config.RealtimeConnection;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

/**
 * Runs after the installation token and id tasks have both completed: opens the realtime
 * connection with them, or fails when either task failed.
 */
public final class TaskContinuation implements Continuation<List<Task<?>>, Task<HttpURLConnection>> {
    public final RealtimeConnection connection;
    public final Task<String> tokenTask;
    public final Task<String> idTask;
    public final int taskId;

    public TaskContinuation(RealtimeConnection connection, Task<String> tokenTask, Task<String> idTask, int taskId) {
        this.connection = connection;
        this.tokenTask = tokenTask;
        this.idTask = idTask;
        this.taskId = taskId;
    }

    @Override
    public Task<HttpURLConnection> then(Task<List<Task<?>>> task) {
        // Token is checked before id, so when both failed the error names the token.
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new IOException("Could not get the installation token.", tokenTask.getException()));
        }
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new IOException("Could not get the installation id.", idTask.getException()));
        }
        // An IOException from opening becomes a failed task rather than leaving then.
        try {
            return Tasks.forResult(connection.openConnection(idTask.getResult(), tokenTask.getResult()));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
