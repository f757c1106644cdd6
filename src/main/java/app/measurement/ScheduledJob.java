package app.measurement;

import android.os.Handler;
import android.os.Looper;

import app.tasks2.TaskRunnable;

/**
 * Work run on the engine's worker after a delay. scheduledAt is the time it was scheduled, 0 when
 * nothing is waiting; a cancelled or already run job does nothing when its post arrives.
 */
public abstract class ScheduledJob {
    public final ComponentProvider provider;
    public final Runnable post;
    public volatile long scheduledAt;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ScheduledJob(ComponentProvider provider) {
        this.provider = provider;
        this.post = new TaskRunnable(13, provider, this);
    }

    public abstract void execute();

    public final void schedule(long delayMillis) {
        cancel();
        if (delayMillis >= 0L) {
            scheduledAt = provider.getClock().currentTimeMillis();
            handler.postDelayed(post, delayMillis);
        }
    }

    public final void cancel() {
        scheduledAt = 0L;
        handler.removeCallbacks(post);
    }
}
