package app.background;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A job that a broadcast restarts (AppEventReceiver kind 1). The receiver hands the job to the
 * shared executor, so the broadcast does not wait for it.
 */
public class BackgroundWorker {
    public static final Executor executor = Executors.newSingleThreadExecutor();

    public final Runnable job;

    public BackgroundWorker(Runnable job) {
        this.job = job;
    }
}
