package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import clock.DefaultClock;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzhl;
import com.google.android.gms.internal.measurement.zzhm;
import com.google.android.gms.internal.measurement.zzra;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Processes incoming events and prepares them before they are logged.
 */
public final class BatchUploader implements ComponentProvider {

    public final MeasurementContext measurementContext;

    public final HashMap appSettings2;

    public EventDatabase database;

    public ConstUtils appSession;

    /** App ID currently tracked by {@link #appSession}. */
    public String currentAppId;

    public MeasurementComponent component;

    public ServiceContext activeServiceContext;

    public int count;

    public final MeasurementService service;

    public final ServiceContext serviceContext;

    /**
     * Builds app info from the stored app record for {@code appId} and passes the event on to
     * {@link #prepareAndSendEvent}.
     */
    public final void processEventForPackage(String appId, EventParcel event) {
        EventDatabase db = database;
        requireInitialized(db);
        AppRecord record = db.getAppRecord(appId);
        // Events are dropped unless a stored record exists with a nonempty app version.
        if (record != null && !TextUtils.isEmpty(record.getAppVersion())) {
            Boolean versionMatches = isAppVersionCurrent(record);
            // A null result means the package was not found. This is logged except for "_ui", and
            // the event still goes on. Only an explicit false drops it.
            if (versionMatches == null) {
                if (!"_ui".equals(event.name)) {
                    AppLogger logger = getEventStore();
                    LogString wrappedAppId = AppLogger.wrapLogString(appId);
                    logger.warnLogger.logValue(wrappedAppId, "Could not find package. appId");
                }
            } else if (!versionMatches) {
                AppLogger logger = getEventStore();
                LogString wrappedAppId = AppLogger.wrapLogString(appId);
                logger.errorLogger.logValue(wrappedAppId, "App version does not match; dropping event. appId");
                return;
            }
            String gmpAppId = record.getGmpAppId();
            String appVersion = record.getAppVersion();
            long appVersionCode = record.getAppVersionCode();
            MeasurementContext recordContext = record.context;
            AppSettings settings = recordContext.appSettings;
            // Each of these record fields is read only after the record context's settings are
            // initialized and the thread is verified. The check repeats before every such read.
            MeasurementContext.ensureInitialized(settings);
            settings.verifyThread();
            String installerPackage = record.installerPackage;
            settings = recordContext.appSettings;
            MeasurementContext.ensureInitialized(settings);
            settings.verifyThread();
            long sdkVersion = record.sdkVersion;
            settings = recordContext.appSettings;
            MeasurementContext.ensureInitialized(settings);
            settings.verifyThread();
            long certHash = record.certHash;
            settings = recordContext.appSettings;
            MeasurementContext.ensureInitialized(settings);
            settings.verifyThread();
            boolean measurementEnabled = record.measurementEnabled;
            String adminAppId = record.getAdminAppId();
            settings = recordContext.appSettings;
            MeasurementContext.ensureInitialized(settings);
            settings.verifyThread();
            boolean adIdEnabled = record.adIdEnabled;
            String instanceId = record.getInstanceId();
            Boolean collectionEnabled = record.getCollectionEnabled();
            long dynamiteVersion = record.getDynamiteVersion();
            settings = recordContext.appSettings;
            MeasurementContext.ensureInitialized(settings);
            settings.verifyThread();
            ArrayList safelistedEvents = record.safelistedEvents;
            String consentString = getConsentState(appId).serialize();
            boolean uploadEnabled = record.isUploadEnabled();
            settings = recordContext.appSettings;
            MeasurementContext.ensureInitialized(settings);
            settings.verifyThread();
            long targetOsVersion = record.targetOsVersion;
            ConsentState consentState = getConsentState(appId);
            String storedConsent = getStoredConsent(appId).value;
            settings = recordContext.appSettings;
            MeasurementContext.ensureInitialized(settings);
            settings.verifyThread();
            int dataSource = record.dataSource;
            settings = recordContext.appSettings;
            MeasurementContext.ensureInitialized(settings);
            settings.verifyThread();
            long timestampOffset = record.timestampOffset;
            String sdkConfig = record.getSdkConfig();
            String region = record.getRegion();
            int consentFlags = record.getConsentFlags();
            int consentSource = consentState.source;
            // Fields not kept in the record are passed as fixed null, false, zero or empty values.
            prepareAndSendEvent(event,
                    new AppInfoParcel(appId, gmpAppId, appVersion, appVersionCode, installerPackage, sdkVersion,
                    certHash, null, measurementEnabled, false, adminAppId, 0L, 0, adIdEnabled, false, instanceId,
                    collectionEnabled, dynamiteVersion, safelistedEvents, null, consentString, "", null,
                    uploadEnabled, targetOsVersion, consentSource, storedConsent, dataSource, timestampOffset,
                    sdkConfig, region, 0L, consentFlags));
            return;
        }
        // Reached only when there is no record or its app version is empty.
        getEventStore().debugLogger.logValue(appId, "No app data available; dropping event");
    }

