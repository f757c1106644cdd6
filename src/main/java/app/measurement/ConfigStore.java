/*
 * Per-app queries call loadConfig first, which fills the in-memory maps from the stored apps row
 * while no config is cached for the app, then read their own map. storeConfig is the write path:
 * it parses the fetched bytes, makes them current through applyConfig, records the headers and
 * rewrites the row. applyConfig is where the per-app caches are reset, so values held in
 * appIdCache and configCache are dropped whenever a new config is applied. loadConfig and
 * storeConfig check initialization and the worker thread before they touch the database.
 */
package app.measurement;

import android.content.ContentValues;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzgi;
import com.google.android.gms.internal.measurement.zzgo;
import com.google.android.gms.internal.measurement.zzmm;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.collection.MenuItemMap;
import app.util.ValuePair;

/**
 * The remote-config component: keeps each app's served config with its Last-Modified and ETag
 * values, stores the served bytes in the apps table and answers the uploader's per-app questions
 * (settings, blocked, real-time and conversion events, sample rates, consent defaults) from it.
 * An app without a served config, or a config without an entry, gets the engine's defaults.
 */
public final class ConfigStore extends InitializableComponent {
    public final BatchUploader uploader;
    /**
     * Parsed config per app id; an app with no stored row gets a null entry, and configs below is
     * this same map under a second name.
     */
    public final IndexedMaps.IndexedMap configMap = new IndexedMaps.IndexedMap(0);
    /**
     * Last-Modified header value from the latest storeConfig call, per app.
     */
    public final IndexedMaps.IndexedMap lastModified = new IndexedMaps.IndexedMap(0);
    /**
     * ETag header value from the latest storeConfig call, per app.
     */
    public final IndexedMaps.IndexedMap etags = new IndexedMaps.IndexedMap(0);
    public final IndexedMaps.IndexedMap consentConfigs = new IndexedMaps.IndexedMap(0);
    /** Per app: setting name to value. */
    public final Map<String, Map<String, String>> settings = new HashMap<>();
    /** Per app: event name to its rule ("blocked", "realtime", "conversion" or a sample rate). */
    public final Map<String, Map<String, String>> eventRules = new HashMap<>();
    /**
     * Per app, the set of restricted field names that shouldTruncateVersion checks for os_version
     * or device_info.
     */
    public final MenuItemMap restrictedFields = new MenuItemMap(0);
    /**
     * Per app, the signal prefix cached by getAppInstanceId; applyConfig removes it.
     */
    public final IndexedMaps.IndexedMap appIdCache = new IndexedMaps.IndexedMap(0);
    /**
     * Per-app loader entries that applyConfig drops when the config changes; evaluators below is
     * the same object.
     */
    public final AppConfigLoader configCache = new AppConfigLoader(this);
    public final IndexedMaps.IndexedMap configs = configMap;
    public final AppConfigLoader evaluators = configCache;

    public ConfigStore(BatchUploader uploader) {
        super(uploader);
        this.uploader = uploader;
    }

    @Override
    public void onInitialize() {
    }

    /**
     * Delegates to the uploader's config component, so the worker-thread rule is the uploader's.
     */
    public final void checkOnWorkerThread() {
        uploader.getConfigStore().checkOnWorkerThread();
    }

    public final void assertOpen() {
        uploader.getConfigStore().assertOpen();
    }

    public final void verifyThread() {
        checkOnWorkerThread();
    }

    public final void ensureReady() {
        checkInitialized();
    }

    public final void ensureLoaded(String appId) {
        loadConfig(appId);
    }

    /** Reads the app's stored config into the maps once; a missing row leaves an empty entry. */
    public final void loadConfig(String appId) {
        checkInitialized();
        checkOnWorkerThread();
        // An empty id, or an app whose config is already cached, skips the database read.
        if (TextUtils.isEmpty(appId) || configMap.get(appId) != null) {
            return;
        }
        EventDatabase database = uploader.database;
        BatchUploader.requireInitialized(database);
        ValuePair stored = database.loadStoredConfig(appId);
        // No stored row: the empty per-app maps make every query fall back to defaults, such as
        // sample rate 1, no blocked events and UNINITIALIZED consent.
        if (stored == null) {
            settings.put(appId, new HashMap<String, String>());
            eventRules.put(appId, new HashMap<String, String>());
            restrictedFields.put(appId, new java.util.HashSet<String>());
            configMap.put(appId, null);
            return;
        }
        // The pair's second value holds the config bytes; applyConfig then resets the caches.
        applyConfig(appId, parseConfig(appId, (byte[]) stored.second));
    }

    /** The served bytes as a config; unreadable bytes give an empty config. */
    public final zzgo parseConfig(String appId, byte[] data) {
        if (data == null) {
            return new zzgo();
        }
        try {
            // Merges the bytes into a fresh config's builder and builds the result; a parse
            // failure is logged with the wrapped app id and yields an empty config, so the load
            // does not fail.
            return (zzgo) new zzgo().zzch().mergeFrom(data).zzba();
        } catch (zzmm e) {
            AppLogger logger = ((MeasurementContext) context).logger;
            MeasurementContext.ensureInitialized(logger);
            logger.warnLogger.log("Unable to merge remote config. appId", AppLogger.wrapLogString(appId), e);
            return new zzgo();
        }
    }

    /** Makes the config the app's current one and drops the cached derived values. */
    public final void applyConfig(String appId, zzgo config) {
        configMap.put(appId, config);
        // Existing setting and rule maps are kept and only missing ones are created, so applying a
        // config does not clear them here.
        if (!settings.containsKey(appId)) {
            settings.put(appId, new HashMap<String, String>());
        }
        if (!eventRules.containsKey(appId)) {
            eventRules.put(appId, new HashMap<String, String>());
        }
        if (restrictedFields.get(appId) == null) {
            restrictedFields.put(appId, new java.util.HashSet<String>());
        }
        // Drops values derived from the previous config so the next lookup computes them again.
        appIdCache.remove(appId);
        configCache.remove(appId);
    }

