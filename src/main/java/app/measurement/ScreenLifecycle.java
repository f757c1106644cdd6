package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * The engine's watch on the app's screens: each resume and pause goes to the activity timer
 * (which starts the session), on the main thread once the engine's queued start has run, and each
 * screen that opens is logged as a screen view by the screen tracking.
 */
public final class ScreenLifecycle implements Application.ActivityLifecycleCallbacks {
    public final MeasurementContext context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public ScreenLifecycle(MeasurementContext context) {
        this.context = context;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long time = SystemClock.elapsedRealtime();
        ChannelState screens = context.screens;
        UploadRecord screen = new UploadRecord(null, activity.getClass().getCanonicalName(), context.utils.getSecureRandom().nextLong());
        UploadRecord previous = screens.pending;
        screens.pending = screen;
        context.scheduler.post(new ActionRunnable(screens, new Bundle(), previous, screen, context.clock.currentTimeMillis(), 2));
        context.scheduler.post(() -> main.post(new ActivityEventTask(context.activityTimer, time, 0)));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long time = SystemClock.elapsedRealtime();
        context.scheduler.post(() -> main.post(new ActivityEventTask(context.activityTimer, time, 1)));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
