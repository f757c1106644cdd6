package app.measurement;

import android.os.Handler;
import android.os.Looper;

/**
 * A piece of the user component's work run on the engine's worker after a delay: kind 0 stores
 * the pending trigger records, kind 2 reads the TCF consent again.
 */
public final class DelayedTask implements Runnable {
    public final User user;
    public final MeasurementContext runtime;
    public final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable post = new Runnable() {
        @Override
        public void run() {
            runtime.scheduler.post(DelayedTask.this);
        }
    };

    public DelayedTask(User user, MeasurementContext runtime, int kind) {
        this.user = user;
        this.runtime = runtime;
        this.kind = kind;
    }

    /** Runs the task after delayMillis; a schedule still waiting is replaced. */
    public final void schedule(long delayMillis) {
        handler.removeCallbacks(post);
        handler.postDelayed(post, Math.max(0L, delayMillis));
    }

    public final void cancel() {
        handler.removeCallbacks(post);
    }

    @Override
    public void run() {
        if (kind == 2) {
            user.updateTcfConsent();
        } else {
            user.processTriggers();
        }
    }
}