    /** Keeps a fetched config: the bytes go to the apps row, the headers to the maps. */
    public final boolean storeConfig(String appId, String lastModifiedValue, String etag, byte[] data) {
        checkInitialized();
        checkOnWorkerThread();
        // Parsing comes before the write, so unreadable bytes are held in memory as an empty
        // config.
        zzgo config = parseConfig(appId, data);
        applyConfig(appId, config);
        lastModified.put(appId, lastModifiedValue);
        etags.put(appId, etag);
        EventDatabase database = uploader.database;
        BatchUploader.requireInitialized(database);
        ContentValues values = new ContentValues();
        // The row receives what zzcd returns for the parsed config rather than the raw input, and
        // null data clears the column. Only an existing apps row with this id is updated, and the
        // method returns true whatever the update count.
        values.put("remote_config", data == null ? null : config.zzcd());
        database.getWritableDatabase().update("apps", values, "app_id = ?", new String[]{appId});
        return true;
    }

    /**
     * Reads the cached entry only, with no load, initialization or thread check, so it returns
     * null until something has loaded the app.
     */
    public final zzgo getEntry(String appId) {
        return (zzgo) configMap.get(appId);
    }

    public final zzgo getConfig(String appId) {
        checkInitialized();
        checkOnWorkerThread();
        // checkNotEmpty rejects an empty id before any load is attempted.
        Preconditions.checkNotEmpty(appId);
        loadConfig(appId);
        return (zzgo) configMap.get(appId);
    }

    public final zzgo getRemoteConfig(String appId) {
        return getConfig(appId);
    }

    public final zzgi getConsentConfig(String appId) {
        checkOnWorkerThread();
        loadConfig(appId);
        return (zzgi) consentConfigs.get(appId);
    }

    public final zzgi getFlag(String appId) {
        return getConsentConfig(appId);
    }

    public final String getSetting(String appId, String name) {
        checkOnWorkerThread();
        loadConfig(appId);
        Map<String, String> appSettings = settings.get(appId);
        return appSettings == null ? null : appSettings.get(name);
    }

    private String getEventRule(String appId, String eventName) {
        checkOnWorkerThread();
        loadConfig(appId);
        Map<String, String> rules = eventRules.get(appId);
        return rules == null ? null : rules.get(eventName);
    }

    public final boolean isEventBlocked(String appId, String eventName) {
        return "blocked".equals(getEventRule(appId, eventName));
    }

    public final boolean isRealtimeEvent(String appId, String eventName) {
        return "realtime".equals(getEventRule(appId, eventName));
    }

    public final boolean isConversionEvent(String appId, String eventName) {
        return "conversion".equals(getEventRule(appId, eventName));
    }

    public final int getSampleRate(String appId, String eventName) {
        String rule = getEventRule(appId, eventName);
        // No rule means the event is kept at rate 1. A numeric rule such as "10" gives 10, while
        // "blocked" or any other word fails to parse and also gives 1.
        if (rule == null) {
            return 1;
        }
        try {
            return Integer.parseInt(rule);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    public final String getAppPrefix(String appId) {
        return getSetting(appId, "measurement.app_prefix");
    }

    public final String getAppInstanceId(String appId) {
        checkOnWorkerThread();
        String cached = (String) appIdCache.get(appId);
        // Only a non-null prefix is cached, so an app without the setting is looked up again on
        // each call.
        if (cached == null) {
            cached = getSetting(appId, "measurement.signal_prefix");
            if (cached != null) {
                appIdCache.put(appId, cached);
            }
        }
        return cached;
    }

    public final boolean isRestricted(String appId) {
        // Only the exact string "1" marks the app restricted; "true" does not.
        return "1".equals(getSetting(appId, "measurement.upload.restricted"));
    }

    public final boolean shouldTruncateVersion(String appId) {
        checkOnWorkerThread();
        loadConfig(appId);
        Set<?> fields = (Set<?>) restrictedFields.get(appId);
        // Either restricted field name is enough to truncate.
        return fields != null && (fields.contains("os_version") || fields.contains("device_info"));
    }

    /** The consent type behind a served consent-type number (1 to 4), or null. */
    public static ConsentType toConsentType(int type) {
        // Served numbers map 1 to AD_STORAGE through 4 to AD_PERSONALIZATION; 0 or 5 give null.
        switch (type) {
            case 1:
                return ConsentType.AD_STORAGE;
            case 2:
                return ConsentType.ANALYTICS_STORAGE;
            case 3:
                return ConsentType.AD_USER_DATA;
            case 4:
                return ConsentType.AD_PERSONALIZATION;
            default:
                return null;
        }
    }

    /** The consent status the served defaults give the type, UNINITIALIZED without one. */
    public final ConsentStatus getDefaultConsentStatus(String appId, ConsentType type) {
        // The key comes from the enum name in lower case, e.g. AD_STORAGE reads
        // "measurement.consent.default.ad_storage". Any value other than "granted", such as "yes",
        // counts as DENIED.
        String value = getSetting(appId, "measurement.consent.default." + type.name().toLowerCase(java.util.Locale.US));
        if (value == null) {
            return ConsentStatus.UNINITIALIZED;
        }
        return "granted".equals(value) ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
    }

    public final ConsentStatus getConsentStatus(String appId, ConsentType type) {
        return getDefaultConsentStatus(appId, type);
    }

    public final boolean isDefaultGranted(String appId, ConsentType type) {
        return getDefaultConsentStatus(appId, type) == ConsentStatus.GRANTED;
    }
}
