package app.measurement;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * The activity timer's engagement tracker: measures how long the app stays in the foreground and
 * reports it as an "_e" event with the time in "_et". Times are on the elapsedRealtime clock;
 * startTime is when the foreground stretch began and lastEventTime when engagement was last
 * reported. While the app stays in the foreground, engagement is reported again every hour.
 */
public final class MentionListener {
    /** How long an engagement stretch must last before it is reported. */
    public static final long MIN_ENGAGEMENT_MILLIS = 1000L;
    /** How often engagement is reported while the app stays in the foreground. */
    public static final long REPORT_INTERVAL_MILLIS = 3600000L;

    public final MainLooperController controller;
    public long startTime;
    public long lastEventTime;
    public final PendingReport pendingTask = new PendingReport();
    /** The hourly report's timer, restarted when the app comes back to the foreground. */
    public final PendingReport sessionTimer = pendingTask;
    /** Counts the activity resumes and pauses that began or ended a foreground stretch. */
    public final SessionCounter sessionCounter = new SessionCounter();

    public MentionListener(MainLooperController controller) {
        this.controller = controller;
        long now = SystemClock.elapsedRealtime();
        this.startTime = now;
        this.lastEventTime = now;
    }

    /**
     * Reports the engagement since lastEventTime, up to now. A stretch under one second is only
     * reported when force is set. With reschedule set, the next hourly report is scheduled.
     * Returns whether an event was logged. Runs on the engine's worker thread.
     */
    public final boolean update(boolean force, boolean reschedule, long now) {
        controller.checkOnWorkerThread();
        MeasurementContext runtime = controller.runtime;
        AppLogger logger = runtime.logger;
        MeasurementContext.ensureInitialized(logger);
        long engagementMillis = now - lastEventTime;
        if (!force && engagementMillis < MIN_ENGAGEMENT_MILLIS) {
            logger.verboseLogger.log("Screen exposed for less than 1000 ms. Event not sent. time", Long.valueOf(engagementMillis));
            return false;
        }
        logger.verboseLogger.log("Recording user engagement, ms", Long.valueOf(engagementMillis));
        Bundle params = new Bundle();
        params.putLong("_et", engagementMillis);
        EventLogger eventLogger = runtime.eventLogger;
        MeasurementContext.ensureInitialized(eventLogger);
        eventLogger.logEvent("auto", "_e", params, runtime.clock.currentTimeMillis());
        lastEventTime = now;
        if (reschedule) {
            pendingTask.schedule(REPORT_INTERVAL_MILLIS);
        }
        return true;
    }

    /** The next hourly report: posted from the main looper onto the engine's worker. */
    public final class PendingReport implements Runnable {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable post = new Runnable() {
            @Override
            public void run() {
                controller.runtime.scheduler.post(PendingReport.this);
            }
        };
        /** When the report was scheduled, 0 while none waits. */
        public volatile long scheduledAt;

        public final void schedule(long delayMillis) {
            cancel();
            scheduledAt = SystemClock.elapsedRealtime();
            handler.postDelayed(post, delayMillis);
        }

        /** Starts the hour over: the next report falls due an hour from now. */
        public final void reset() {
            schedule(REPORT_INTERVAL_MILLIS);
        }

        public final void cancel() {
            scheduledAt = 0L;
            handler.removeCallbacks(post);
        }

        @Override
        public void run() {
            // A report cancelled after its post reached the worker does nothing.
            if (scheduledAt == 0L) {
                return;
            }
            scheduledAt = 0L;
            update(false, true, SystemClock.elapsedRealtime());
        }
    }

    /** A count of foreground starts and ends. */
    public static final class SessionCounter {
        public volatile int count;

        public final synchronized void increment() {
            count++;
        }
    }
}
