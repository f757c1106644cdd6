package app.measurement;

import android.content.ContentValues;
import android.os.Bundle;
import android.text.TextUtils;
import app.telemetry.Dispatcher;
import app.time.DefaultClock;
import com.google.android.gms.common.internal.Preconditions;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Worker-thread handler for user properties, conditional user properties and per-package storage
 * and DMA consent. It keeps per-package consent caches next to the SettingsDao rows.
 */
public final class BatchUploader implements ComponentProvider {

    public final AtomicBoolean started = new AtomicBoolean(false);
    public final ServiceContext button;
    public final ServiceContext field;
    public final Dispatcher bundleTask = new Dispatcher(this, 6);
    public SettingsDao database;
    public PageRegistry pages;
    public long checkpointId;
    public final HashMap consentCache;
    public final HashMap dmaConsentCache;
    public final HashMap configsForExport;
    public final MeasurementContext context;

    /**
     * Runs on the worker thread. A package with measurement disabled only gets its consent
     * refreshed, and nothing is stored. An invalid name or value sends an error event instead of
     * storing anything.
     */
    public final void setUserProperty(UserAttributeParcel userAttributeParcel, AppInfoParcel appInfoParcel) {
        getTaskQueue().assertOnWorkerThread();
        checkInitialized();
        if (!hasIdentifiers(appInfoParcel)) {
            return;
        }
        if (!appInfoParcel.measurementEnabled) {
            updateAppConsent(appInfoParcel);
            return;
        }
        int error = getRandomSource().validateUserPropertyName(userAttributeParcel.name);
        if (error != 0) {
            getRandomSource();
            getFlags();
            // The error event carries the name cut to 24 characters and the full name's length. A
            // null name reports a length of 0.
            String minLengthString = ConditionalPropertyCallback.truncate(userAttributeParcel.name, 24, true);
            String str = userAttributeParcel.name;
            getRandomSource();
            ConditionalPropertyCallback.sendErrorEvent(bundleTask, appInfoParcel.packageName, error, "_ev", minLengthString, str != null ? str.length() : 0);
            return;
        }
        int error2 = getRandomSource().validateUserPropertyValue(userAttributeParcel.getValue(), userAttributeParcel.name);
        if (error2 != 0) {
            getRandomSource();
            getFlags();
            String str2 = userAttributeParcel.name;
            String minLengthString2 = ConditionalPropertyCallback.truncate(str2, 24, true);
            Object value = userAttributeParcel.getValue();
            getRandomSource();
            // Only String or CharSequence values report their length. Any other value type, or
            // null, reports 0.
            ConditionalPropertyCallback.sendErrorEvent(bundleTask, appInfoParcel.packageName, error2, "_ev", minLengthString2, value != null && ((value instanceof String) || (value instanceof CharSequence)) ? value.toString().length() : 0);
            return;
        }
        Object normalizedValue = getRandomSource().normalizeUserPropertyValue(userAttributeParcel.getValue(), userAttributeParcel.name);
        // A value that normalizes to null is dropped without an error event.
        if (normalizedValue == null) {
            return;
        }
        String str3 = appInfoParcel.packageName;
        // Setting _sid first stores _sno as the last session number plus one. For example, a
        // stored _sno of 4 becomes 5. That recursive call commits in its own transaction before
        // this one starts. It cannot recurse again because its name is _sno.
        if ("_sid".equals(userAttributeParcel.name)) {
            Preconditions.checkNotNull(str3);
            ensureInitialized(database);
            UserPropertyRecord cachedValue = database.getUserProperty(str3, "_sno");
            long lastSessionNumber;
            if (cachedValue != null && cachedValue.value instanceof Long) {
                lastSessionNumber = (Long) cachedValue.value;
            } else {
                // A stored _sno that is not a Long is logged and ignored. The number is then
                // backfilled from the _s event count, or starts from 0 when there is none.
                if (cachedValue != null) {
                    getAppLogger().warnLogger.logOne(cachedValue.value, "Retrieved last session number from database does not contain a valid (long) value");
                }
                ensureInitialized(database);
                EventAggregates sessionEvents = database.getEventAggregates("events", str3, "_s");
                if (sessionEvents != null) {
                    lastSessionNumber = sessionEvents.eventCount;
                    getAppLogger().verboseLogger.logOne(Long.valueOf(lastSessionNumber), "Backfill the session number. Last used session number");
                } else {
                    lastSessionNumber = 0L;
                }
            }
            setUserProperty(new UserAttributeParcel(userAttributeParcel.timestamp, Long.valueOf(lastSessionNumber + 1L), "_sno", userAttributeParcel.origin), appInfoParcel);
        }
        Preconditions.checkNotNull(str3);
        String origin = userAttributeParcel.origin;
        Preconditions.checkNotNull(origin);
        UserPropertyRecord userAttributeUnboxed = new UserPropertyRecord(str3, origin, userAttributeParcel.name, userAttributeParcel.timestamp, normalizedValue);
        AppLogger logger = getAppLogger();
        EventFormatter formatter = this.context.formatter;
        logger.verboseLogger.logTwo("Setting user property", formatter.formatUserProperty(userAttributeUnboxed.name), normalizedValue);
        ensureInitialized(database);
        database.beginTransaction();
        try {
            // A changed _id invalidates _lair. When no _id was stored before, _lair is kept.
            if ("_id".equals(userAttributeUnboxed.name)) {
                ensureInitialized(database);
                UserPropertyRecord cachedValue2 = database.getUserProperty(str3, "_id");
                if (cachedValue2 != null && !normalizedValue.equals(cachedValue2.value)) {
                    ensureInitialized(database);
                    database.deleteUserProperty(str3, "_lair");
                }
            }
            updateAppConsent(appInfoParcel);
            ensureInitialized(database);
            // False means the property was not stored. That case is reported below, and the
            // transaction still commits.
            boolean stored = database.upsertUserProperty(userAttributeUnboxed);
            if ("_sid".equals(userAttributeParcel.name)) {
                long sessionHash = 0;
                ServiceContext field2 = field;
                ensureInitialized(field2);
                String str4 = appInfoParcel.deviceModel;
                // An empty device model leaves the session hash at 0. The app row is saved only
                // when setting the hash changed it.
                if (!TextUtils.isEmpty(str4)) {
                    sessionHash = field2.computeHash(str4.getBytes(Charset.forName("UTF-8")));
                }
                ensureInitialized(database);
                AppRecord appRecord = database.getApp(str3);
                if (appRecord != null) {
                    appRecord.setSessionHash(sessionHash);
                    if (appRecord.hasChanges()) {
                        ensureInitialized(database);
                        database.saveApp(appRecord, false);
                    }
                }
            }
            ensureInitialized(database);
            database.setTransactionSuccessful();
            // This check comes after setTransactionSuccessful, so the consent update and the _sid
            // bookkeeping still commit when the property itself was rejected. Error code 9 is
            // reported with no parameter.
            if (!stored) {
                getAppLogger().errorLogger.logTwo("Too many unique user properties are set. Ignoring user property", formatter.formatUserProperty(userAttributeUnboxed.name), normalizedValue);
                getRandomSource();
                ConditionalPropertyCallback.sendErrorEvent(bundleTask, str3, 9, null, null, 0);
            }
        } finally {
            ensureInitialized(database);
            database.endTransaction();
        }
    }

