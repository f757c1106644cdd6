package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activities while one of them is recreated; activity holds the activity (or its
 * token) that the recreation is waiting on.
 */
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object activity;

    public LifecycleCallbacks(Object activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }
}