    /**
     * Handles an incoming event: applies safelisting, session parameters and conditional user
     * property updates, then logs the event.
     */
    public final void processEvent(EventParcel event, AppInfoParcel appInfo) {
        Preconditions.checkNotNull(appInfo);
        String appId = appInfo.packageName;
        Preconditions.checkNotEmpty(appId);

        AppSettings appSettings = getConfigStore();
        appSettings.verifyThread();
        checkInitialized();

        EventWrapper wrapper = EventWrapper.from(event);
        AppSettings appSettings2 = getConfigStore();
        appSettings2.verifyThread();

        ConstUtils sessionBundle = null;
        // The session bundle is applied only when it belongs to this appId; otherwise null is
        // passed.
        if (appSession != null && currentAppId != null && currentAppId.equals(appId)) {
            sessionBundle = appSession;
        }

        ConditionalPropertyCallback.applySession(sessionBundle, (Bundle) wrapper.params, false);
        EventParcel eventParcel = wrapper.toEvent();

        getStorageHelper();
        // Events are dropped silently when both appInstanceId and remoteConfigHash are empty.
        if (TextUtils.isEmpty(appInfo.appInstanceId) && TextUtils.isEmpty(appInfo.remoteConfigHash)) {
            return;
        }

        // With measurement disabled, only consent is updated and the event is not processed.
        if (!appInfo.measurementEnabled) {
            updateAppConsent(appInfo);
            return;
        }

        List eventList = appInfo.eventList;
        // A null list means no safelist and every event passes. An empty list drops every event.
        if (eventList != null) {
            if (!eventList.contains(eventParcel.name)) {
                getEventStore().debugLogger.logTriple("Dropping non-safelisted event. appId, event name, origin", appId, eventParcel.name, eventParcel.origin);
                return;
            }
            // Safelisted events carry ga_safelisted=1 in a newly built parcel rather than in the
            // incoming one.
            Bundle bundle = eventParcel.params.copyBundle();
            bundle.putLong("ga_safelisted", 1L);
            eventParcel = new EventParcel(eventParcel.name, new EventParams(bundle), eventParcel.origin, eventParcel.timestamp);
        }

        EventDatabase db = database;
        requireInitialized(db);
        // All conditional-property changes and event processing share one transaction. It is
        // marked successful only at the end, so an exception skips that mark while the finally
        // block still ends the transaction.
        db.beginTransaction();
        try {
            zzra.zzb();
            boolean isNewSessionEnabled = getFlags().isEnabled(null, Flags.SESSION_PARAMS);

            if (isNewSessionEnabled && "_s".equals(eventParcel.name)) {
                EventDatabase db2 = database;
                requireInitialized(db2);
                if (!db2.hasEvents(appId, "_s") && eventParcel.params.bundle.getLong("_sid") != 0L) {
                    EventDatabase db3 = database;
                    requireInitialized(db3);
                    if (!db3.hasEvents(appId, "_f")) {
                        EventDatabase db4 = database;
                        requireInitialized(db4);
                        if (!db4.hasEvents(appId, "_v")) {
                            EventDatabase db5 = database;
                            requireInitialized(db5);
                            ((DefaultClock) getAppServices()).getClass();
                            // Only the first "_s" for the app with a nonzero "_sid" gets here. It
                            // is stored with a time 15000 ms before now when the app has no "_s",
                            // "_f" or "_v" events yet. Otherwise it is stored with null.
                            db5.storeEventParams(appId, System.currentTimeMillis() + -15000L, "_sid", getSessionBundle(appId, eventParcel));
                        } else {
                            EventDatabase db6 = database;
                            requireInitialized(db6);
                            db6.storeEventParams(appId, null, "_sid", getSessionBundle(appId, eventParcel));
                        }
                    } else {
                        EventDatabase db7 = database;
                        requireInitialized(db7);
                        db7.storeEventParams(appId, null, "_sid", getSessionBundle(appId, eventParcel));
                    }
                }
            }

            EventDatabase db8 = database;
            requireInitialized(db8);
            Preconditions.checkNotEmpty(appId);
            db8.checkOnWorkerThread();
            db8.checkReady();
            // The original event's timestamp serves as "now" for every conditional-property query
            // and for re-stamped events.
            long eventTimestamp = event.timestamp;
            Iterator iterator;
            // A negative timestamp skips the query and uses an empty list, so no property times
            // out, expires or triggers for this event. The same check repeats for each query
            // below.
            if (eventTimestamp < 0L) {
                MeasurementContext context = (MeasurementContext) db8.owner;
                AppLogger appLoggerError = context.logger;
                MeasurementContext.ensureInitialized(appLoggerError);
                appLoggerError.warnLogger.logPair("Invalid time querying timed out conditional properties", AppLogger.wrapLogString(appId), Long.valueOf(eventTimestamp));
                iterator = Collections.emptyList().iterator();
            } else {
                String[] args = { appId, String.valueOf(eventTimestamp) };
                // Timed out means inactive and more than trigger_timeout from creation. For
                // example, created at 1000 with timeout 500 and event at 1600 gives 600 > 500, so
                // it times out. At 1500 it is still within the window and may be triggered below.
                List list = db8.queryConditionalProperties("active=0 and app_id=? and abs(? - creation_timestamp) > trigger_timeout", args);
                iterator = list.iterator();
            }

            while (iterator.hasNext()) {
                ConditionalUserProperty conditionalProperty = (ConditionalUserProperty) iterator.next();
                MeasurementContext context = measurementContext;
                if (conditionalProperty != null) {
                    getEventStore().verboseLogger.logTriple("User property timed out", conditionalProperty.name, context.nameFormatter.formatUserProperty(conditionalProperty.value.name), conditionalProperty.value.getValue());
                    EventParcel timedOutEvent = conditionalProperty.triggerEvent;
                    if (timedOutEvent != null) {
                        // Timed-out trigger events are handled right away, inside the loop, before
                        // their property row is deleted. They are built with the incoming event's
                        // timestamp.
                        processEvent2(new EventParcel(timedOutEvent, eventTimestamp), appInfo);
                    }
                    EventDatabase db9 = database;
                    requireInitialized(db9);
                    db9.deleteConditionalProperty(appId, conditionalProperty.value.name);
                }
            }

            EventDatabase db10 = database;
            requireInitialized(db10);
            Preconditions.checkNotEmpty(appId);
            db10.checkOnWorkerThread();
            db10.checkReady();
            List expiredList;
            if (eventTimestamp < 0L) {
                MeasurementContext context = (MeasurementContext) db10.owner;
                AppLogger appLoggerError = context.logger;
                MeasurementContext.ensureInitialized(appLoggerError);
                appLoggerError.warnLogger.logPair("Invalid time querying expired conditional properties", AppLogger.wrapLogString(appId), Long.valueOf(eventTimestamp));
                expiredList = Collections.emptyList();
            } else {
                String[] args = { appId, String.valueOf(eventTimestamp) };
                // Expired means active and more than time_to_live past triggered_timestamp.
                // Expired properties also lose their user attribute.
                expiredList = db10.queryConditionalProperties("active<>0 and app_id=? and abs(? - triggered_timestamp) > time_to_live", args);
            }

            int listSize = expiredList.size();
            ArrayList expiredEvents = new ArrayList(listSize);
            Iterator expiredIterator = expiredList.iterator();
            while (expiredIterator.hasNext()) {
                ConditionalUserProperty conditionalProperty = (ConditionalUserProperty) expiredIterator.next();
                MeasurementContext context = measurementContext;
                if (conditionalProperty != null) {
                    getEventStore().verboseLogger.logTriple("User property expired", conditionalProperty.name, context.nameFormatter.formatUserProperty(conditionalProperty.value.name), conditionalProperty.value.getValue());
                    EventDatabase db11 = database;
                    requireInitialized(db11);
                    db11.deleteUserAttribute(appId, conditionalProperty.value.name);
                    EventParcel expiredEvent = conditionalProperty.expiredEvent;
                    if (expiredEvent != null) {
                        expiredEvents.add(expiredEvent);
                    }
                    EventDatabase db12 = database;
                    requireInitialized(db12);
                    db12.deleteConditionalProperty(appId, conditionalProperty.value.name);
                }
            }

            // Expired events are collected first and processed only after every expired property
            // has been removed.
            int eventsSize = expiredEvents.size();
            for (int i = 0; i < eventsSize; i++) {
                EventParcel eventObj = (EventParcel) expiredEvents.get(i);
                processEvent2(new EventParcel(eventObj, eventTimestamp), appInfo);
            }

            EventDatabase db13 = database;
            requireInitialized(db13);
            Preconditions.checkNotEmpty(appId);
            Preconditions.checkNotEmpty(eventParcel.name);
            db13.checkOnWorkerThread();
            db13.checkReady();
            List triggeredList;
            if (eventTimestamp < 0L) {
                MeasurementContext context = (MeasurementContext) db13.owner;
                AppLogger appLoggerError = context.logger;
                MeasurementContext.ensureInitialized(appLoggerError);
                appLoggerError.warnLogger.logTriple("Invalid time querying triggered conditional properties", AppLogger.wrapLogString(appId), context.nameFormatter.formatEvent(eventParcel.name), Long.valueOf(eventTimestamp));
                triggeredList = Collections.emptyList();
            } else {
                String[] args = { appId, eventParcel.name, String.valueOf(eventTimestamp) };
                // This uses the complement of the timed-out condition (<= instead of >). A
                // property is therefore either triggered by this event or timed out, never both.
                triggeredList = db13.queryConditionalProperties("active=0 and app_id=? and trigger_event_name=? and abs(? - creation_timestamp) <= trigger_timeout", args);
            }

            int triggeredSize = triggeredList.size();
            ArrayList triggeredEvents = new ArrayList(triggeredSize);
            Iterator triggeredIterator = triggeredList.iterator();
            while (triggeredIterator.hasNext()) {
                ConditionalUserProperty conditionalProperty = (ConditionalUserProperty) triggeredIterator.next();
                if (conditionalProperty != null) {
                    UserAttributeParcel property = conditionalProperty.value;
                    String name = conditionalProperty.name;
                    Preconditions.checkNotNull(name);
                    String origin = conditionalProperty.origin;
                    String string = property.name;
                    Object value = property.getValue();
                    Preconditions.checkNotNull(value);
                    ConditionalProperty conditionalProperty2 = new ConditionalProperty(name, origin, string, eventTimestamp, value);
                    Object newValue = conditionalProperty2.value;
                    String newName = conditionalProperty2.name;
                    EventDatabase db14 = database;
                    requireInitialized(db14);
                    // A failed insert is only logged. The property is still marked active and
                    // saved, and its event is still queued.
                    boolean success = db14.insertUserAttribute(conditionalProperty2);
                    MeasurementContext context = measurementContext;
                    if (success) {
                        getEventStore().verboseLogger.logTriple("User property triggered", conditionalProperty.name, context.nameFormatter.formatUserProperty(newName), newValue);
                    } else {
                        getEventStore().errorLogger.logTriple("Too many active user properties, ignoring", AppLogger.wrapLogString(conditionalProperty.name), context.nameFormatter.formatUserProperty(newName), newValue);
                    }
                    EventParcel triggeredEvent = conditionalProperty.timeToLiveEvent;
                    if (triggeredEvent != null) {
                        triggeredEvents.add(triggeredEvent);
                    }
                    // Once active, the property no longer matches the active=0 queries and becomes
                    // subject to the expiry query.
                    conditionalProperty.value = new UserAttributeParcel(conditionalProperty2);
                    conditionalProperty.active = true;
                    EventDatabase db15 = database;
                    requireInitialized(db15);
                    db15.saveConditionalProperty(conditionalProperty);
                }
            }

            // Processing order: timed-out events, expired events, the incoming event, then the
            // events of properties triggered by it. Changing this order changes which attributes
            // are set when each event is logged.
            processEvent2(eventParcel, appInfo);
            int triggeredEventsSize = triggeredEvents.size();
            for (int i = 0; i < triggeredEventsSize; i++) {
                EventParcel eventObj = (EventParcel) triggeredEvents.get(i);
                processEvent2(new EventParcel(eventObj, eventTimestamp), appInfo);
            }

            EventDatabase db16 = database;
            requireInitialized(db16);
            db16.setTransactionSuccessful();
        } finally {
            EventDatabase db17 = database;
            requireInitialized(db17);
            db17.endTransaction();
        }
    }

