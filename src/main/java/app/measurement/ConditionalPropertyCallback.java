package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzcy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The engine's helpers for session and conditional user property values.
 */
public class ConditionalPropertyCallback extends RandomSource {
    /** Longest user property name, and longest stored string value. */
    static final int MAX_PROPERTY_NAME = 24;
    static final int MAX_PROPERTY_VALUE = 36;
    /** Error codes sent in the "_err" event: an invalid user property name or value. */
    static final int ERROR_INVALID_NAME = 6;
    static final int ERROR_INVALID_VALUE = 7;

    /** Seed drawn at start-up; ids are drawn from it. */
    public final AtomicLong randomSeed = new AtomicLong();
    /** Last config version seen per app, for the backoff reset. */
    private final Map<String, String> configVersions = new HashMap<>();

    public ConditionalPropertyCallback(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }

    /** Version of the bound measurement service: the engine bundled in this app, as its app info reports it. */
    public final long getServiceVersion() {
        return 119002L;
    }

    public final void checkOnWorkerThread() {
        context.scheduler.checkOnWorkerThread();
    }

    /** A new random session id, drawn from the start-up seed. */
    public final String generateId() {
        Random random = new Random(randomSeed.incrementAndGet() ^ System.nanoTime());
        return Long.toString(random.nextLong() & Long.MAX_VALUE);
    }

