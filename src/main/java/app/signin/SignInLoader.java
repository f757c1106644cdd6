/*
 * Tracks one background AsyncTaskRunner for SignInHubActivity together with the GoogleApiClient
 * set it was given. execute checks the running task's status and submits its future to the shared
 * executor. cancel marks the task detached and tries to cancel its future. A successfully
 * cancelled task is parked in cancelledTask, and while it is set execute does nothing.
 */
package app.signin;

import android.util.Log;

import app.loader.LoadListener;
import app.task.AsyncTaskRunner;
import app.update.AppUtils;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SignInLoader {
    public LoadListener listener;
    /**
     * Task whose future cancel succeeded in cancelling; while non-null, execute returns without
     * starting anything.
     */
    public volatile AsyncTaskRunner cancelledTask;
    public final Set clients;
    public final Semaphore doneSignal;
    /**
     * Task to start next; cleared by every cancel call whether or not its future was cancelled.
     */
    public volatile AsyncTaskRunner runningTask;
    /**
     * When false at cancel time, cancel marks the load abandoned.
     */
    public boolean started;
    /**
     * Static pool from AsyncTaskRunner, so tasks from every loader run on the same threads.
     */
    public final ThreadPoolExecutor executor = AsyncTaskRunner.EXECUTOR;
    public boolean resultDelivered = false;
    public boolean shouldFinish = true;
    public boolean loadAbandoned = false;

    public SignInLoader(SignInHubActivity signInHubActivity, Set set) {
        signInHubActivity.getApplicationContext();
        this.doneSignal = new Semaphore(0);
        this.clients = set;
    }

    public final void cancel() {
        if (this.runningTask != null) {
            if (!this.started) {
                this.loadAbandoned = true;
            }
            // With an earlier cancelled task still pending, the current task is dropped without
            // being detached or cancelled.
            if (this.cancelledTask != null) {
                this.runningTask.getClass();
                this.runningTask = null;
                return;
            }
            this.runningTask.getClass();
            AsyncTaskRunner asyncTaskRunner = this.runningTask;
            // detached is set whether or not the cancel below succeeds.
            asyncTaskRunner.detached.set(true);
            // cancel(false) does not interrupt a task already running; only a successful cancel
            // parks the task in cancelledTask, otherwise it is simply dropped.
            if (asyncTaskRunner.future.cancel(false)) {
                this.cancelledTask = this.runningTask;
            }
            this.runningTask = null;
        }
    }

    public final void execute() {
        if (this.cancelledTask != null || this.runningTask == null) {
            return;
        }
        this.runningTask.getClass();
        AsyncTaskRunner asyncTaskRunner = this.runningTask;
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        // Only a task with status 1 may start; any other status throws IllegalStateException, with
        // the message chosen from TextBuilder.ordinal of that status.
        if (asyncTaskRunner.status != 1) {
            int state = dates.TextBuilder.ordinal(asyncTaskRunner.status);
            if (state != 1) {
                if (state != 2) {
                    throw new IllegalStateException("We should never reach this state");
                }
                throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
            }
            throw new IllegalStateException("Cannot execute task: the task is already running.");
        }
        // Status becomes 2 before submission, so a second execute on the same task fails the check
        // above.
        asyncTaskRunner.status = 2;
        asyncTaskRunner.worker.getClass();
        threadPoolExecutor.execute(asyncTaskRunner.future);
    }

    public final void awaitCompletion() {
        Iterator iterator = this.clients.iterator();
        while (iterator.hasNext()) {
            ((GoogleApiClient) iterator.next()).getClass();
            throw new UnsupportedOperationException();
        }
        try {
            this.doneSignal.tryAcquire(0, 5L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", e);
            Thread.currentThread().interrupt();
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // The result is the class tag written by DebugUtils followed by " id=0}"; the id is always
        // 0.
        StringBuilder sb = new StringBuilder(64);
        androidx.core.util.DebugUtils.buildShortClassTag(this, sb);
        sb.append(" id=");
        sb.append(0);
        sb.append("}");
        return sb.toString();
    }
}
