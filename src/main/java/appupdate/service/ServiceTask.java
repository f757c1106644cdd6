/*
 * Base for queued work. run calls doWork and passes any exception to the optional completion
 * source through trySetException, which leaves an already completed task unchanged; with no
 * source, the exception is dropped.
 */
package appupdate.service;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ServiceTask implements Runnable {
    public final TaskCompletionSource completionSource;

    /** Creates a task that reports its failure to the given {@code completionSource}. */
    public ServiceTask(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    public ServiceTask() {
        this.completionSource = null;
    }

    public abstract void doWork();

    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception e) {
            if (completionSource != null) {
                completionSource.trySetException(e);
            }
        }
    }
}