    public final String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public final boolean hasPermission(String permission) {
        return context.context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverEnabled(Context context) {
        return isReceiverRegistered(context);
    }

    public static boolean isServiceEnabled(Context context) {
        return isServiceRegistered(context);
    }

    /**
     * 1 when this device offers the platform's trigger registration API (the measurement manager
     * of the ad services), else 0.
     */
    public final long getTriggerMode() {
        try {
            Class.forName("android.adservices.measurement.MeasurementManager");
            return 1L;
        } catch (ClassNotFoundException e) {
            return 0L;
        }
    }

    public final long getTriggerEligibility() {
        return getTriggerMode();
    }

    /** True when the app id differs from the stored one; AdMob ids decide when no GMP ids are set. */
    public final boolean appIdsChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(gmpAppId)) {
            return !TextUtils.isEmpty(storedGmpAppId) && !gmpAppId.equals(storedGmpAppId);
        }
        if (!TextUtils.isEmpty(storedGmpAppId)) {
            return true;
        }
        return !TextUtils.isEmpty(storedAdmobAppId) && !TextUtils.equals(admobAppId, storedAdmobAppId);
    }

    /** True when the package is the one named by the debug-app setting. */
    public final boolean isDebugApp(String packageName, String debugApp) {
        return !TextUtils.isEmpty(debugApp) && debugApp.equals(packageName);
    }

    public final boolean isDebugEvent(String packageName, String debugApp) {
        return isDebugApp(packageName, debugApp);
    }

    private String configuredDebugApp() {
        return context.config != null ? context.config.debugApp : null;
    }

    /** Apps in debug mode are always sampled. */
    public final boolean isAllowed(String appId, String userId) {
        return isDebugApp(appId, configuredDebugApp()) || isDebugApp(userId, configuredDebugApp());
    }

    /** The debug app uploads with a short latency. */
    public final boolean hasUploadOverride(String packageName, String appId) {
        return isDebugApp(packageName, configuredDebugApp()) || isDebugApp(appId, configuredDebugApp());
    }

    /** True once per change of an app's config version; the first version seen is only stored. */
    public final synchronized boolean shouldResetBackoff(String appId, String configVersion) {
        String previous = configVersions.put(appId, configVersion);
        return previous != null && !TextUtils.equals(previous, configVersion);
    }

    private boolean isValidName(String name, int maxLength) {
        if (TextUtils.isEmpty(name) || name.length() > maxLength) {
            return false;
        }
        int start = name.charAt(0) == '_' ? 1 : 0;
        if (start >= name.length() || !Character.isLetter(name.charAt(start))) {
            return false;
        }
        for (int i = start; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c != '_' && !Character.isLetterOrDigit(c)) {
                return false;
            }
        }
        return true;
    }

    /** An event name: a letter first, then letters, digits or '_', at most 40 characters. */
    public final boolean isValidEventName(String type, String name) {
        if (name == null) {
            AppLogger log = context.logger;
            MeasurementContext.ensureInitialized(log);
            log.errorLogger.log("Name is required and can't be null. Type", type);
            return false;
        }
        if (!isValidName(name, 40)) {
            AppLogger log = context.logger;
            MeasurementContext.ensureInitialized(log);
            log.errorLogger.log("Name is invalid or too long. Type, name", type, name);
            return false;
        }
        return true;
    }

    public final int validateUserPropertyName(String name) {
        return isValidName(name, MAX_PROPERTY_NAME) ? 0 : ERROR_INVALID_NAME;
    }

    /** 0 for a value that can be stored (null unsets the property), else the error code. */
    public final int validateUserPropertyValue(Object value, String name) {
        if (value == null) {
            return 0;
        }
        if (value instanceof CharSequence) {
            return value.toString().codePointCount(0, value.toString().length()) <= MAX_PROPERTY_VALUE ? 0 : ERROR_INVALID_VALUE;
        }
        return normalizeUserPropertyValue(value, name) != null ? 0 : ERROR_INVALID_VALUE;
    }

    /** The stored form of a value: a Long, a Double or a String cut to its limit; null otherwise. */
    public final Object normalizeUserPropertyValue(Object value, String name) {
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        }
        if (value instanceof CharSequence) {
            return truncate(value.toString(), MAX_PROPERTY_VALUE, true);
        }
        return null;
    }

    /** Names whose values may be longer than the usual limit: deep link and campaign values. */
    public static boolean hasExtendedValueLimit(String name) {
        return "_ldl".equals(name) || "_cmp".equals(name) || "_lgclid".equals(name);
    }

    /** The string cut to maxLength code points; with ellipsis, "..." marks the cut. */
    public static String truncate(String value, int maxLength, boolean ellipsis) {
        if (value == null || value.codePointCount(0, value.length()) <= maxLength) {
            return value;
        }
        String cut = value.substring(0, value.offsetByCodePoints(0, maxLength));
        return ellipsis ? cut + "..." : cut;
    }

    /** The first max items; the array itself when it is short enough. */
    public final Parcelable[] trimItems(Parcelable[] items, int max) {
        if (items == null || items.length <= max) {
            return items;
        }
        Parcelable[] kept = new Parcelable[max];
        System.arraycopy(items, 0, kept, 0, max);
        return kept;
    }

    /** Adds each default parameter the event does not already carry. */
    public final void mergeDefaultParams(Bundle event, Bundle defaults) {
        if (event == null || defaults == null) {
            return;
        }
        for (String key : defaults.keySet()) {
            if (!event.containsKey(key)) {
                putParam(event, key, defaults.get(key));
            }
        }
    }

    /** A copy of the event's parameters with valid names and storable values only. */
    public final Bundle buildEventParams(String eventName, Bundle params, List<String> keep, boolean checkNames) {
        Bundle out = new Bundle();
        if (params == null) {
            return out;
        }
        for (String key : params.keySet()) {
            if (checkNames && !isValidName(key, 40) && (keep == null || !keep.contains(key))) {
                continue;
            }
            Object value = params.get(key);
            if (value instanceof CharSequence) {
                value = truncate(value.toString(), hasExtendedValueLimit(key) || hasExtendedValueLimit(eventName) ? 256 : 100, false);
            } else if (!(value instanceof Parcelable[]) && !(value instanceof ArrayList)) {
                value = normalizeUserPropertyValue(value, key);
            }
            putParam(out, key, value);
        }
        return out;
    }

    /** An event with checked parameters, or null when its name is empty or, if checked, invalid. */
    public final EventParcel createEvent(String name, Bundle params, String origin, long timestamp, boolean checkName) {
        if (TextUtils.isEmpty(name) || (checkName && !isValidEventName("event", name))) {
            return null;
        }
        Bundle bundle = buildEventParams(name, params, null, checkName);
        return new EventParcel(name, new EventParams(bundle), origin, timestamp);
    }

    /** Each conditional user property as a Bundle of its fields. */
    public static ArrayList<Bundle> unwrap(List properties) {
        ArrayList<Bundle> out = new ArrayList<>();
        if (properties == null) {
            return out;
        }
        for (Object item : properties) {
            ConditionalUserProperty property = (ConditionalUserProperty) item;
            Bundle bundle = new Bundle();
            bundle.putString("origin", property.origin);
            bundle.putString("name", property.name);
            if (property.value != null) {
                putValue(bundle, "value", property.value.getValue());
            }
            bundle.putBoolean("active", property.active);
            bundle.putLong("creation_timestamp", property.creationTimestamp);
            bundle.putString("trigger_event_name", property.triggerEventName);
            bundle.putLong("trigger_timeout", property.triggerTimeout);
            bundle.putLong("time_to_live", property.timeToLive);
            out.add(bundle);
        }
        return out;
    }

    /** Hands a result Bundle to the caller's receiver under the key "r". */
    public final void reply(zzcy receiver, Bundle result) {
        try {
            receiver.zze(result);
        } catch (RemoteException e) {
            AppLogger log = context.logger;
            MeasurementContext.ensureInitialized(log);
            log.warnLogger.log("Error returning result to the caller", e);
        }
    }

    public final void sendResult(String value, zzcy receiver) {
        Bundle bundle = new Bundle();
        bundle.putString("r", value);
        reply(receiver, bundle);
    }

    public final void sendLongResult(zzcy receiver, Long value) {
        Bundle bundle = new Bundle();
        if (value != null) {
            bundle.putLong("r", value);
        }
        reply(receiver, bundle);
    }

    public final void sendFlag(zzcy receiver, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("r", value);
        reply(receiver, bundle);
    }

    public final void deliver(zzcy receiver, ArrayList list) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("r", list);
        reply(receiver, bundle);
    }

    /**
     * Adds the current screen session to an event's parameters: its name as "_sn", its class as
     * "_sc" and its id as "_si". Parameters already carrying "_sc" are kept unless overwrite is
     * set; with no session, overwrite removes them.
     */
    public static void applySession(UploadRecord session, Bundle params, boolean overwrite) {
        if (params == null) {
            return;
        }
        if (session == null) {
            if (overwrite) {
                params.remove("_sn");
                params.remove("_sc");
                params.remove("_si");
            }
            return;
        }
        if (params.containsKey("_sc") && !overwrite) {
            return;
        }
        if (session.name != null) {
            params.putString("_sn", session.name);
        } else {
            params.remove("_sn");
        }
        if (session.value != null) {
            params.putString("_sc", session.value);
        } else {
            params.remove("_sc");
        }
        params.putLong("_si", session.timestamp);
    }
}
