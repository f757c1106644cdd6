package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import com.google.android.gms.internal.measurement.zzqr;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import util.DefaultClock;

public final class BatchUploader implements ComponentProvider {
    public final ServiceContext networkClient;
    public final MeasurementContext measurementContext;
    public FileLock fileLock;
    public AppInstanceIds adIdHelper;
    public EventDatabase database;
    public boolean uploadInProgress;
    public long lastBundleTime;
    public final HashMap appSettings;
    public boolean configFetching;
    public ArrayList pendingUploads;
    public ConnectivityReceiver connectivityReceiver;
    public long lastUploadTime;
    public FileChannel fileChannel;

    /*
      Uploads the queued bundles of the next app that has any. When no app has
      queued bundles, fetches the config of an app whose config has expired
      while it still has raw events pending.
     */
    public final void uploadEvents() {
        try {
            getConfigStore().checkOnWorkerThread();
            checkInitialized();

            // Set before any branch. The finally block always clears it and stops the upload
            // services, including on the early logging-only paths.
            uploadInProgress = true;
            try {
                MeasurementContext measurementContext = this.measurementContext;
                Boolean bool = measurementContext.getServiceClient().useService;

                AppLogger eventStore;
                // A null useService means the choice between client and service is not made yet,
                // so nothing is uploaded.
                if (bool == null) {
                    eventStore = getEventStore();
                    eventStore.warnLogger.log("Upload data called on the client side before use of service was decided");
                } else {
                    if (bool) {
                        eventStore = getEventStore();
                        eventStore.errorLogger.log("Upload called in the client side when service should be used");
                    } else {
                        // A positive lastUploadTime only reschedules; no bundles are read on this
                        // call.
                        if (lastUploadTime > 0L) {
                            scheduleUpload();
                        } else {
                            getConfigStore().checkOnWorkerThread();
                            // A non-null pendingUploads list means an upload is already
                            // outstanding, so a second request is only logged.
                            if (pendingUploads != null) {
                                getEventStore().verboseLogger.log("Uploading requested multiple times");
                            } else {
                                ServiceContext serviceContext = this.networkClient;
                                requireInitialized(serviceContext);
                                // Without a network the request is rescheduled instead of dropped.
                                if (!serviceContext.isNetworkConnected()) {
                                    getEventStore().verboseLogger.log("Network not connected, ignoring upload request");
                                    scheduleUpload();
                                } else {
                                    ((DefaultClock) getAppServices()).getClass();
                                    long currentTimeMillis = System.currentTimeMillis();
                                    MeasurementConfig flags = getFlags();
                                    ConfigFlag configFlag = Flags.MAX_BUNDLES_PER_UPLOAD;
                                    String str = null;
                                    int maxBundles = flags.getInt(null, configFlag);
                                    getFlags();
                                    // The cutoff is now minus UPLOAD_INTERVAL. For example, now =
                                    // 10,000,000 ms and an interval of 3,600,000 ms give
                                    // 6,400,000.
                                    long longValue = currentTimeMillis - (Long) Flags.UPLOAD_INTERVAL.get(null);
                                    // The loop body is empty because processBundle does the work
                                    // in the condition. It runs at most maxBundles times and stops
                                    // at the first false. A maxBundles of zero or less processes
                                    // nothing.
                                    for (int i = 0; i < maxBundles && processBundle(null, longValue); i++) {
                                    }
                                    zzqr.zzb();
                                    getConfigStore().checkOnWorkerThread();
                                    scheduleNotifyNextAppRunnable();
                                    // 0 means no earlier attempt is recorded. Math.abs keeps the
                                    // logged gap positive if the clock moved backwards.
                                    long j = adIdHelper.lastUploadAttempt.get();
                                    if (j != 0L) {
                                        eventStore = getEventStore();
                                        eventStore.debugLogger.logValue(Math.abs(currentTimeMillis - j), "Uploading events. Elapsed time since last upload attempt (ms)");
                                    }
                                    EventDatabase eventDatabase = database;
                                    requireInitialized(eventDatabase);
                                    String str2 = eventDatabase.getNextAppIdWithBundles();
                                    // TextUtils.isEmpty treats null and "" alike, so either one
                                    // falls through to the config-fetch branch.
                                    if (!TextUtils.isEmpty(str2)) {

                                        // -1 means the newest raw_events rowid has not been read
                                        // yet. It stays -1 if the table is empty or the query
                                        // fails, so the read is tried again on the next call.
                                        if (lastBundleTime == -1L) {
                                            eventDatabase = database;
                                            requireInitialized(eventDatabase);
                                            long j3 = -1L;
                                            Cursor cursor = null;
                                            try {
                                                try {
                                                    cursor = eventDatabase.getWritableDb().rawQuery("select rowid from raw_events order by rowid desc limit 1;", null);
                                                    if (cursor.moveToFirst()) {
                                                        j3 = cursor.getLong(0);
                                                    }
                                                } catch (SQLiteException e) {
                                                    AppLogger logger = ((MeasurementContext) eventDatabase.context).logger;
                                                    MeasurementContext.ensureInitialized(logger);
                                                    logger.errorLogger.logValue(e, "Error querying raw events");
                                                }
                                                // The cursor is closed on both the normal and the
                                                // caught-SQLiteException paths. Any other throwable
                                                // closes it below and is rethrown.
                                                if (cursor != null) {
                                                    cursor.close();
                                                }
                                                lastBundleTime = j3;
                                            } catch (Throwable th2) {
                                                if (cursor != null) {
                                                    cursor.close();
                                                }
                                                throw th2;
                                            }
                                        }
                                        uploadQueuedBundles(str2, currentTimeMillis);
                                    } else {
                                        // With no app holding bundles, the cached rowid is cleared
                                        // so that it is read fresh once bundles appear again.
                                        lastBundleTime = -1L;
                                        eventDatabase = database;
                                        requireInitialized(eventDatabase);
                                        getFlags();
                                        // The same cutoff as above: configs fetched before it
                                        // count as expired.
                                        long longValue2 = currentTimeMillis - (Long) Flags.UPLOAD_INTERVAL.get(null);
                                        eventDatabase.assertOnWorkerThread();
                                        eventDatabase.assertInitialized();
                                        Cursor cursor2 = null;
                                        try {
                                            try {
                                                // SQLite sorts NULLs first in ascending order, so
                                                // apps with no recorded failed fetch are picked
                                                // before those that failed, and older failures come
                                                // before newer ones.
                                                cursor2 = eventDatabase.getWritableDb().rawQuery("select app_id from apps where app_id in (select distinct app_id from raw_events) and config_fetched_time < ? order by failed_config_fetch_time limit 1;", new String[]{String.valueOf(longValue2)});
                                                if (cursor2.moveToFirst()) {
                                                    str = cursor2.getString(0);
                                                } else {
                                                    AppLogger logger = ((MeasurementContext) eventDatabase.context).logger;
                                                    MeasurementContext.ensureInitialized(logger);
                                                    logger.verboseLogger.log("No expired configs for apps with pending events");
                                                }
                                            } catch (SQLiteException e3) {
                                                AppLogger logger = ((MeasurementContext) eventDatabase.context).logger;
                                                MeasurementContext.ensureInitialized(logger);
                                                logger.errorLogger.logValue(e3, "Error selecting expired configs");
                                            }
                                            if (cursor2 != null) {
                                                cursor2.close();
                                            }
                                        } catch (Throwable th3) {
                                            if (cursor2 != null) {
                                                cursor2.close();
                                            }
                                            throw th3;
                                        }
                                        // If no app qualifies or the query failed, str stays null
                                        // and no config is fetched.
                                        if (!TextUtils.isEmpty(str)) {
                                            EventDatabase eventDatabase3 = database;
                                            requireInitialized(eventDatabase3);
                                            AppRecord appRecord = eventDatabase3.getApp(str);
                                            // The app row can be missing by the time it is read,
                                            // in which case no fetch is made.
                                            if (appRecord != null) {
                                                fetchRemoteConfig(appRecord);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } finally {
                uploadInProgress = false;
                stopUploadServices();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
}
