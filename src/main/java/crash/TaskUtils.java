/*
 * Blocks the calling thread until the task finishes, throwing TimeoutException after four seconds.
 * A failed task surfaces as ExecutionException, and Tasks.await rejects calls made on the main
 * thread.
 */
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Waits for a task, giving up after four seconds. */
public final class TaskUtils {
    private TaskUtils() {}

    public static Object awaitTask(Task task) throws ExecutionException, InterruptedException, TimeoutException {
        return Tasks.await(task, 4, TimeUnit.SECONDS);
    }
}
