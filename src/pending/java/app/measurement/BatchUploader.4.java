package app.measurement;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import clock.DefaultClock;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzhv;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives the outcome of bundle uploads and config fetches and builds app metadata from stored
 * records. The uploadInProgress and configFetching flags are cleared in finally blocks, so they
 * are reset on every exit, including thrown exceptions.
 */
public final class BatchUploader implements ComponentProvider {
    public EventDatabase database;
    public AppInstanceIds adIdHelper;
    public long lastUploadTime;
    public ConfigState configState;
    public int retryCount;
    public boolean configFetching;
    public int batchSize;
    public boolean uploadInProgress;
    public ArrayList failedRowIds;
    public FileLock fileLock;
    public ArrayList pendingUploads;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final LinkedList appIdsWithTriggers = new LinkedList<>();
    public final MeasurementContext measurementContext;
    public long lastBundleTime;
    public final ServiceContext networkClient;
    public final ConfigStore remoteConfig;
    public final HashMap appSettings2;

    /**
     * A call with uploadAttempted false means empty bundles were purged without a request, and it
     * takes the success path. A call with uploadAttempted true fails on any code other than 200 or
     * 204, or on any non-null error, even if the code is 200.
     */
    public final void uploadBundles(boolean uploadAttempted, int responseCode, IOException error, byte[] response, String appId, List events) {
        try {
            getScheduler().ensureReady();
            checkInitialized();
            try {
                byte[] responseBytes;
                if (response == null) {
                    responseBytes = new byte[0];
                } else {
                    responseBytes = response;
                }
                ArrayList rowIds = this.pendingUploads;
                Preconditions.checkNotNull(rowIds);
                // The pending row ids are taken and cleared before branching, so a later call
                // cannot reuse them. checkNotNull throws if no upload was pending.
                this.pendingUploads = null;
                if (uploadAttempted && ((responseCode != 200 && responseCode != 204) || error != null)) {
                    String responseText = new String(responseBytes, StandardCharsets.UTF_8);
                    // Only the first 32 characters of the body are logged. A 100-character body
                    // logs 32 characters, and an empty or null body logs "".
                    String responsePrefix = responseText.substring(0, Math.min(32, responseText.length()));
                    getEventStore().warnLoggerStrict.logWithFormat("Network upload failed. Will retry later. code, error", Integer.valueOf(responseCode), error, responsePrefix);
                    ((DefaultClock) getAppServices()).getClass();
                    // On failure lastUploadPref holds the failure time in wall-clock millis. The
                    // success path resets it to 0.
                    this.adIdHelper.lastUploadPref.setValue(System.currentTimeMillis());
                    // Only 503 and 429 also stamp lastRetryPref. Other failure codes leave it
                    // unchanged.
                    if (responseCode == 503 || responseCode == 429) {
                        ((DefaultClock) getAppServices()).getClass();
                        this.adIdHelper.lastRetryPref.setValue(System.currentTimeMillis());
                    }
                    EventDatabase database = this.database;
                    requireInitialized(database);
                    database.markSent(rowIds);
                    scheduleUpload();
                    return;
                }
                // Success path: a real 200 or 204 response, or a purge with no request.
                Integer code = Integer.valueOf(responseCode);
                getEventStore().verboseLogger.logFormatted("Network upload successful with code, uploadAttempted", code, Boolean.valueOf(uploadAttempted));
                try {
                    if (uploadAttempted) {
                        ((DefaultClock) getAppServices()).getClass();
                        this.adIdHelper.lastBundlePref.setValue(System.currentTimeMillis());
                    }
                    this.adIdHelper.lastUploadPref.setValue(0L);
                    // Rescheduling happens before the database work, so it still runs if the
                    // transaction below throws.
                    scheduleUpload();
                    if (uploadAttempted) {
                        getEventStore().verboseLogger.logFormatted("Successful upload. Got network response. code, size",
                                code, Integer.valueOf(responseBytes.length));
                    } else {
                        getEventStore().verboseLogger.log("Purged empty bundles");
                    }
                    EventDatabase database = this.database;
                    requireInitialized(database);
                    database.beginTransaction();
                    try {
                        // Returned events are stored only when UPLOAD_ENABLED is on. Deleting the
                        // uploaded rows below runs either way.
                        if (getFlags().isEnabled(null, Flags.UPLOAD_ENABLED)) {
                            if (getFlags().isEnabled(null, Flags.PER_BUNDLE_UPLOAD)) {
                                // Rows of other types are stored first so that client rows can refer to the pending signal rows
                                HashMap hashMap = new HashMap();
                                // First pass. Every non-SGTM_CLIENT row is inserted here, and the
                                // new row id of each GOOGLE_SIGNAL_PENDING row is kept under its
                                // zzf() key.
                                for (Pair pair2 : (List<Pair<zzhv, ConfigSnapshot>>) events) {
                                    zzhv bundle2 = (zzhv) pair2.first;
                                    ConfigSnapshot second2 = (ConfigSnapshot) pair2.second;
                                    if (second2.origin != UploadType.SGTM_CLIENT) {
                                        EventDatabase database3 = this.database;
                                        requireInitialized(database3);
                                        String name2 = second2.name;
                                        Map params2 = second2.params;
                                        if (params2 == null) {
                                            params2 = Collections.emptyMap();
                                        }
                                        UploadType origin2 = second2.origin;
                                        long j2 = database3.insertEvent(appId, bundle2, name2, params2, origin2, null);
                                        // A -1 id means the insert produced no row. Such rows, and
                                        // rows with an empty key, are not mapped. When keys
                                        // repeat, the later row id wins.
                                        if (origin2 == UploadType.GOOGLE_SIGNAL_PENDING && j2 != -1 && !bundle2.zzf().isEmpty()) {
                                            hashMap.put(bundle2.zzf(), j2);
                                        }
                                    }
                                }
                                for (Pair pair : (List<Pair<zzhv, ConfigSnapshot>>) events) {
                                    zzhv first = (zzhv) pair.first;
                                    ConfigSnapshot second = (ConfigSnapshot) pair.second;
                                    if (second.origin == UploadType.SGTM_CLIENT) {
                                        // This is null when no pending signal row has the same
                                        // key, and the client row is then inserted with no link.
                                        Long l = (Long) hashMap.get(first.zzf());
                                        EventDatabase database2 = this.database;
                                        requireInitialized(database2);
                                        String name = second.name;
                                        Map params = second.params;
                                        if (params == null) {
                                            params = Collections.emptyMap();
                                        }
                                        database2.insertEvent(appId, first, name, params, second.origin, l);
                                    }
                                }
                            } else {
                                for (Pair pair3 : (List<Pair<zzhv, ConfigSnapshot>>) events) {
                                    zzhv bundle3 = (zzhv) pair3.first;
                                    ConfigSnapshot second3 = (ConfigSnapshot) pair3.second;
                                    EventDatabase database4 = this.database;
                                    requireInitialized(database4);
                                    String name3 = second3.name;
                                    Map params3 = second3.params;
                                    if (params3 == null) {
                                        params3 = Collections.emptyMap();
                                    }
                                    database4.insertEvent(appId, bundle3, name3, params3, second3.origin, null);
                                }
                            }
                        }
                        // Each uploaded row must delete exactly one queue row. Zero rows, meaning
                        // already gone, counts as a failure just like an error.
                        Iterator iterator = rowIds.iterator();
                        while (iterator.hasNext()) {
                            Long rowId = (Long) iterator.next();
                            try {
                                EventDatabase database5 = this.database;
                                requireInitialized(database5);
                                long longValue = rowId;
                                database5.ensureOpen();
                                database5.ensureInitialized();
                                SQLiteDatabase sqliteDb = database5.getDatabase();
                                String[] strArr = new String[1];
                                strArr[0] = String.valueOf(longValue);
                                try {
                                    if (sqliteDb.delete("queue", "rowid=?", strArr) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException e) {
                                    AppLogger logger = ((MeasurementContext) database5.measurementContext).logger;
                                    MeasurementContext.ensureComponentReady(logger);
                                    logger.errorLogger.logMessage(e, "Failed to delete a bundle in a queue table");
                                    throw e;
                                }
                            } catch (SQLiteException e2) {
                                ArrayList arrayList2 = this.failedRowIds;
                                // Rows that already failed before may be gone; only unexpected failures abort
                                if (arrayList2 == null || !arrayList2.contains(rowId)) {
                                    // Rethrowing skips setTransactionSuccessful, so the finally
                                    // block ends the transaction without marking it successful.
                                    // The SQLiteException handler below then catches it.
                                    throw e2;
                                }
                            }
                        }
                        EventDatabase database6 = this.database;
                        requireInitialized(database6);
                        database6.setTransactionSuccessful();
                    } finally {
                        EventDatabase database7 = this.database;
                        requireInitialized(database7);
                        database7.endTransaction();
                    }
                    // failedRowIds is cleared only after the whole delete transaction finished
                    // without throwing.
                    this.failedRowIds = null;
                    boolean uploadEnabled = getFlags().isEnabled(null, Flags.UPLOAD_ENABLED);
                    ServiceContext networkClient = this.networkClient;
                    boolean uploadedNext = false;
                    // Next step: upload this app's queued rows if the flag is on, the client is
                    // connected and rows remain. Otherwise upload pending events if connected.
                    // Otherwise mark no bundle time and reschedule.
                    if (uploadEnabled) {
                        requireInitialized(networkClient);
                        if (networkClient.isConnected()) {
                            EventDatabase database8 = this.database;
                            requireInitialized(database8);
                            if (database8.hasPendingRows(appId)) {
                                uploadData(appId);
                                uploadedNext = true;
                            }
                        }
                    }
                    if (!uploadedNext) {
                        requireInitialized(networkClient);
                        if (networkClient.isConnected() && hasEvents()) {
                            uploadEvents();
                        } else {
                            this.lastBundleTime = -1L;
                            scheduleUpload();
                        }
                    }
                    // 0 here and elapsedRealtime below use the monotonic clock, unlike the
                    // wall-clock prefs above. A nonzero value is logged as the time uploads were
                    // disabled.
                    this.lastUploadTime = 0L;
                } catch (SQLiteException e3) {
                    getEventStore().errorLogger.logMessage(e3, "Database error while trying to delete uploaded bundles");
                    ((DefaultClock) getAppServices()).getClass();
                    this.lastUploadTime = SystemClock.elapsedRealtime();
                    getEventStore().verboseLogger.logMessage(Long.valueOf(this.lastUploadTime), "Disable upload, time");
                }
            } finally {
                this.uploadInProgress = false;
                stopUploadServices();
            }
        } catch (Throwable th) {
            throw throwAsRuntime(th);
        }
    }

    /**
     * Codes 200, 204 and 304 with no error count as success. 404 is not a failure either: it keeps
     * the stored config or creates an empty one. Everything else records the attempt and backs
     * off.
     */
    public final void onConfigFetched(String appId, int responseCode, IOException error, byte[] response, Map headers) {
        try {
            ServiceContext networkClient = this.networkClient;
            getScheduler().ensureReady();
            checkInitialized();
            // appId must be non-empty, otherwise this throws before any database work.
            Preconditions.checkNotEmpty(appId);
            try {
                if (response == null) {
                    response = new byte[0];
                }
                Integer responseSize = Integer.valueOf(response.length);
                getEventStore().verboseLogger.logMessage(responseSize, "onConfigFetched. Response size");
                EventDatabase database = this.database;
                requireInitialized(database);
                // The app record update and the config store changes share one transaction. The
                // transaction is also marked successful when the app is unknown and only a warning
                // is logged.
                database.beginTransaction();
                try {
                    EventDatabase database2 = this.database;
                    requireInitialized(database2);
                    AppRecord appRecord = database2.getAppRecord(appId);
                    boolean success = (responseCode == 200 || responseCode == 204 || responseCode == 304) && error == null;
                    if (appRecord == null) {
                        getEventStore().warnLogger.logMessage(AppLogger.wrapLogString(appId), "App does not exist in onConfigFetched. appId");
                    } else {
                        ConfigStore configStore = this.remoteConfig;
                        if (!success && responseCode != 404) {
                            ((DefaultClock) getAppServices()).getClass();
                            appRecord.setLastUploadAttempt(System.currentTimeMillis());

                            EventDatabase database4 = this.database;
                            requireInitialized(database4);
                            database4.updateAppRecord(appRecord, false);

                            getEventStore().verboseLogger.logFormatted("Fetching config failed. code, error", Integer.valueOf(responseCode), error);

                            requireInitialized(configStore);
                            configStore.ensureReady();
                            // A failed fetch leaves a null entry for this app in configMap.
                            configStore.configMap.put(appId, null);

                            ((DefaultClock) getAppServices()).getClass();
                            this.adIdHelper.lastUploadPref.setValue(System.currentTimeMillis());

                            // As with bundle uploads, only 503 and 429 also stamp the retry time.
                            if (responseCode == 503 || responseCode == 429) {
                                ((DefaultClock) getAppServices()).getClass();
                                this.adIdHelper.lastRetryPref.setValue(System.currentTimeMillis());
                            }
                            scheduleUpload();
                        } else {
                            String lastModifiedFromMap = findHeaderValue("Last-Modified", headers);
                            String eTagFromMap = findHeaderValue("ETag", headers);
                            // 304 and 404 never overwrite an existing entry. An all-null entry is
                            // stored only when none exists yet.
                            if (responseCode == 404 || responseCode == 304) {
                                requireInitialized(configStore);
                                if (configStore.getEntry(appId) == null) {
                                    requireInitialized(configStore);
                                    configStore.storeConfig(appId, null, null, null);
                                }
                            } else {
                                requireInitialized(configStore);
                                // 200 and 204 store the body together with the Last-Modified and
                                // ETag header values.
                                configStore.storeConfig(appId, lastModifiedFromMap, eTagFromMap, response);
                            }
                            ((DefaultClock) getAppServices()).getClass();
                            appRecord.setLastAppOpen(System.currentTimeMillis());

                            EventDatabase database4 = this.database;
                            requireInitialized(database4);
                            database4.updateAppRecord(appRecord, false);
                            if (responseCode == 404) {
                                getEventStore().warnLoggerStrict.logMessage(appId, "Config not found. Using empty config. appId");
                            } else {
                                getEventStore().verboseLogger.logFormatted("Successfully fetched config. Got network response. code, size", Integer.valueOf(responseCode), responseSize);
                            }

                            requireInitialized(networkClient);
                            // Pending events take priority. Per-app queued rows are tried only
                            // when there are no events to send or no connection, and only with
                            // UPLOAD_ENABLED on.
                            if (networkClient.isConnected() && hasEvents()) {
                                uploadEvents();
                            } else if (getFlags().isEnabled(null, Flags.UPLOAD_ENABLED)) {
                                requireInitialized(networkClient);
                                if (networkClient.isConnected()) {
                                    EventDatabase database11 = this.database;
                                    requireInitialized(database11);
                                    if (database11.hasPendingRows(appRecord.getAppId())) {
                                        uploadData(appRecord.getAppId());
                                    } else {
                                        scheduleUpload();
                                    }
                                } else {
                                    scheduleUpload();
                                }
                            } else {
                                scheduleUpload();
                            }
                        }
                    }
                    EventDatabase database3 = this.database;
                    requireInitialized(database3);
                    database3.setTransactionSuccessful();
                } finally {
                    EventDatabase database5 = this.database;
                    requireInitialized(database5);
                    database5.endTransaction();
                }
            } finally {
                this.configFetching = false;
                stopUploadServices();
            }
        } catch (Throwable th) {
            throw throwAsRuntime(th);
        }
    }

    /**
     * Returns a day count since the epoch, shifted by a per-install random offset. Example: with
     * offset 1 ms, a time of 259,199,999 ms (the last millisecond of day 2) gives day 3.
     */
    public final long getDaysSinceEpoch() {
        ((DefaultClock) getAppServices()).getClass();
        long currentTimeMillis = System.currentTimeMillis();
        AppInstanceIds ids = this.adIdHelper;
        ids.ensureInitialized();
        ids.ensureLoaded();
        LongPref valuePrefLong = ids.dayEpochPref;
        long value = valuePrefLong.getValue();
        // 0 means no offset stored yet. The drawn offset is 1 to 86,400,000 ms, never 0, so once
        // saved it is never drawn again.
        if (value == 0) {
            // A random offset within one day, chosen once and kept
            ConditionalPropertyCallback conditionalPropertyCallback = ((MeasurementContext) ids.measurementContext).utils;
            MeasurementContext.ensureUtilsReady(conditionalPropertyCallback);
            value = conditionalPropertyCallback.getRandom().nextInt(86400000) + 1L;
            valuePrefLong.setValue(value);
        }
        // Integer division truncates at each step, so this is a whole day count.
        return ((currentTimeMillis + value) / 1000) / 60 / 60 / 24;
    }

    /**
     * Returns null when there is no record, when the app name is empty, or when the version check
     * returns false.
     */
    public final AppInfoParcel loadAppMetadata(String packageName) {
        EventDatabase database = this.database;
        requireInitialized(database);
        AppRecord appRecord = database.getAppRecord(packageName);
        if (appRecord == null || TextUtils.isEmpty(appRecord.getAppName())) {
            getEventStore().debugLogger.logMessage(packageName, "No app data available; dropping");
            return null;
        }
        Boolean isAppVersionCurrent = isAppVersionCurrent(appRecord);
        // A null check result is treated as current, and metadata is still built.
        if (isAppVersionCurrent == null || isAppVersionCurrent.booleanValue()) {
            String adId = appRecord.getAdId();
            String appName = appRecord.getAppName();
            long appId = appRecord.getFirstSeenTime();
            TaskScheduler scheduler = appRecord.owner.ownerScheduler;
            MeasurementContext.ensureComponentReady(scheduler);
            scheduler.ensureReady();
            String adSampleRate = appRecord.packageName;
            TaskScheduler scheduler1 = appRecord.owner.ownerScheduler;
            MeasurementContext.ensureComponentReady(scheduler1);
            scheduler1.ensureReady();
            long batchSize = appRecord.lastBundleTime;
            TaskScheduler scheduler2 = appRecord.owner.ownerScheduler;
            MeasurementContext.ensureComponentReady(scheduler2);
            scheduler2.ensureReady();
            long age = appRecord.lastEventTime;
            TaskScheduler scheduler3 = appRecord.owner.ownerScheduler;
            MeasurementContext.ensureComponentReady(scheduler3);
            scheduler3.ensureReady();
            boolean debugEnabled = appRecord.measurementEnabled;
            String appVersion = appRecord.getAppVersion();
            TaskScheduler scheduler4 = appRecord.owner.ownerScheduler;
            MeasurementContext.ensureComponentReady(scheduler4);
            scheduler4.ensureReady();
            boolean storageFull = appRecord.debugEnabled;
            String trackingId = appRecord.getInstallerPackage();
            Boolean optOut = appRecord.getOptOut();
            long fingerprint = appRecord.getLastUploadTime();

            TaskScheduler scheduler5 = appRecord.owner.ownerScheduler;
            MeasurementContext.ensureComponentReady(scheduler5);
            scheduler5.ensureReady();
            ArrayList eventList = appRecord.eventList;

            String value = getConsentSettings(packageName).getConsentString();
            boolean measurementEnabled = appRecord.isAdStorageGranted();
            TaskScheduler scheduler6 = appRecord.owner.ownerScheduler;
            MeasurementContext.ensureComponentReady(scheduler6);
            scheduler6.ensureReady();

            long installReferrerTime = appRecord.installReferrerTime;
            ConsentSettings consentSettings = getConsentSettings(packageName);
            String consentString = getDmaConsent(packageName).consentString;

            TaskScheduler scheduler8 = appRecord.owner.ownerScheduler;
            MeasurementContext.ensureComponentReady(scheduler8);
            scheduler8.ensureReady();
            int dataCollectionLevel = appRecord.dataCollectionLevel;

            TaskScheduler scheduler9 = appRecord.owner.ownerScheduler;
            MeasurementContext.ensureComponentReady(scheduler9);
            scheduler9.ensureReady();
            long configUploadTime = appRecord.lastOpenTime;
            String userId = appRecord.getUserId();
            String stringValue = appRecord.getEmail();
            int i = appRecord.getRetryCount();
            int consentVersion = consentSettings.consentVersion;
            // Arguments are positional. Go by the getter or field each local reads, not by the
            // local's name; for example appId holds getFirstSeenTime().
            return new AppInfoParcel(packageName, adId, appName, appId, adSampleRate, batchSize, age, null, debugEnabled, false, appVersion, 0L, 0, storageFull, false, trackingId, optOut, fingerprint, eventList, null, value, "", null, measurementEnabled, installReferrerTime, consentVersion, consentString, dataCollectionLevel, configUploadTime, userId, stringValue, 0L, i);
        } else {
            AppLogger logger = getEventStore();
            KeyHolder wrapLogString = AppLogger.wrapLogString(packageName);
            logger.errorLogger.logMessage(wrapLogString, "App version does not match; dropping. appId");
            return null;
        }
    }
}
