package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import app.telemetry.Dispatcher;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The engine's source of random ids and sampling, and its checks of event names and parameters.
 */
public class RandomSource extends BaseLogger {
    public final MeasurementContext measurementContext;
    public SecureRandom secureRandom;
    public Random random;

    public RandomSource(MeasurementContext context) {
        super(context);
        this.measurementContext = context;
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }

    public final void requireInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final synchronized SecureRandom getSecureRandom() {
        if (secureRandom == null) {
            secureRandom = new SecureRandom();
        }
        return secureRandom;
    }

    /** A fast generator seeded once from the secure one. */
    public final synchronized Random getRandom() {
        if (random == null) {
            random = new Random(getSecureRandom().nextLong());
        }
        return random;
    }

    /** A new random client id. */
    public final String generateClientId() {
        return UUID.randomUUID().toString();
    }

    /** The device time zone's current offset from UTC, in minutes. */
    public final long getTimeOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000L;
    }

    /** True for a package installed as part of the system image. */
    public final boolean isPlatformPackage(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** An MD5 digest, or null when the platform has none. */
    public static MessageDigest getMd5Digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The first eight bytes of a digest read as a big-endian long. */
    public static long digestToLong(byte[] digest) {
        long value = 0L;
        for (int i = 0; i < 8 && i < digest.length; i++) {
            value = (value << 8) | (digest[i] & 0xFF);
        }
        return value;
    }

    /** Puts a value into a Bundle under the type it has; other types are left out. */
    public static void putValue(Bundle bundle, String key, Object value) {
        if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Parcelable[]) {
            bundle.putParcelableArray(key, (Parcelable[]) value);
        } else if (value instanceof ArrayList) {
            bundle.putParcelableArrayList(key, (ArrayList) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle) value);
        }
    }

    public final void putParam(Bundle bundle, String key, Object value) {
        if (bundle != null && key != null) {
            putValue(bundle, key, value);
        }
    }

    /**
     * Logs an "_err" event for the app through the dispatcher: the error code, the offending
     * name or value under paramName, and its length as "_el" when known.
     */
    public static void sendErrorEvent(Dispatcher dispatcher, String appId, int error, String paramName, String paramValue, int length) {
        Bundle bundle = new Bundle();
        bundle.putLong("_err", error);
        if (!TextUtils.isEmpty(paramName)) {
            bundle.putString(paramName, paramValue);
        }
        if (length != 0) {
            bundle.putLong("_el", length);
        }
        dispatcher.logEvent(appId, "_err", bundle);
    }

    /** Public events are those the app logs itself: names without the internal "_" prefix. */
    public static boolean isPublicEventName(String name) {
        return !TextUtils.isEmpty(name) && !name.startsWith("_");
    }

    /** Consent signals are collected for any app with an id. */
    public static boolean supportsConsentSignals(String appId) {
        return !TextUtils.isEmpty(appId);
    }

    /** True when the app declares the engine's receiver and it is enabled. */
    public static boolean isReceiverRegistered(Context context) {
        return isComponentEnabled(context, "com.google.android.gms.measurement.AppMeasurementReceiver", false);
    }

    /** True when the app declares the engine's service and it is enabled. */
    public static boolean isServiceRegistered(Context context) {
        return isComponentEnabled(context, "com.google.android.gms.measurement.AppMeasurementService", true);
    }

    private static boolean isComponentEnabled(Context context, String className, boolean service) {
        try {
            PackageManager pm = context.getPackageManager();
            ComponentName name = new ComponentName(context, className);
            return service ? pm.getServiceInfo(name, 0).enabled : pm.getReceiverInfo(name, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Keeps at most max of the event's public parameters (names without the "_" prefix), in name
     * order; the ones past the limit are dropped and logged. Internal parameters always stay.
     */
    public final void validateEventParams(EventWrapper event, int max) {
        Bundle params = event.params;
        int count = 0;
        for (String key : new java.util.TreeSet<>(params.keySet())) {
            if (!isPublicEventName(key)) {
                continue;
            }
            count++;
            if (count > max) {
                params.remove(key);
                host.getLogger().warnLogger.log("Event has too many parameters, dropping one. event, max, param", event.name, max, key);
            }
        }
    }

    public final void limitParams(EventWrapper event, int max) {
        validateEventParams(event, max);
    }

    /**
     * True when the app's Google app id, or without one its AdMob app id, is set and differs from
     * the stored one.
     */
    public final boolean hasAppIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(gmpAppId)) {
            return !gmpAppId.equals(storedGmpAppId);
        }
        return !TextUtils.isEmpty(admobAppId) && !admobAppId.equals(storedAdmobAppId);
    }
}
