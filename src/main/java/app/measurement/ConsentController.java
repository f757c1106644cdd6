/*
 * schedule posts a main-looper callback that hands this runnable to the engine's scheduler, so run
 * executes on the worker. Each run notifies at most one app, polled from the uploader's queue,
 * then asks the uploader to schedule the next run.
 */
package app.measurement;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * The uploader's delayed work on the engine's worker; kind 2 tells the next app that has trigger
 * URIs waiting, one app per run. nextRunDelay is the due time of the waiting run, 0 when none.
 */
public final class ConsentController implements Runnable {
    public final BatchUploader uploader;
    public final MeasurementContext measurementContext;
    public final int kind;
    public volatile long nextRunDelay;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable post = new Runnable() {
        @Override
        public void run() {
            measurementContext.scheduler.post(ConsentController.this);
        }
    };

    public ConsentController(BatchUploader uploader, MeasurementContext measurementContext, int kind) {
        this.uploader = uploader;
        this.measurementContext = measurementContext;
        this.kind = kind;
    }

    public final void schedule(long delayMillis) {
        // Removing the waiting callback keeps only one run pending; a negative delay counts as 0,
        // and nextRunDelay holds the wall-clock due time.
        handler.removeCallbacks(post);
        nextRunDelay = System.currentTimeMillis() + Math.max(0L, delayMillis);
        handler.postDelayed(post, Math.max(0L, delayMillis));
    }

    @Override
    public void run() {
        // Cleared at the start, so the following schedule call sets it afresh.
        nextRunDelay = 0L;
        uploader.getConfigStore().assertOnWorkerThread();
        uploader.lastBatchTime = SystemClock.elapsedRealtime();
        String appId = (String) uploader.appIdsWithTriggers.poll();
        if (appId != null) {
            uploader.getEventStore().verboseLogger.log("Sending trigger URIs available notification to app", appId);
            Intent intent = new Intent();
            intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
            // Restricting the broadcast to the polled app's package means only that app receives
            // it.
            intent.setPackage(appId);
            measurementContext.context.sendBroadcast(intent);
        }
        uploader.scheduleNotifyNextAppRunnable();
    }
}