    /**
     * The incoming property is not modified. All changes go to conditionalProperty, which starts
     * inactive.
     */
    public final void addConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, AppInfoParcel appInfoParcel) {
        Preconditions.checkNotEmpty(conditionalUserProperty.appId);
        Preconditions.checkNotNull(conditionalUserProperty.origin);
        Preconditions.checkNotNull(conditionalUserProperty.value);
        Preconditions.checkNotEmpty(conditionalUserProperty.value.name);
        getTaskQueue().assertOnWorkerThread();
        checkInitialized();
        if (!hasIdentifiers(appInfoParcel)) {
            return;
        }
        if (!appInfoParcel.measurementEnabled) {
            updateAppConsent(appInfoParcel);
            return;
        }
        ConditionalUserProperty conditionalProperty = new ConditionalUserProperty(conditionalUserProperty);
        boolean z = false;
        conditionalProperty.active = false;
        ensureInitialized(database);
        database.beginTransaction();
        try {
            ensureInitialized(database);
            String appId = conditionalProperty.appId;
            Preconditions.checkNotNull(appId);
            ConditionalUserProperty storedProperty = database.getConditionalProperty(appId, conditionalProperty.value.name);
            if (storedProperty != null && !storedProperty.origin.equals(conditionalProperty.origin)) {
                getAppLogger().warnLogger.logThree("Updating a conditional user property with different origin. name, origin, origin (from DB)", context.formatter.formatUserProperty(conditionalProperty.value.name), conditionalProperty.origin, storedProperty.origin);
            }
            // An already active stored property keeps its origin, creation time, trigger settings,
            // and the value's timestamp and origin. Only the value itself is replaced.
            if (storedProperty != null && storedProperty.active) {
                conditionalProperty.origin = storedProperty.origin;
                conditionalProperty.creationTimestamp = storedProperty.creationTimestamp;
                conditionalProperty.triggerTimeout = storedProperty.triggerTimeout;
                conditionalProperty.triggerEventName = storedProperty.triggerEventName;
                conditionalProperty.triggeredEvent = storedProperty.triggeredEvent;
                conditionalProperty.active = true;
                conditionalProperty.value = new UserAttributeParcel(storedProperty.value.timestamp, conditionalProperty.value.getValue(), conditionalProperty.value.name, storedProperty.value.origin);
            } else if (TextUtils.isEmpty(conditionalProperty.triggerEventName)) {
                conditionalProperty.value = new UserAttributeParcel(conditionalProperty.creationTimestamp, conditionalProperty.value.getValue(), conditionalProperty.value.name, conditionalProperty.value.origin);
                conditionalProperty.active = true;
                z = true;
            }
            // A property with a trigger event name that was not already active stays inactive.
            // Only the conditional record is written for it.
            if (conditionalProperty.active) {
                UserAttributeParcel userAttributeParcel = conditionalProperty.value;
                String propertyAppId = conditionalProperty.appId;
                Preconditions.checkNotNull(propertyAppId);
                Object attributeValue = userAttributeParcel.getValue();
                Preconditions.checkNotNull(attributeValue);
                UserPropertyRecord userAttributeUnboxed = new UserPropertyRecord(propertyAppId, conditionalProperty.origin, userAttributeParcel.name, userAttributeParcel.timestamp, attributeValue);
                Object obj = userAttributeUnboxed.value;
                ensureInitialized(database);
                if (database.upsertUserProperty(userAttributeUnboxed)) {
                    getAppLogger().debugLogger.logThree("User property updated immediately", conditionalProperty.appId, context.formatter.formatUserProperty(userAttributeUnboxed.name), obj);
                } else {
                    getAppLogger().errorLogger.logThree("(2)Too many active user properties, ignoring", AppLogger.wrapLogString(conditionalProperty.appId), context.formatter.formatUserProperty(userAttributeUnboxed.name), obj);
                }
                if (z) {
                    EventParcel triggeredEvent = conditionalProperty.triggeredEvent;
                    if (triggeredEvent != null) {
                        // The triggered event is processed with the property's creation timestamp.
                        processEvent(new EventParcel(triggeredEvent, conditionalProperty.creationTimestamp), appInfoParcel);
                    }
                }
            }
            ensureInitialized(database);
            // The conditional record is written whether the property is active or not. A rejected
            // write is only logged.
            if (database.upsertConditionalProperty(conditionalProperty)) {
                getAppLogger().debugLogger.logThree("Conditional property added", conditionalProperty.appId, context.formatter.formatUserProperty(conditionalProperty.value.name), conditionalProperty.value.getValue());
            } else {
                getAppLogger().errorLogger.logThree("Too many conditional properties, ignoring", AppLogger.wrapLogString(conditionalProperty.appId), context.formatter.formatUserProperty(conditionalProperty.value.name), conditionalProperty.value.getValue());
            }
            ensureInitialized(database);
            database.setTransactionSuccessful();
        } finally {
            ensureInitialized(database);
            database.endTransaction();
        }
    }

    public final void clearUserProperty(String str, AppInfoParcel appInfoParcel) {
        getTaskQueue().assertOnWorkerThread();
        checkInitialized();
        if (!hasIdentifiers(appInfoParcel)) {
            return;
        }
        if (!appInfoParcel.measurementEnabled) {
            updateAppConsent(appInfoParcel);
            return;
        }
        Boolean manifestValue = getManifestAdPersonalization(appInfoParcel);
        // Clearing _npa while the manifest defines ad personalization does not delete it. Instead
        // it is reset to the manifest value (true gives 1, false gives 0) with origin "auto".
        if ("_npa".equals(str) && manifestValue != null) {
            getAppLogger().debugLogger.log("Falling back to manifest metadata value for ad personalization");
            ((DefaultClock) getClock()).getClass();
            long currentTimeMillis = System.currentTimeMillis();
            setUserProperty(new UserAttributeParcel(currentTimeMillis, manifestValue.booleanValue() ? 1L : 0L, "_npa", "auto"), appInfoParcel);
            return;
        }
        getAppLogger().debugLogger.logOne(this.context.formatter.formatUserProperty(str), "Removing user property");
        ensureInitialized(database);
        database.beginTransaction();
        try {
            updateAppConsent(appInfoParcel);
            boolean zEquals = "_id".equals(str);
            String str2 = appInfoParcel.packageName;
            // Removing _id also removes _lair, the same as when _id changes value.
            if (zEquals) {
                ensureInitialized(database);
                Preconditions.checkNotNull(str2);
                database.deleteUserProperty(str2, "_lair");
            }
            ensureInitialized(database);
            Preconditions.checkNotNull(str2);
            database.deleteUserProperty(str2, str);
            ensureInitialized(database);
            database.setTransactionSuccessful();
            getAppLogger().debugLogger.logOne(this.context.formatter.formatUserProperty(str), "User property removed");
        } finally {
            ensureInitialized(database);
            database.endTransaction();
        }
    }

    /**
     * The previous consent status is read before the new DMA settings are cached and saved. That
     * lets the status afterwards be compared with the one before.
     */
    public final void setDmaConsent(AppInfoParcel appInfoParcel) {
        getTaskQueue().assertOnWorkerThread();
        checkInitialized();
        String str = appInfoParcel.packageName;
        Preconditions.checkNotEmpty(str);
        AppSettings appSettings = AppSettings.fromString(appInfoParcel.region);
        getAppLogger().verboseLogger.logTwo("Setting DMA consent for package", str, appSettings);
        getTaskQueue().assertOnWorkerThread();
        checkInitialized();
        ConsentStatus previousStatus = AppSettings.fromBundle(100, getConsentBundle(str)).getStatus();
        dmaConsentCache.put(str, appSettings);
        SettingsDao settingsDao = database;
        ensureInitialized(settingsDao);
        Preconditions.checkNotNull(str);
        Preconditions.checkNotNull(appSettings);
        settingsDao.verifyWorkerThread();
        settingsDao.verifyInitialized();
        ConsentSettings defaultSettings = ConsentSettings.DEFAULT_SETTINGS;
        // The comparison is by reference against DEFAULT_SETTINGS. In that case the default
        // settings are written before the DMA column is saved.
        if (settingsDao.readConsentSettings(str) == defaultSettings) {
            settingsDao.writeConsentSettings(str, defaultSettings);
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("app_id", str);
        contentValues.put("dma_consent_settings", appSettings.settingsString);
        settingsDao.saveConsentValues(contentValues);
        ConsentStatus currentStatus = AppSettings.fromBundle(100, getConsentBundle(str)).getStatus();
        getTaskQueue().assertOnWorkerThread();
        checkInitialized();
        // A _dcu event is only generated when the status flips between denied and granted.
        boolean z = previousStatus == ConsentStatus.DENIED && currentStatus == ConsentStatus.GRANTED;
        boolean z2 = previousStatus == ConsentStatus.GRANTED && currentStatus == ConsentStatus.DENIED;
        if (z || z2) {
            getAppLogger().verboseLogger.logOne(str, "Generated _dcu event for");
            Bundle bundle = new Bundle();
            ensureInitialized(database);
            // The _dcu event is flagged realtime (_r = 1) only while today's realtime event count
            // for the package is below the package's maxRealtimeEvents flag. Otherwise it is sent
            // without the flag.
            if (database.queryDailyCounts(getDaysSinceEpoch(), str, false, false, false, false).realtimeEvents < getFlags().getInt(str, Flags.maxRealtimeEvents)) {
                bundle.putLong("_r", 1L);
                ensureInitialized(database);
                AccountRecord sessionCounters = database.queryDailyCounts(getDaysSinceEpoch(), str, false, false, true, false);
                AppLogger logger = getAppLogger();
                logger.verboseLogger.logTwo("_dcu realtime event count", str, sessionCounters.realtimeEvents);
            }
            this.bundleTask.sendEvent(str, "_dcu", bundle);
        }
    }

    public final void setStorageConsent(AppInfoParcel appInfoParcel) {
        getTaskQueue().assertOnWorkerThread();
        checkInitialized();
        String str = appInfoParcel.packageName;
        Preconditions.checkNotEmpty(str);
        ConsentSettings consentSettings = ConsentSettings.of(appInfoParcel.resultCode, appInfoParcel.locale);
        getConsentSettings(str);
        getAppLogger().verboseLogger.logTwo("Setting storage consent for package", str, consentSettings);
        getTaskQueue().assertOnWorkerThread();
        checkInitialized();
        // The cache is updated before the row is written, so cache and table agree once the write
        // completes.
        consentCache.put(str, consentSettings);
        SettingsDao settingsDao = database;
        ensureInitialized(settingsDao);
        settingsDao.writeConsentSettings(str, consentSettings);
    }
}
