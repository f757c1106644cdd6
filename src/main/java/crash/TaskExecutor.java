/*
 * Runs commands one at a time on a single background thread, in the order they were submitted. The
 * submit methods wrap a Callable or Runnable so that its outcome completes a Play services Task.
 */
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs work in order on one background thread; each submit gives a Task for its result. */
public class TaskExecutor implements Executor {
    public final Executor executor = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    public Task submit(Callable callable) {
        TaskCompletionSource source = new TaskCompletionSource();
        executor.execute(() -> {
            try {
                // An exception from the callable fails the returned task instead of reaching the
                // worker thread; a Runnable's task succeeds with null.
                source.trySetResult(callable.call());
            } catch (Exception e) {
                source.trySetException(e);
            }
        });
        return source.getTask();
    }

    public Task submit(Runnable runnable) {
        return submit(() -> {
            runnable.run();
            return null;
        });
    }
}
