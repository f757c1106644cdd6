package app.attestation;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import app.tasks2.TaskRunnable;

/**
 * Refreshes the signed-in user's token for one app in the background: the refresh is a
 * TaskRunnable of type 29, posted on a worker thread of its own.
 */
public final class TokenRefresher {
    public static final TagLogger logger = new TagLogger("TokenRefresher");

    public final TaskRunnable refreshTask;
    public final Handler handler;

    public TokenRefresher(String appName) {
        HandlerThread thread = new HandlerThread("TokenRefresher", 10);
        thread.start();
        this.handler = new Handler(thread.getLooper());
        this.refreshTask = new TaskRunnable(this, appName);
    }

    /** Runs the refresh after delayMillis. */
    public void scheduleRefresh(long delayMillis) {
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, delayMillis);
    }

    /** Writes to the log under one tag. */
    public static final class TagLogger {
        private final String tag;

        public TagLogger(String tag) {
            this.tag = tag;
        }

        public void log(String message) {
            Log.v(tag, message);
        }
    }
}
