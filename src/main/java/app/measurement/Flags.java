/*
 * Declares the engine's settings as static Flag constants, each pairing a string name with a
 * default of type Long, Integer, String or Boolean. It also gives typed readers over them.
 * getValue fetches a flag's current value through the flag itself, and getInt, getLong and
 * getBoolean convert that value. Subclasses such as MeasurementConfig and FeatureFlags inherit
 * these readers.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The engine's settings, each with the value it takes while nothing overrides it.
 */
public class Flags {
    /** Every setting, in the order created. */
    public static final List<ConfigFlag> ALL = Collections.synchronizedList(new ArrayList<>());
    /**
     * registered, flagValues and flags are the same list object as ALL, not copies, so a change
     * made through any one is seen through all four. ALL is declared above every flag, so static
     * initialization in textual order creates it before any flag. Iterating any of them needs a
     * synchronized block on the list, because the synchronizedList wrapper only locks single
     * calls.
     */
    public static final List<ConfigFlag> registered = ALL;
    public static final List<ConfigFlag> flagValues = ALL;
    public static final List<ConfigFlag> flags = ALL;

    /**
     * Defaults with an L suffix box to Long and the others to Integer. getInt and getLong accept
     * either through Number, but getInt on a Long above Integer.MAX_VALUE keeps only its low 32
     * bits.
     */
    public static final Flag HEALTH_MONITOR_INTERVAL = new Flag("health_monitor_interval", 3600000L);
    public static final Flag UPLOAD_DELAY = new Flag("upload_delay", 5000L);
    public static final Flag SERVICE_RETRY_DELAY_MILLIS = new Flag("service_retry_delay_millis", 5000L);
    public static final Flag UPLOAD_INTERVAL = new Flag("upload_interval", 3600000L);
    public static final Flag SGTM_UPLOAD_LATENCY = new Flag("sgtm_upload_latency", 0L);
    public static final Flag TRIGGER_URI_MAX_AGE = new Flag("trigger_uri_max_age", 604800000L);
    public static final Flag MAX_BUNDLE_TIME_SPAN = new Flag("max_bundle_time_span", 86400000L);
    public static final Flag minUploadDelay = new Flag("min_upload_delay", 30000L);
    /**
     * Names ending in ms give the unit, so 1000L is one second and 3600000L is one hour.
     */
    public static final Flag debugUploadIntervalMs = new Flag("debug_upload_interval_ms", 1000L);
    public static final Flag uploadIntervalMs = new Flag("upload_interval_ms", 3600000L);
    public static final Flag realtimeUploadIntervalMs = new Flag("realtime_upload_interval_ms", 60000L);
    public static final Flag backoffBaseMs = new Flag("backoff_base_ms", 60000L);
    public static final Flag minGapMs = new Flag("min_gap_ms", 60000L);
    public static final Flag fallbackDelayMs = new Flag("fallback_delay_ms", 3600000L);
    public static final Flag minDelayMs = new Flag("min_delay_ms", 60000L);
    public static final Flag alarmIntervalMs = new Flag("alarm_interval_ms", 3600000L);
    public static final Flag sessionTimerTimeout = new Flag("session_timer_timeout", 1800000L);
    /**
     * An Integer counted in seconds by its name, so 60 is one minute, unlike the millisecond Long
     * values above.
     */
    public static final Flag TRIGGER_URI_BOOT_DELAY_SECONDS = new Flag("trigger_uri_boot_delay_seconds", 60);
    public static final Flag notifyNextAppDelay = new Flag("notify_next_app_delay", 1000);
    public static final Flag maxBackoffAttempts = new Flag("max_backoff_attempts", 6);
    public static final Flag TRIGGER_URI_MIN_VERSION = new Flag("trigger_uri_min_version", 0);
    public static final Flag TRIGGER_URI_DAILY_LIMIT = new Flag("trigger_uri_daily_limit", 10);
    public static final Flag MAX_EVENT_PARAMS = new Flag("max_event_params", 100);
    public static final Flag MAX_REALTIME_EVENTS = new Flag("max_realtime_events", 1000);
    public static final Flag MAX_CONVERSIONS = new Flag("max_conversions", 10000);
    /**
     * A distinct Flag object with the same name and default as MAX_REALTIME_EVENTS.
     * maxRealtimeEventsPerDay below is the same object as MAX_REALTIME_EVENTS, not as this one.
     */
    public static final Flag maxRealtimeEvents = new Flag("max_realtime_events", 1000);
    public static final Flag MAX_BUNDLES_PER_UPLOAD = new Flag("max_bundles_per_upload", 100);
    public static final Flag maxRowsFlag = new Flag("max_rows_flag", 1000);
    /**
     * 1048576 is 1024 times 1024, so one mebibyte in the byte unit its name gives.
     */
    public static final Flag maxBytesFlag = new Flag("max_bytes_flag", 1048576);
    public static final Flag PARAM_VALUE_MAX_LENGTH = new Flag("param_value_max_length", 100);
    /**
     * While its value is a String, this flag must be read through getValue. getInt and getLong
     * throw ClassCastException when casting it to Number, and getBoolean reports false.
     */
    public static final Flag CONFIG_URL_SCHEME = new Flag("config_url_scheme", "http");
    public static final Flag CONFIG_URL_AUTHORITY = new Flag("config_url_authority", "localhost");
    public static final Flag googleSignalUrl = new Flag("google_signal_url", "http://localhost/signal");
    public static final Flag IGNORE_ADMOB_APP_ID = new Flag("ignore_admob_app_id", false);
    public static final Flag CLIENT_UPLOAD_BATCHES = new Flag("client_upload_batches", false);
    public static final Flag TRIGGER_URIS = new Flag("trigger_uris", true);
    public static final Flag RETRY_SERVICE_CONNECTION = new Flag("retry_service_connection", true);
    public static final Flag TRIGGERS_RECEIVER = new Flag("triggers_receiver", true);
    public static final Flag BATCHES_RECEIVER = new Flag("batches_receiver", true);
    public static final Flag SGTM_BATCH_UPLOAD = new Flag("sgtm_batch_upload", false);
    public static final Flag UPLOAD_QUEUE = new Flag("upload_queue", true);
    public static final Flag SKIP_EES_CONFIG_CHECK = new Flag("skip_ees_config_check", false);
    public static final Flag SHUTDOWN_EXECUTOR_FLAG = new Flag("shutdown_executor_flag", true);
    public static final Flag DISABLE_IID_FOR_TESTS = new Flag("disable_iid_for_tests", false);
    public static final Flag SDK_EXTENSION_INFO = new Flag("sdk_extension_info", true);
    public static final Flag INIT_STATUS = new Flag("init_status", true);
    public static final Flag DROP_FIREBASE_INSTANCE_ID = new Flag("drop_firebase_instance_id", false);
    public static final Flag filterFlag = new Flag("filter_flag", false);
    public static final Flag propertyFilterFlag = new Flag("property_filter_flag", false);
    public static final Flag flag = new Flag("flag", false);
    public static final Flag triggerUrisEnabled = new Flag("trigger_uris_enabled", true);
    public static final Flag APP_UPDATE_EVENT_FLAG = new Flag("app_update_event_flag", false);
    public static final Flag TRIGGER_UUID_FLAG = new Flag("trigger_uuid_flag", false);
    public static final Flag SESSION_PARAMS = new Flag("session_params", true);
    public static final Flag UPLOAD_ENABLED = new Flag("upload_enabled", true);
    public static final Flag PER_BUNDLE_UPLOAD = new Flag("per_bundle_upload", false);
    public static final Flag BUYER_STATUS = new Flag("buyer_status", false);
    public static final Flag payloadEncodeFlag = new Flag("payload_encode_flag", false);
    public static final Flag sgtmServiceFlag = new Flag("sgtm_service_flag", false);
    public static final Flag encodeFlag = new Flag("encode_flag", false);
    public static final Flag sgtmJoinFlag = new Flag("sgtm_join_flag", false);
    public static final Flag checkNetworkFlag = new Flag("check_network_flag", true);
    public static final Flag APPLY_SECONDARY_EVENT_LIST = new Flag("apply_secondary_event_list", false);
    public static final Flag CLEAR_SECONDARY_EVENT_LIST = new Flag("clear_secondary_event_list", false);
    public static final Flag SYNC_CHANNEL = new Flag("sync_channel", false);
    public static final Flag SYNC_LAST_LOG_TIME = new Flag("sync_last_log_time", false);
    /**
     * These are aliases, not new flags: they hold the same objects as MAX_EVENT_PARAMS and
     * MAX_REALTIME_EVENTS.
     */
    public static final Flag maxEventParams = MAX_EVENT_PARAMS;
    public static final Flag maxRealtimeEventsPerDay = MAX_REALTIME_EVENTS;
    public static final Flag maxItemsPerEvent = new Flag("max_items_per_event", 10);
    public static final Flag maxCurrencyTracked = new Flag("max_currency_tracked", 4);
    public static final Flag maxEventsPerDay = new Flag("max_events_per_day", 100000);
    public static final Flag maxPublicEventsPerDay = new Flag("max_public_events_per_day", 50000);
    public static final Flag maxErrorEventsPerDay = new Flag("max_error_events_per_day", 1000);
    public static final Flag maxStoredEvents = new Flag("max_stored_events", 100000);
    public static final Flag maxEventNames = new Flag("max_event_names", 500);
    public static final Flag maxExperimentIds = new Flag("max_experiment_ids", 100);
    public static final Flag configFetchInterval = new Flag("config_fetch_interval", 86400000L);
    public static final Flag coerceAiValueToDouble = new Flag("coerce_ai_value_to_double", true);
    public static final Flag collectConsentSignals = new Flag("collect_consent_signals", false);
    public static final Flag resetMetadataField = new Flag("reset_metadata_field", false);
    public static final Flag resumeFlag = new Flag("resume_flag", true);
    public static final Flag pauseFlag = new Flag("pause_flag", true);
    public static final Flag baseDelay = new Flag("base_delay", 1000L);
    public static final Flag maxDelay = new Flag("max_delay", 3600000L);
    /** The upload address: this machine. */
    public static final Flag serviceUrl = new Flag("service_url", "http://127.0.0.1:8444/measurement/upload");
    public static final Flag denylist = new Flag("denylist", "");

    /**
     * Protected, so instances come only from subclasses such as MeasurementConfig or from this
     * package. The constants are static and need no instance.
     */
    protected Flags() {
    }

    /** The flag's value; the app id is for the callers that read a setting per app. */
    public final Object getValue(String appId, ConfigFlag flag) {
        // The appId argument is dropped and flag.get receives null, so the result does not depend
        // on which app asks.
        return flag.get(null);
    }

    public final int getInt(String appId, ConfigFlag flag) {
        // Casts to Number before narrowing, so Integer 100 gives 100 and Long 5000L gives 5000. A
        // null value throws NullPointerException, and any other non-number throws
        // ClassCastException.
        return ((Number) getValue(appId, flag)).intValue();
    }

    public final long getLong(String appId, ConfigFlag flag) {
        // Widens through Number, so an Integer default such as 60 reads as 60L and int-valued
        // flags can be read here too.
        return ((Number) getValue(appId, flag)).longValue();
    }

    public final boolean getBoolean(String appId, ConfigFlag flag) {
        // Only a value equal to Boolean.TRUE counts. Null, Boolean.FALSE, the String "true" and
        // any number all give false, with no exception.
        return Boolean.TRUE.equals(getValue(appId, flag));
    }
}
