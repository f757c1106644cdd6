package app.measurement;

import android.text.TextUtils;

import app.telemetry.Dispatcher;

/** RandomSource's static helpers under the names the bundle builder uses. */
public final class MeasurementUtils {
    private MeasurementUtils() {
    }

    public static void logError(Dispatcher dispatcher, String appId, int error, String paramName, String paramValue, int length) {
        RandomSource.sendErrorEvent(dispatcher, appId, error, paramName, paramValue, length);
    }

    /** Only the events the app logs itself count toward its daily conversion limit. */
    public static boolean countsAsConversion(String eventName) {
        return RandomSource.isPublicEventName(eventName);
    }

    /** Trigger URIs need an app id and the platform's measurement API on this device. */
    public static boolean supportsTriggerUris(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return false;
        }
        try {
            Class.forName("android.adservices.measurement.MeasurementManager");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