    /**
     * Prepares an incoming event by applying default parameters and flags before delegating to {@link #processEvent}.
     */
    public final void prepareAndSendEvent(EventParcel event, AppInfoParcel appInfo) {
        String appId = appInfo.packageName;
        Preconditions.checkNotEmpty(appId);

        EventWrapper wrapper = EventWrapper.from(event);
        ConditionalPropertyCallback random = getRandomSource();

        EventDatabase db = database;
        requireInitialized(db);
        MeasurementContext context = (MeasurementContext) db.owner;
        db.checkOnWorkerThread();
        db.checkReady();

        Bundle defaultParams = null;
        Cursor cursor = null;

        try {
            cursor = db.getDatabase().rawQuery("select parameters from default_event_params where app_id=?", new String[]{ appId });
            // Only the first row is read. A missing row, a parse failure or an SQLite error all
            // leave defaultParams null, and the event is still sent.
            if (!cursor.moveToFirst()) {
                AppLogger logger = context.logger;
                MeasurementContext.ensureInitialized(logger);
                logger.verboseLogger.log("Default event parameters not found");
            } else {
                byte[] blob = cursor.getBlob(0);
                try {
                    zzhm parsed = (zzhm) ((zzhl) ServiceContext.mergeFrom(zzhm.zze(), blob)).zzba();
                    db.coordinator.getParser();
                    defaultParams = ServiceContext.toBundle(parsed.zzi());
                } catch (IOException e) {
                    AppLogger logger = context.logger;
                    MeasurementContext.ensureInitialized(logger);
                    logger.errorLogger.logPair("Failed to retrieve default event parameters. appId", AppLogger.wrapLogString(appId), e);
                }
            }
        } catch (SQLiteException e) {
            AppLogger logger = context.logger;
            MeasurementContext.ensureInitialized(logger);
            logger.errorLogger.logValue(e, "Error selecting default event parameters");
        } finally {
            // The cursor is closed on every path, including when the query throws.
            if (cursor != null) {
                cursor.close();
            }
        }

        Bundle eventBundle = (Bundle) wrapper.params;
        // Defaults are merged before the parameter limit is applied, so they count toward it.
        random.mergeDefaultParams(eventBundle, defaultParams);

        ConditionalPropertyCallback callback = getRandomSource();
        MeasurementConfig config = getFlags();
        // getClass() throws if the config is null.
        config.getClass();
        int callbackPriority = config.getInt(appId, Flags.MAX_EVENT_PARAMS);
        // Clamps the configured parameter limit to the range 25..100. For example, a flag of 10
        // gives 25, 500 gives 100, and 60 stays 60.
        int index = Math.max(Math.min(callbackPriority, 100), 25);
        callback.limitParams(wrapper, index);

        EventParcel processedEvent = wrapper.toEvent();
        // A "_cmp" event from "referrer API v2" with a nonempty gclid also sets the "_lgclid" user
        // property, with origin "auto" and the event's timestamp. This happens before the event is
        // processed.
        if ("_cmp".equals(processedEvent.name)) {
            EventParams params = processedEvent.params;
            Bundle constBundle = params.bundle;
            String referrer = constBundle.getString("_cis");
            if ("referrer API v2".equals(referrer)) {
                Bundle bundleFor = params.bundle;
                String gclid = bundleFor.getString("gclid");
                if (!TextUtils.isEmpty(gclid)) {
                    UserAttributeParcel property = new UserAttributeParcel(processedEvent.timestamp, gclid, "_lgclid", "auto");
                    setUserProperty(property, appInfo);
                }
            }
        }

        processEvent(processedEvent, appInfo);
    }
}
