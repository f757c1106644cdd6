/*
 * Future wrapping a runner's worker whose completion hook forwards the outcome to the owning
 * AsyncTaskRunner, which posts it to the main thread. Results and cancellations are dropped once
 * the runner's cancelled flag is set, and worker failures are rethrown as RuntimeException.
 */
package app.task;

import android.util.Log;

import com.google.firebase.storage.SignInLoaderWorker;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class AsyncTaskFuture extends FutureTask {

    public final AsyncTaskRunner owner;

    public AsyncTaskFuture(AsyncTaskRunner owner, SignInLoaderWorker worker) {
        super(worker);
        this.owner = owner;
    }

    @Override
    public void done() {
        AsyncTaskRunner runner = this.owner;
        try {
            Object result = get();
            if (runner.cancelled.get()) {
                return;
            }
            runner.postResult(result);
        } catch (InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (ExecutionException e) {
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            // A cancelled future still reports null so the loader learns the task ended, unless
            // the runner was marked cancelled.
            if (!runner.cancelled.get()) {
                runner.postResult(null);
            }
        } catch (Throwable e) {
            throw new RuntimeException("An error occurred while executing doInBackground()", e);
        }
    }
}
