package app.activity;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * The ActivityThread methods that stop an activity being recreated, looked up once by reflection;
 * either is null where the platform lacks it.
 */
public final class RecreateHelper {
    public static final Method stopWithReasonMethod = findStopMethod(IBinder.class, Boolean.TYPE, String.class);
    public static final Method stopMethod = findStopMethod(IBinder.class, Boolean.TYPE);

    private RecreateHelper() {
    }

    private static Method findStopMethod(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
