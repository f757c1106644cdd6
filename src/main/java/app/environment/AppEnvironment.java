package app.environment;

import android.content.Context;

import com.google.android.gms.common.wrappers.InstantApps;

/** Facts about the environment the app runs in. */
public final class AppEnvironment {
    private AppEnvironment() {
    }

    public static boolean isInstantApp(Context context) {
        return InstantApps.isInstantApp(context);
    }
}
