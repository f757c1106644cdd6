/*
 * Runs the measurement engine on the worker thread of its TaskScheduler. Incoming events and user
 * properties are checked and written to EventDatabase as raw events, user attributes and
 * conditional properties. processBundle groups raw events into compressed bundles in the queue
 * table, uploadEvents and uploadQueuedBundles send them through networkClient, and uploadBundles
 * handles the response. Remote config arrives through fetchRemoteConfig and onConfigFetched, and
 * scheduleUpload picks the next upload time from stored timestamps and backoff flags. Consent is
 * cached per app in consentSettingsCache and dmaConsentCache and written through to
 * consent_settings, so reads should go through getConsentSettings and getDmaConsent.
 */
package app.measurement;

import app.callbacks.IncludedLayouts;
import android.app.AlarmManager;
import android.app.BroadcastOptions;
import android.app.Service;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import app.callbacks.TaskDispatcher;
import app.collection.MenuItemMap;
import app.measurement.IndexedMap;
import app.support.util.MapHelperHolder;
import app.tasks2.FontRequestWorker;
import app.telemetry.Dispatcher;
import executor.WorkExecutor;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.measurement.zzbx;
import com.google.android.gms.internal.measurement.zzcc;
import com.google.android.gms.internal.measurement.zzck;
import com.google.android.gms.internal.measurement.zzgb;
import com.google.android.gms.internal.measurement.zzgh;
import com.google.android.gms.internal.measurement.zzgi;
import com.google.android.gms.internal.measurement.zzgo;
import com.google.android.gms.internal.measurement.zzhb;
import com.google.android.gms.internal.measurement.zzhc;
import com.google.android.gms.internal.measurement.zzhf;
import com.google.android.gms.internal.measurement.zzhg;
import com.google.android.gms.internal.measurement.zzhl;
import com.google.android.gms.internal.measurement.zzhm;
import com.google.android.gms.internal.measurement.zzhp;
import com.google.android.gms.internal.measurement.zzhq;
import com.google.android.gms.internal.measurement.zzht;
import com.google.android.gms.internal.measurement.zzhv;
import com.google.android.gms.internal.measurement.zzhw;
import com.google.android.gms.internal.measurement.zzhx;
import com.google.android.gms.internal.measurement.zzif;
import com.google.android.gms.internal.measurement.zzih;
import com.google.android.gms.internal.measurement.zzim;
import com.google.android.gms.internal.measurement.zzin;
import com.google.android.gms.internal.measurement.zzio;
import com.google.android.gms.internal.measurement.zzjm;
import com.google.android.gms.internal.measurement.zzjx;
import com.google.android.gms.internal.measurement.zzlz;
import com.google.android.gms.internal.measurement.zzmd;
import com.google.android.gms.internal.measurement.zzmm;
import com.google.android.gms.internal.measurement.zzoy;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.measurement.zzqr;
import com.google.android.gms.internal.measurement.zzra;
import com.google.android.gms.internal.measurement.zzrd;
import compat.BroadcastCompat;
import com.google.android.gms.common.stats.ConnectionTracker;
import consent.WakefulIntentHolder;
import executor.WorkExecutor;
import app.logging.LogChannel;
import prefs.PrefsCounter;
import registry.RequestExecutor;
import upload.UploadCallback;
import app.support.util.PackageInfoUtils;

import j$.util.DesugarCollections;
import j$.util.Objects;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;

/**
 * Processes incoming events and prepares them before they are logged.
 *
 * Receives the outcome of bundle uploads and config fetches and builds app metadata from stored
 * records. The uploadInProgress and configFetching flags are cleared in finally blocks, so they
 * are reset on every exit, including thrown exceptions.
 *
 * Core of the measurement service: batches and uploads measurement data, keeps campaign info
 * and handles first-open processing.
 *
 * Worker-thread handler for user properties, conditional user properties and per-package storage
 * and DMA consent. It keeps per-package consent caches next to the EventDatabase rows.
 *
 * Keeps app records and per-app consent state in step with the local store.
 */
public final class BatchUploader implements ComponentProvider {
    /**
     * Shared instance, created by getInstance under the class lock. It is volatile so that the
     * unlocked first check in getInstance sees a fully built object published by another thread.
     */
    public static volatile BatchUploader instance;
    public final MeasurementContext measurementContext;
    /**
     * Event store for raw events, queue rows, user attributes and app records. Nearly every use
     * goes through requireInitialized, which throws "Upload Component not created" while this is
     * null and "Component not initialized" before the store has run its own initialization.
     */
    public EventDatabase database;
    /**
     * Storage helper built with argument 2 and initialized in the constructor. getStorageHelper,
     * getParser, button and field all return or alias this one object, so compress, fingerprint
     * and proto parsing share a single instance.
     */
    public final ServiceContext codec;
    /**
     * Network helper built with argument 0. It answers isConnected, isNetworkAvailable and
     * isNetworkConnected, and carries the actual upload and config-fetch requests.
     */
    public final ServiceContext networkClient;
    public final ConfigStore remoteConfig;
    /**
     * Per-app SessionTimer entries. applyUploadSettings replaces an entry once it is older than
     * the sessionTimerTimeout flag, and updateAppConsent overwrites it whenever a non-empty
     * timezone string arrives.
     */
    public final HashMap appConfigs;
    public final HashMap appSettings2;
    /**
     * Per-app DMA consent read by getDmaConsent and filled lazily from consent_settings. The
     * constructor makes dmaConsentCache point at this same map.
     */
    public final HashMap consentCache;
    /**
     * Created lazily by scheduleNotifyNextAppRunnable. A non-zero nextRunDelay is read as "already
     * scheduled", so a second call does not schedule again.
     */
    public ConsentController callbackManager;
    /**
     * Connectivity receiver. getNetworkReceiver throws while this is null, and scheduleUpload
     * registers or unregisters it depending on whether a network is available.
     */
    public AppSettings2 connectivityReceiver;
    /**
     * Holds the persisted timestamps lastUploadPref, lastRetryPref, lastBundlePref,
     * nextAttemptPref and dayEpochPref, plus lastUploadAttempt. scheduleUpload, uploadBundles,
     * onConfigFetched and getDaysSinceEpoch all read or write them.
     */
    public AppInstanceIds adIdHelper;
    /**
     * Owns the alarm or job that wakes the uploader. Every exit path of scheduleUpload ends with
     * releaseLock on it, and the scheduling path also acquires its lock first.
     */
    public ConsentStore consentStore;
    /**
     * Exclusive lock on the storage file, taken by upgradeStorageIfNeeded. While it stays valid,
     * later calls reuse it instead of locking again.
     */
    public FileLock fileLock;
    /**
     * Channel of the locked storage file. Its first four bytes hold the stored format version read
     * and written by upgradeStorageIfNeeded.
     */
    public FileChannel fileChannel;
    /**
     * Highest raw_events rowid captured at the start of an upload round, or -1 when none has been
     * captured. processBundle passes it to queryRawEvents as a bound. uploadEvents captures it
     * only while it is -1, and resets it to -1 when no app has queued bundles.
     */
    public long lastBundleTime;
    /**
     * ExperimentGate used as upload router and diagnostic logger. uploadRouter is the same object,
     * and getDiagnosticLogger returns it after requireInitialized.
     */
    public final ExperimentGate logger;
    /**
     * checkInitialized throws until this becomes true, so almost every public entry point fails
     * fast before the engine has started.
     */
    public final AtomicBoolean started;
    public int batchSize;
    /**
     * Set while uploadEvents, uploadData or an upload started by uploadQueuedBundles is running or
     * awaiting its response. stopUploadServices refuses to run its callbacks while it is true.
     */
    public boolean uploadInProgress;
    /**
     * elapsedRealtime at which uploads were suspended after a database error in uploadBundles, or
     * 0 when not suspended. scheduleUpload keeps uploads off for one hour from this moment, and a
     * successful raw event insert in processEvent2 sets it back to 0.
     */
    public long lastUploadTime;
    /**
     * Session bundle applied by processEvent only when currentAppId equals the event's app id. For
     * any other app, processEvent applies a null session.
     */
    public UploadRecord appSession;
    public ServiceContext conditionalPropertyStore;
    public ConfigState configState;
    public UploadAlarm uploadAlarm;
    /**
     * App ids that received a new trigger URI in generateTriggerUris, each stored once. A
     * non-empty list lets scheduleNotifyNextAppRunnable schedule its callback.
     */
    public final LinkedList appIdsWithTriggers = new LinkedList<>();
    /**
     * Set by the first call to upgradeStorageIfNeeded before any work, so later calls return at
     * once even if that first attempt failed.
     */
    public boolean hasPendingUpload;
    /**
     * Set by uploadData just before a queued batch is sent. stopUploadServices holds off while it
     * is true, and uploadData's finally block does not clear it.
     */
    public boolean isInitialized;
    /**
     * True from the moment fetchRemoteConfig submits a request until onConfigFetched finishes.
     * stopUploadServices holds off while it is set.
     */
    public boolean configFetching;
    public int retryCount;
    /**
     * elapsedRealtime base for scheduleNotifyNextAppRunnable. The notify delay is the flag value
     * minus the time elapsed since this moment.
     */
    public long lastBatchTime;

    /** App ID currently tracked by {@link #appSession}. */
    public String currentAppId;
    /**
     * Backoff timers keyed by tag. isRetryAllowed removes a tag's timer when the app's config
     * version calls for a reset, and otherwise compares the timer's nextFireTime with the current
     * time.
     */
    public final HashMap aggregateCache = new HashMap<>();
    /** Backoff timers per upload destination; the same map that isRetryAllowed reads. */
    public final HashMap backoffs = aggregateCache;
    public final ConfigStore configStore;
    /**
     * Dispatcher used to feed generated events back in: error events with codes such as 8, 9, 11
     * and 16, the _dcu consent event and the _fx event.
     */
    public final Dispatcher bundleTask = new Dispatcher(this, 6);

    /**
     * Queue row ids of the batch being uploaded. startUpload sets it and refuses while it is
     * non-null. uploadBundles takes it, requires it to be non-null, and clears it before handling
     * the outcome.
     */
    public ArrayList pendingUploads;

    /**
     * Callbacks that stopUploadServices runs in list order and then clears, once no fetch or
     * upload is outstanding.
     */
    public ArrayList pendingEvents;

    /**
     * Row ids whose delete in uploadBundles may fail without aborting the transaction. It is set
     * to null after each successful pass.
     */
    public ArrayList failedRowIds;
    public AudienceEvaluator audienceEvaluator;
    public ConnectivityMonitor connectivityMonitor;
    public ServiceState serviceState;
    public ServiceContext sessionService;
    public UploadScheduler uploadScheduler;
    public ArrayList pendingCallbacks;
    public ArrayList pendingAppIds;
    public final HashMap appSettings;
    public final HashMap appStates;

    public MeasurementComponent component;

    public ServiceContext activeServiceContext;

    public int count;

    public MeasurementService service;

    public ServiceContext serviceContext;
    public ServicesBaseBinding servicesBinding;
    public long firstUploadTime;
    public final ServiceContext button;
    public final ServiceContext field;
    public PageRegistry pages;
    public long checkpointId;
    public final HashMap dmaConsentCache;
    public final HashMap configsForExport;
    public final MeasurementContext context;
    public AppInstanceIds appInstanceIds;
    public UploadState uploadState;
    public final ExperimentGate uploadRouter;
    /**
     * Storage-consent settings per app. getConsentSettings fills it lazily from the database, and
     * setStorageConsent overwrites an entry with newly received settings.
     */
    public final HashMap consentSettingsCache;

    public BatchUploader(FontRequestWorker worker) {
        // Starts false; checkInitialized throws until later startup code sets it, so no handler
        // can run against a half-started engine.
        this.started = new AtomicBoolean(false);
        // Obtains the shared MeasurementContext for the worker's application context. Logger,
        // scheduler, clock, config and utils are all reached through it.
        this.measurementContext = MeasurementContext.obtain(worker.appContext, null, null);
        // -1 marks that no raw_events rowid bound has been captured for an upload round yet.
        lastBundleTime = -1L;
        // The gate must be initialized before requireInitialized calls in getDiagnosticLogger and
        // uploadQueuedBundles can pass.
        this.logger = new ExperimentGate(this);
        this.logger.initialize();
        this.uploadRouter = this.logger;
        // Built and initialized before anything else uses it, so getStorageHelper never sees an
        // uninitialized helper once construction ends.
        ServiceContext storageContext = new ServiceContext(this, 2);
        storageContext.initialize();
        this.codec = storageContext;
        ServiceContext clientContext = new ServiceContext(this, 0);
        clientContext.initialize();
        this.networkClient = clientContext;
        // One ConfigStore serves as remoteConfig, configStore and the flags' settings source.
        // getFlags().settings.getSetting therefore reads the same per-app settings that
        // getRemoteConfig returns.
        ConfigStore configStore = new ConfigStore(this);
        configStore.initialize();
        this.remoteConfig = configStore;
        this.configStore = configStore;
        getFlags().settings = configStore;
        // The message helper (codec) serves under these names too.
        this.button = storageContext;
        this.field = storageContext;
        // context aliases measurementContext; the two fields always hold the same object after
        // construction.
        this.context = this.measurementContext;
        this.appSettings = new HashMap();
        this.appStates = new HashMap();
        this.configsForExport = new HashMap();
        this.consentSettingsCache = new HashMap();
        this.appConfigs = new HashMap();
        this.appSettings2 = new HashMap();
        this.consentCache = new HashMap();
        // setDmaConsent writes the cache that getDmaConsent reads.
        this.dmaConsentCache = this.consentCache;
        // Posted last, after every final field is assigned, so the start task runs on the
        // scheduler against a fully built object.
        this.getConfigStore().post(new TaskDispatcher(this, worker));
    }

    /**
     * Removes only the first parameter whose name equals paramName. An absent name leaves the
     * event unchanged. Example: params [_c, _r, _c] with "_c" removes index 0 and keeps the later
     * _c.
     */
    public static final void removeEventParam(zzhl event, String paramName) {
        List params = event.zzp();

        for (int index = 0; index < params.size(); ++index) {
            if (paramName.equals(((zzhq) params.get(index)).zzg())) {
                event.zzh(index);
                break;
            }
        }

    }

    /**
     * Adds _err set to attempt and _ev set to errorMsg, but only when the event has no _err
     * parameter yet, so the first recorded error wins. Example: processBundle passes 18 and
     * "value" for a value of the wrong type, or 19 and "currency" for a missing currency code.
     */
    public static final void addErrorParams(zzhl event, int attempt, String errorMsg) {
        List eventParams = event.zzp();
        boolean isFound = false;

        for (int index = 0; index < eventParams.size(); ++index) {
            if ("_err".equals(((zzhq) eventParams.get(index)).zzg())) {
                isFound = true;
                break;
            }
        }

        if (!isFound) {
            zzhp errorBuilder = zzhq.zze();
            errorBuilder.zzj("_err");
            errorBuilder.zzi(attempt);
            zzhq builtError = (zzhq)errorBuilder.zzba();
            zzhp eventInfoBuilder = zzhq.zze();
            eventInfoBuilder.zzj("_ev");
            eventInfoBuilder.zzk(errorMsg);
            zzhq builtEventInfo = (zzhq)eventInfoBuilder.zzba();
            event.zzf(builtError);
            event.zzf(builtEventInfo);
        }
    }

    /**
     * Looks up a response header case-insensitively and returns the first value of the first
     * matching key. A null map, no match or an empty value list gives null. Example: "etag"
     * matches the key "ETag" mapped to ["abc", "def"] and returns "abc".
     */
    public static String findHeaderValue(String headerKey, Map headers) {
        if (headers != null) {
            Iterator iterator = headers.entrySet().iterator();

            Map.Entry entry;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                entry = (Map.Entry)iterator.next();
            } while(!headerKey.equalsIgnoreCase((String)entry.getKey()));

            if (!((List)entry.getValue()).isEmpty()) {
                return (String)((List)entry.getValue()).get(0);
            }
        }
        return null;
    }

    /**
     * True when the app has a non-empty appInstanceId or remoteConfigHash. Callers such as
     * setUserProperty and deleteConditionalUserProperty drop their work silently when this is
     * false.
     */
    public static final boolean hasIdentifiers(AppInfoParcel info) {
        return !TextUtils.isEmpty(info.appInstanceId) || !TextUtils.isEmpty(info.remoteConfigHash);
    }

    /**
     * Reads the manifest ad-personalization setting. A non-empty userIdentity is parsed with
     * Dispatcher.fromName and its status ordinal decides: 0 or 1 give null, 2 gives TRUE, 3 gives
     * FALSE. An empty string, or any other ordinal, falls through to adStorageFlag, which may
     * itself be null.
     */
    public static final Boolean parseConsent(AppInfoParcel info) {
        Boolean consentValue = info.adStorageFlag;
        String consentString = info.userIdentity;
        if (!TextUtils.isEmpty(consentString)) {
            // The first two states leave the value unset, the next two force it on or off.
            int ordinal = ((ConsentStatus) Dispatcher.fromName(consentString).target).ordinal();
            switch (ordinal) {
                case 0:
                case 1:
                    return null;
                case 2:
                    return Boolean.TRUE;
                case 3:
                    return Boolean.FALSE;
            }
        }

        return consentValue;
    }

    /**
     * Same check as requireInitialized, kept under a second name.
     */
    public static final void requireNonNull(InitializableComponent component) {
        requireInitialized(component);
    }

    /**
     * Throws IllegalStateException "Upload Component not created" for a null component, and
     * "Component not initialized" with the component's class name when its initialized flag is
     * still false.
     */
    public static final void requireInitialized(InitializableComponent component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        } else if (!component.initialized) {
            Class clazz = component.getClass();
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(clazz)));
        }
    }

    /**
     * Double-checked lazy creation. The service and its application context must be non-null. Only
     * the first call builds a FontRequestWorker from the service; every later call returns the
     * same instance whatever service it passes.
     */
    public static BatchUploader getInstance(Service service) {
        Preconditions.checkNotNull(service);
        Preconditions.checkNotNull(service.getApplicationContext());
        if (instance == null) {
            synchronized(BatchUploader.class) {
                if (instance == null) {
                    FontRequestWorker contextBuilder = new FontRequestWorker(service);
                    BatchUploader created = new BatchUploader(contextBuilder);
                    instance = created;
                }
            }
        }

        return instance;
    }

    /**
     * Must run on the worker thread. When the trigger-URI flag is enabled for the package, it
     * first prunes stored trigger URIs the caller reports as handled, then returns all remaining
     * rows of the app. With the flag off or a null package, it returns a new empty list.
     */
    public final List processTriggerUris(Bundle triggerData, AppInfoParcel info) {
        this.getConfigStore().assertOnWorkerThread();
        zzqr.zzb();
        MeasurementConfig config = this.getFlags();

        String packageName = info.packageName;
        if (!config.isEnabled(packageName, Flags.triggerUrisEnabled)) {
            return new ArrayList();
        } else if (packageName == null) {
            return new ArrayList();
        } else {
            ArrayList eventList;
            if (triggerData != null) {
                // uriSources and uriTimestamps are parallel arrays: entry i of each describes one
                // handled URI. Example: sources [1, 2] with timestamps [100, 200] delete source-1
                // rows at or before 100 and source-2 rows at or before 200.
                int[] sources = triggerData.getIntArray("uriSources");
                long[] timestamps = triggerData.getLongArray("uriTimestamps");
                if (sources != null) {
                    // A missing or differently sized timestamps array skips all pruning, but the
                    // stored rows are still returned below.
                    if (timestamps == null || timestamps.length != sources.length) {
                        this.getEventStore().errorLogger.log("Uri sources and timestamps do not match");
                    } else {
                        for(int idx = 0; idx < sources.length; ++idx) {
                            EventDatabase store = this.database;
                            requireInitialized(store);
                            MeasurementContext measurementCtx = (MeasurementContext) store.owner;
                            String[] args = new String[3];
                            args[0] = packageName;
                            int source = sources[idx];
                            long timestamp = timestamps[idx];
                            Preconditions.checkNotEmpty(packageName);
                            store.checkOnWorkerThread();
                            store.checkStarted();

                            try {
                                SQLiteDatabase db = store.getDatabase();
                                args[1] = String.valueOf(source);
                                args[2] = String.valueOf(timestamp);
                                // Each pair is deleted separately. A SQLiteException for one pair
                                // is logged with the masked app id and the loop moves on to the
                                // next pair.
                                int pruned = db.delete("trigger_uris", "app_id=? and source=? and timestamp_millis<=?", args);
                                AppLogger logger = measurementCtx.logger;
                                MeasurementContext.ensureInitialized(logger);
                                logger.verboseLogger.log("Pruned " + pruned + " trigger URIs. appId, source, timestamp", packageName, source, timestamp);
                            } catch (SQLiteException e) {
                                AppLogger logger = measurementCtx.logger;
                                MeasurementContext.ensureInitialized(logger);
                                KeyHolder masked = AppLogger.wrapLogString(packageName);
                                logger.errorLogger.log("Error pruning trigger URIs. appId", masked, e);
                            }
                        }
                    }
                }
            }

            EventDatabase databaseHolder = this.database;
            requireInitialized(databaseHolder);
            String appId2 = info.packageName;
            Preconditions.checkNotEmpty(appId2);
            databaseHolder.checkOnWorkerThread();
            databaseHolder.checkStarted();
            eventList = new ArrayList();
            Cursor cursor = null;

            try {
                SQLiteDatabase db = databaseHolder.getDatabase();
                String[] projection = new String[]{"trigger_uri", "timestamp_millis", "source"};
                String selection = "app_id=?";
                String[] selectionArgs = new String[]{appId2};
                // Ordered by rowid, so the list comes back in insertion order. Each row becomes a
                // StatusRecord of uri, timestamp and source.
                cursor = db.query("trigger_uris", projection, selection, selectionArgs, null, null, "rowid", null);
                if (!cursor.moveToFirst()) {
                    return eventList;
                }

                do {
                    String uri = cursor.getString(0);
                    // A null stored URI is turned into an empty string so StatusRecord never
                    // receives null.
                    String nonNullUri = uri != null ? uri : "";
                    long timestamp = cursor.getLong(1);
                    int resolvedSource = cursor.getInt(2);
                    eventList.add(new StatusRecord(nonNullUri, timestamp, resolvedSource));
                } while(cursor.moveToNext());
            } catch (SQLiteException e) {
                MeasurementContext ctx = (MeasurementContext) databaseHolder.owner;
                AppLogger logger1 = ctx.logger;
                MeasurementContext.ensureInitialized(logger1);
                logger1.errorLogger.log("Error querying trigger uris. appId", AppLogger.wrapLogString(appId2), e);
                // On a query error the result is Collections.emptyList(), which cannot be
                // modified, while the normal paths return an ArrayList.
                return Collections.emptyList();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }

            }

            return eventList;
        }
    }

    @Override
    public final WorkExecutor getWorkExecutor() {
        return this.measurementContext.workExecutor;
    }

    @Override
    public final AppLogger getEventStore() {
        MeasurementContext measurementData = this.measurementContext;
        Preconditions.checkNotNull(measurementData);
        AppLogger loggingFactory = measurementData.logger;
        MeasurementContext.ensureInitialized(loggingFactory);
        return loggingFactory;
    }

    @Override
    public final Context getAppContext() {
        return this.measurementContext.context;
    }

    @Override
    public final TaskScheduler getConfigStore() {
        MeasurementContext tasksFactory = this.measurementContext;
        Preconditions.checkNotNull(tasksFactory);
        TaskScheduler appInstanceIdState = tasksFactory.scheduler;
        MeasurementContext.ensureInitialized(appInstanceIdState);
        return appInstanceIdState;
    }

    /**
     * Returns codec after requireInitialized. Several callers invoke it only for that check and
     * ignore the result.
     */
    public final ServiceContext getStorageHelper() {
        ServiceContext clientFactory = this.codec;
        requireInitialized(clientFactory);
        return clientFactory;
    }

    @Override
    public final Clock getAppServices() {
        MeasurementContext infoProvider = this.measurementContext;
        Preconditions.checkNotNull(infoProvider);
        return infoProvider.clock;
    }

    /**
     * Returns the context's utils helper after ensureInitialized. It supplies the secure and plain
     * Random sources, id generation, name and value validation, and error-event helpers.
     */
    public final ConditionalPropertyCallback getRandomSource() {
        MeasurementContext storeFactory = this.measurementContext;
        Preconditions.checkNotNull(storeFactory);
        ConditionalPropertyCallback eventTriggerStore = storeFactory.utils;
        MeasurementContext.ensureInitialized(eventTriggerStore);
        return eventTriggerStore;
    }

    /**
     * Builds a 32-character lowercase hex id from 16 secure random bytes. BigInteger with signum 1
     * keeps the value non-negative, and %032x pads leading zeros. Example: fifteen zero bytes
     * followed by 0x01 give "0000…0001". Without analytics storage consent it returns null.
     */
    public final String generateRandomId(ConsentSettings consentSettings) {
        if (consentSettings.isGranted(ConsentType.ANALYTICS_STORAGE)) {
            byte[] randomBytes = new byte[16];
            this.getRandomSource().getSecureRandom().nextBytes(randomBytes);
            return String.format(Locale.US, "%032x", new BigInteger(1, randomBytes));
        }
        return null;
    }

    /**
     * Takes an exclusive lock on the storage file and reads its stored version from the first four
     * bytes. A lower stored version is replaced by the current versionCode, a higher one is logged
     * as a downgrade and left alone, and an equal one needs no work. Lock or I/O failures are
     * logged and the method returns.
     */
    public final void upgradeStorageIfNeeded() {
        this.getConfigStore().assertOnWorkerThread();
        this.checkInitialized();
        if (!this.hasPendingUpload) {
            // Set before any work, so a failed lock or version write is not retried on later
            // calls.
            this.hasPendingUpload = true;
            this.getConfigStore().assertOnWorkerThread();
            FileLock lock = fileLock;
            MeasurementContext measurementDataContainer = this.measurementContext;
            String path;
            // A held, still-valid lock is reused; otherwise the file is opened read-write and
            // locked again.
            if (lock == null || !lock.isValid()) {
                ((MeasurementContext)this.database.owner).getClass();
                File storageFile = new File(measurementDataContainer.context.getFilesDir(), "google_app_measurement.db");
                zzbx.zza();
                int accessMode = zzcc.zzb;

                path = storageFile.getPath();
                File fileRef = new File(path);
                try {
                    RandomAccessFile randomAccessFile = new RandomAccessFile(fileRef, "rw");
                    fileChannel = randomAccessFile.getChannel();
                    // tryLock returns null when another process holds the lock.
                    // OverlappingFileLockException means this process already holds a lock on the
                    // file through another channel.
                    fileLock = this.fileChannel.tryLock();
                    if (this.fileLock == null) {
                        this.getEventStore().errorLogger.log("Storage concurrent data access panic");
                        return;
                    }

                    this.getEventStore().verboseLogger.log("Storage concurrent access okay");
                } catch (FileNotFoundException e) {
                    this.getEventStore().errorLogger.log("Failed to acquire storage lock", e);
                    return;
                } catch (IOException ex) {
                    this.getEventStore().errorLogger.log("Failed to access storage lock file", ex);
                    return;
                } catch (OverlappingFileLockException e) {
                    this.getEventStore().warnLogger.log("Storage lock already acquired", e);
                    return;
                }
            } else {
                this.getEventStore().verboseLogger.log("Storage concurrent access okay");
            }

            // The stored format version is a 4-byte int at the start of the lock file.
            FileChannel readChannel = fileChannel;
            this.getConfigStore().assertOnWorkerThread();
            // Stays 0 when the file is empty or short. An empty file reads -1 with no warning and
            // a 2-byte file logs "Unexpected data length"; either way any positive current version
            // then counts as an upgrade.
            int previousVersion = 0;
            if (readChannel != null && this.fileChannel.isOpen()) {
                ByteBuffer byteBuffer = ByteBuffer.allocate(4);

                try {
                    fileChannel.position(0L);
                    FileChannel channel = fileChannel;
                    int readBytes = channel.read(byteBuffer);
                    if (readBytes != 4) {
                        if (readBytes != -1) {
                            this.getEventStore().warnLogger.log("Unexpected data length. Bytes read", readBytes);
                        }
                    } else {
                        ((Buffer)byteBuffer).flip();
                        // The buffer is flipped first so getInt reads the four bytes from position
                        // 0.
                        previousVersion = byteBuffer.getInt();
                    }
                } catch (IOException ex) {
                    this.getEventStore().errorLogger.log("Failed to read from channel", ex);
                }
            } else {
                this.getEventStore().errorLogger.log("Bad channel to read from");
            }
            SessionParamsBuilder serviceContext = measurementDataContainer.getSessionParams();
            serviceContext.checkReady();
            int currentVersion = serviceContext.versionCode;
            this.getConfigStore().assertOnWorkerThread();
            // Equal versions fall through both branches silently; only a strictly lower stored
            // version triggers a write.
            if (previousVersion <= currentVersion) {
                if (previousVersion < currentVersion) {
                    FileChannel fileChannel = this.fileChannel;
                    this.getConfigStore().assertOnWorkerThread();
                    versionWrite: {
                        if (fileChannel != null && this.fileChannel.isOpen()) {
                            ByteBuffer versionBuffer = ByteBuffer.allocate(4);
                            versionBuffer.putInt(currentVersion);
                            ((Buffer)versionBuffer).flip();

                            try {
                                // Truncating to 0 and writing four bytes leaves the file exactly
                                // four bytes long. The size check below logs an error otherwise,
                                // and force(true) pushes content and metadata to disk.
                                fileChannel.truncate(0L);
                                FileChannel channel = fileChannel;

                                channel.write(versionBuffer);
                                fileChannel.force(true);
                                if (this.fileChannel.size() != 4L) {
                                    this.getEventStore().errorLogger.log("Error writing to channel. Bytes written", this.fileChannel.size());
                                }
                            } catch (IOException ex) {
                                this.getEventStore().errorLogger.log("Failed to write to channel", ex);
                                // An I/O error jumps to the "upgrade failed" log below instead of
                                // logging success.
                                break versionWrite;
                            }

                            this.getEventStore().verboseLogger.log("Storage version upgraded. Previous, current version", previousVersion, currentVersion);
                            return;
                        }

                        this.getEventStore().errorLogger.log("Bad channel to read from");
                    }

                    this.getEventStore().errorLogger.log("Storage version upgrade failed. Previous, current version", previousVersion, currentVersion);
                    return;
                }

            } else {
                // A stored version above the running one is only logged; the file and its version
                // are left untouched.
                this.getEventStore().errorLogger.log("Panic: can't downgrade version. Previous, current version", previousVersion, currentVersion);
            }
        }
    }

    /**
     * Throws until started is true. Called at the top of almost every handler.
     */
    public final void checkInitialized() {
        if (!this.started.get()) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    /**
     * Applies per-app upload restrictions from remoteConfig to one bundle. restrictedFields holds
     * a set of field names per app. The keys checked here are device_model or device_info,
     * user_id, google_signals and enhanced_user_id; version truncation and restricted mode are
     * governed by separate ConfigStore checks. Each check re-asserts the worker thread and
     * ensureLoaded before reading.
     */
    public final void applyUploadSettings(zzhw uploadData, String appId) {
        ConfigStore configStore = this.remoteConfig;
        requireInitialized(configStore);
        configStore.checkOnWorkerThread();
        configStore.ensureLoaded(appId);
        MenuItemMap restrictions = configStore.restrictedFields;
        // A null set means the app has no restrictions, and every later restrictions.get(appId) !=
        // null test is false as well.
        Set allowedSet = (Set<String>) restrictions.get(appId);
        if (allowedSet != null) {
            uploadData.zzl(allowedSet);
        }

        requireInitialized(configStore);
        configStore.checkOnWorkerThread();
        configStore.ensureLoaded(appId);
        if (restrictions.get(appId) != null && (((Set)restrictions.get(appId)).contains("device_model") || ((Set)restrictions.get(appId)).contains("device_info"))) {
            uploadData.zzs();
        }

        requireInitialized(configStore);
        // Keeps the version up to its first dot. Example: "12.3.4" becomes "12". A version with no
        // dot, or an empty one, is left unchanged.
        if (configStore.shouldTruncateVersion(appId)) {
            String version = uploadData.zzaK();
            if (!TextUtils.isEmpty(version)) {
                int dotIndex = version.indexOf(".");
                if (dotIndex != -1) {
                    uploadData.zzam(version.substring(0, dotIndex));
                }
            }
        }

        requireInitialized(configStore);
        configStore.checkOnWorkerThread();
        configStore.ensureLoaded(appId);
        if (restrictions.get(appId) != null && ((Set)restrictions.get(appId)).contains("user_id")) {
            // Removes the _id user property from the bundle when present; a missing one leaves the
            // bundle as it is.
            int userIdIndex = ServiceContext.indexOfUserProperty(uploadData, "_id");
            if (userIdIndex != -1) {
                uploadData.zzE(userIdIndex);
            }
        }

        requireInitialized(configStore);
        configStore.checkOnWorkerThread();
        configStore.ensureLoaded(appId);
        if (restrictions.get(appId) != null && ((Set)restrictions.get(appId)).contains("google_signals")) {
            uploadData.zzt();
        }

        requireInitialized(configStore);
        // In restricted mode, zzq is applied and, with analytics storage consent, the bundle gets
        // the session name of a SessionTimer that is renewed once its timeout passes.
        if (configStore.isRestricted(appId)) {
            uploadData.zzq();
            ConsentSettings consentSettings = this.getConsentSettings(appId);
            if (consentSettings.isGranted(ConsentType.ANALYTICS_STORAGE)) {
                HashMap timers = this.appConfigs;
                SessionTimer timer = (SessionTimer)timers.get(appId);
                // A timer is replaced once its lifetime has passed.
                if (timer == null || this.getFlags().getLong(appId, Flags.sessionTimerTimeout) + timer.startTime < SystemClock.elapsedRealtime()) {
                    timer = new SessionTimer(this, this.getRandomSource().generateId());
                    timers.put(appId, timer);
                }

                uploadData.zzac(timer.sessionName);
            }
        }

        requireInitialized(configStore);
        configStore.checkOnWorkerThread();
        configStore.ensureLoaded(appId);
        if (restrictions.get(appId) != null && ((Set<?>)restrictions.get(appId)).contains("enhanced_user_id")) {
            uploadData.zzA();
        }

    }

    /**
     * Compares the stored app record with incoming metadata. When the GMP or AdMob app id differs,
     * every row of the app in twelve tables is deleted and the record is treated as absent.
     * Otherwise a version change logs an _au app-update event carrying the previous version as
     * _pv.
     */
    public final void handleAppInstall(AppInfoParcel appInfo, long timestamp) {
        EventDatabase database = this.database;
        requireInitialized(database);
        String packageName = appInfo.packageName;
        Preconditions.checkNotNull(packageName);
        AppRecord apps = database.getApp(packageName);
        if (apps != null) {
            ConditionalPropertyCallback verProbable = getRandomSource();
            String gmpAppId = apps.getGmpAppId();
            String admobAppId = apps.getAdmobAppId();
            if (verProbable.hasAppIdChanged(appInfo.appInstanceId, gmpAppId, appInfo.remoteConfigHash, admobAppId)) {
                // The app id changed: all cached data of the old app is dropped.
                AppLogger appLogger = getEventStore();
                KeyHolder safeAppId = AppLogger.formatAppId(apps.getAppId());
                appLogger.warnLogger.logValue(safeAppId, "New GMP App Id passed in. Removing cached database data. appId");
                EventDatabase store = this.database;
                requireInitialized(store);
                MeasurementContext context = (MeasurementContext) store.context;
                String[] args = new String[1];
                String appId = apps.getAppId();
                args[0] = appId;
                store.checkInitialized();
                store.checkOnWorkerThread();
                Preconditions.checkNotEmpty(appId);
                try {
                    SQLiteDatabase db = store.getWritableDatabase();
                    // Adds up the rows removed from all twelve tables. A SQLiteException stops the
                    // remaining deletes and is logged with the masked id; rows already deleted are
                    // not restored here.
                    int deleted = db.delete("events", "app_id=?", args)
                            + db.delete("user_attributes", "app_id=?", args)
                            + db.delete("conditional_properties", "app_id=?", args)
                            + db.delete("apps", "app_id=?", args) + db.delete("raw_events", "app_id=?", args)
                            + db.delete("raw_events_metadata", "app_id=?", args)
                            + db.delete("event_filters", "app_id=?", args)
                            + db.delete("property_filters", "app_id=?", args)
                            + db.delete("audience_filter_values", "app_id=?", args)
                            + db.delete("consent_settings", "app_id=?", args)
                            + db.delete("default_event_params", "app_id=?", args)
                            + db.delete("trigger_uris", "app_id=?", args);
                    if (deleted > 0) {
                        AppLogger logger = context.logger;
                        MeasurementContext.ensureInitialized(logger);
                        logger.verboseLogger.log("Deleted application data. app, records", appId, deleted);
                    }
                } catch (SQLiteException e) {
                    AppLogger logger = context.logger;
                    MeasurementContext.ensureInitialized(logger);
                    KeyHolder safeId = AppLogger.wrapLogString(appId);
                    logger.errorLogger.log("Error deleting application data. appId, error", safeId, e);
                }
                // Forgets the deleted record so the update check below does not run for an app
                // that now counts as new.
                apps = null;
            }
        }
        if (apps != null) {
            long j = apps.getCreationTimestamp();
            // When the stored creation timestamp is set (not Integer.MIN_VALUE), any difference
            // from the incoming one counts as an update. When it is the sentinel, the stored
            // getAppVersion string is compared with appInfo.gmpAppId instead. Example: stored 5
            // and incoming 6 give an update; two sentinels with "1.0" against "1.0" give none.
            boolean z = j != -2147483648L && apps.getCreationTimestamp() != appInfo.creationTimestamp;
            String mo = apps.getAppVersion();
            z |= apps.getCreationTimestamp() == -2147483648L && mo != null && !mo.equals(appInfo.gmpAppId);
            if (z) {
                Bundle bundle = new Bundle();
                bundle.putString("_pv", mo);
                EventParcel eventParcel = new EventParcel("_au", new EventParams(bundle), "auto", timestamp);
                // With the flag on, the _au event goes through prepareAndSendEvent and gets the
                // stored default parameters; otherwise processEvent logs it as is.
                if (getFlags().isEnabled(null, Flags.APP_UPDATE_EVENT_FLAG)) {
                    prepareAndSendEvent(eventParcel, appInfo);
                    return;
                }
                processEvent(eventParcel, appInfo);
            }
        }
    }

    /**
     * Starts an asynchronous remote config fetch for one app. An app with neither a GMP nor an
     * AdMob id skips the network and calls onConfigFetched at once with 204 and no body. Otherwise
     * it builds the URL, adds conditional headers, sets configFetching and submits an UploadTask.
     */
    public final void fetchRemoteConfig(AppRecord record) {
        getConfigStore().checkOnWorkerThread();
        if (TextUtils.isEmpty(record.getGmpAppId()) && TextUtils.isEmpty(record.getAdmobAppId())) {
            String appId = record.getAppId();
            Preconditions.checkNotNull(appId);
            onConfigFetched(appId, 204, null, null, null);
            return;
        }
        String appId2 = record.getAppId();
        Preconditions.checkNotNull(appId2);
        getEventStore().verboseLogger.log("Fetching remote configuration", appId2);
        ConfigStore store = this.remoteConfig;
        requireInitialized(store);
        zzgo cachedConfig = store.getConfig(appId2);
        requireInitialized(store);
        store.checkOnWorkerThread();
        String lastModified = (String) store.lastModified.get(appId2);
        IndexedMap map;
        // Conditional headers are sent only when a config is cached: If-Modified-Since from the
        // stored Last-Modified value and If-None-Match from the stored ETag. With neither value
        // stored the map stays null.
        if (cachedConfig != null) {
            if (!TextUtils.isEmpty(lastModified)) {
                map = new IndexedMap(0);
                map.put("If-Modified-Since", lastModified);
            } else {
                map = null;
            }
            requireInitialized(store);
            store.checkOnWorkerThread();
            String etag = (String) store.etags.get(appId2);
            if (!TextUtils.isEmpty(etag)) {
                if (map == null) {
                    map = new IndexedMap(0);
                }
                map.put("If-None-Match", etag);
            }
        } else {
            map = null;
        }
        // Set before submitting; onConfigFetched clears it in its finally block, and
        // stopUploadServices waits while it is true.
        this.configFetching = true;
        ServiceContext serviceContext = this.networkClient;
        requireInitialized(serviceContext);
        WakefulIntentHolder callback = new WakefulIntentHolder(this, 12);
        MeasurementContext measurementContext = (MeasurementContext) serviceContext.context;
        serviceContext.checkOnWorkerThread();
        serviceContext.checkInitialized();
        RequestExecutor requestExecutor = serviceContext.owner.requestExecutor;
        Uri.Builder builder = new Uri.Builder();
        String gmpAppId = record.getGmpAppId();
        // The GMP id is preferred and the AdMob id is used only when the GMP id is empty. Example:
        // a GMP id "1:2:android:3" gives the path config/app/1:2:android:3.
        String configAppId = TextUtils.isEmpty(gmpAppId) ? record.getAdmobAppId() : gmpAppId;
        Uri.Builder builder2 = builder.scheme((String) Flags.CONFIG_URL_SCHEME.get(null))
                .encodedAuthority((String) Flags.CONFIG_URL_AUTHORITY.get(null)).path("config/app/".concat(String.valueOf(configAppId)))
                .appendQueryParameter("platform", "android");
        ((MeasurementContext) requestExecutor.context).defaults.checkVersion();
        builder2.appendQueryParameter("gmp_version", String.valueOf(119002L)).appendQueryParameter("runtime_version", "0");
        // The query parameters are appended through builder2, which is the same Uri.Builder as
        // builder, so building builder yields the full URL with platform, gmp_version and
        // runtime_version.
        String uri = builder.build().toString();
        try {
            URL url = new URI(uri).toURL();
            TaskScheduler taskScheduler = measurementContext.scheduler;
            MeasurementContext.ensureInitialized(taskScheduler);
            taskScheduler.submit(new UploadTask(serviceContext, record.getAppId(), url, null, map, callback));
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException e) {
            AppLogger appLogger = measurementContext.logger;
            MeasurementContext.ensureInitialized(appLogger);
            KeyHolder safeAppId = AppLogger.formatAppId(record.getAppId());
            appLogger.errorLogger.log("Failed to parse config URL. Not fetching. appId", safeAppId, uri);
        }
    }

    /**
     * Rebuilds the consent-source string of a bundle and related consent fields. It decodes
     * per-type sources from the bundle's own consent string, overrides the AD_STORAGE and
     * ANALYTICS_STORAGE sources from stored consent, fills the DMA state, settles the _npa source
     * or adds an _npa property, and finally rewrites the first _tcf event's _tcfd parameter.
     */
    public final void applyConsentSettings(AppRecord appRecord, zzhw zzhwVar) {
        getConfigStore().checkOnWorkerThread();
        checkInitialized();
        String zzaH = zzhwVar.zzaH();
        EnumMap enumMap = new EnumMap<>(ConsentType.class);
        int length = zzaH.length();
        int typeCount = ConsentType.values().length;
        ConsentSource consentSource2 = ConsentSource.UNSET;
        WakefulIntentHolder consentSources;
        // The string holds '1' and then one source code per consent type.
        if (length >= typeCount && zzaH.charAt(0) == '1') {
            ConsentType[] values2 = ConsentType.values();
            int i = 1;
            for (ConsentType consentType : values2) {
                int i3 = i + 1;
                char charAt = zzaH.charAt(i);
                ConsentSource[] values3 = ConsentSource.values();
                int length3 = values3.length;
                int i4 = 0;
                ConsentSource consentSource;
                while (true) {
                    if (i4 >= length3) {
                        consentSource = consentSource2;
                        break;
                    }
                    consentSource = values3[i4];
                    if (consentSource.code == charAt) {
                        break;
                    }
                    i4++;
                }
                enumMap.put(consentType, consentSource);
                i = i3;
            }
            consentSources = new WakefulIntentHolder(enumMap);
        } else {
            consentSources = new WakefulIntentHolder(9);
        }
        String appId = appRecord.getAppId();
        getConfigStore().checkOnWorkerThread();
        checkInitialized();
        ConsentSettings consentSettings = getConsentSettings(appId);
        ConsentType consentType2 = ConsentType.AD_STORAGE;
        EnumMap consents = consentSettings.consents;
        ConsentStatus consentStatus2 = (ConsentStatus) consents.get(consentType2);
        ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
        // A missing status counts as UNINITIALIZED. Ordinal 1 records REMOTE_ENFORCED_DEFAULT,
        // ordinals 2 and 3 record the stored sourceCode, and any other ordinal records FAILSAFE.
        // The same rule is applied to ANALYTICS_STORAGE below.
        int ordinal = (consentStatus2 == null ? uninitialized : consentStatus2).ordinal();
        ConsentSource consentSource3 = ConsentSource.REMOTE_ENFORCED_DEFAULT;
        ConsentSource consentSource4 = ConsentSource.FAILSAFE;
        int i5 = consentSettings.sourceCode;
        if (ordinal != 1) {
            if (ordinal != 2 && ordinal != 3) {
                consentSources.setSource(consentType2, consentSource4);
            } else {
                consentSources.setSourceCode(consentType2, i5);
            }
        } else {
            consentSources.setSource(consentType2, consentSource3);
        }
        ConsentType consentType3 = ConsentType.ANALYTICS_STORAGE;
        ConsentStatus consentStatus3 = (ConsentStatus) consents.get(consentType3);
        int ordinal1 = (consentStatus3 != null ? consentStatus3 : uninitialized).ordinal();
        if (ordinal1 != 1) {
            if (ordinal1 != 2 && ordinal1 != 3) {
                consentSources.setSource(consentType3, consentSource4);
            } else {
                consentSources.setSourceCode(consentType3, i5);
            }
        } else {
            consentSources.setSource(consentType3, consentSource3);
        }
        String appId2 = appRecord.getAppId();
        getConfigStore().checkOnWorkerThread();
        checkInitialized();
        // computeConsentState also sets the AD_USER_DATA source in consentSources. Its consentFlag
        // must be non-null, since checkNotNull throws otherwise, and a non-empty consent value is
        // copied into the bundle.
        AppSettings dmaConsent = computeConsentState(appId2, getDmaConsent(appId2), getConsentSettings(appId2), consentSources);
        Boolean bool = dmaConsent.consentFlag;
        Preconditions.checkNotNull(bool);
        zzhwVar.zzak(bool);
        String str = dmaConsent.consentValue;
        if (!TextUtils.isEmpty(str)) {
            zzhwVar.zzU(str);
        }
        getConfigStore().checkOnWorkerThread();
        checkInitialized();
        // Finds the _npa user property in the bundle; zzioVar ends up null when there is none.
        Iterator it = zzhwVar.zzaN().iterator();
        zzio zzioVar;
        do {
            if (!it.hasNext()) {
                zzioVar = null;
                break;
            }
            zzioVar = (zzio) it.next();
        } while (!"_npa".equals(zzioVar.zzg()));
        if (zzioVar != null) {
            ConsentType consentType4 = ConsentType.AD_PERSONALIZATION;
            ConsentSource consentSource5 = (ConsentSource) ((EnumMap) consentSources.values).get(consentType4);
            // The _npa source is only derived when none was decoded from the bundle for
            // AD_PERSONALIZATION.
            if ((consentSource5 == null ? consentSource2 : consentSource5) == consentSource2) {
                EventDatabase database = this.database;
                requireInitialized(database);
                ConditionalProperty npaAttribute = database.getUserAttribute(appRecord.getAppId(), "_npa");
                ConsentSource consentSource6 = ConsentSource.MANIFEST;
                ConsentSource consentSource7 = ConsentSource.API;
                // A stored _npa attribute decides by its origin: "tcf" gives TCF, "app" gives API,
                // and any other origin gives MANIFEST.
                if (npaAttribute != null) {
                    String str2 = npaAttribute.origin;
                    if ("tcf".equals(str2)) {
                        consentSources.setSource(consentType4, ConsentSource.TCF);
                    } else if ("app".equals(str2)) {
                        consentSources.setSource(consentType4, consentSource7);
                    } else {
                        consentSources.setSource(consentType4, consentSource6);
                    }
                } else {
                    Boolean npaSetting = appRecord.getNonPersonalizedAds();
                    // Without a stored attribute, MANIFEST is recorded when the manifest setting
                    // agrees with the bundle value (true with 1, false with 0), and API otherwise.
                    // Example: setting true with value 0 gives API, and a null setting gives API.
                    if (npaSetting != null && (!npaSetting || zzioVar.zzc() == 1L) && (npaSetting || zzioVar.zzc() == 0L)) {
                        consentSources.setSource(consentType4, consentSource6);
                    } else {
                        consentSources.setSource(consentType4, consentSource7);
                    }
                }
            }
        } else {
            // No _npa in the bundle: one is added with getAdPersonalizationState's value, 0 when
            // granted and 1 otherwise, stamped with the current time.
            int npaValue = getAdPersonalizationState(appRecord.getAppId(), consentSources);
            zzin zze = zzio.zze();
            zze.zzf("_npa");
            zze.zzg(System.currentTimeMillis());
            zze.zze(npaValue);
            zzhwVar.zzp((zzio) zze.zzba());
            AppLogger appLogger = getEventStore();
            Integer integer = npaValue;
            appLogger.verboseLogger.log("Setting user property", "non_personalized_ads(_npa)", integer);
        }
        // Writes the finished per-type sources into the bundle as its consent-source string.
        zzhwVar.zzS(consentSources.toString());
        String appId3 = appRecord.getAppId();
        ConfigStore configStore = this.remoteConfig;
        configStore.checkOnWorkerThread();
        configStore.loadConfig(appId3);
        zzgi consentConfig = configStore.getConsentConfig(appId3);
        // The same test computeConsentState uses for its suppression flag: true without consent
        // config, or when zzh is false, or when zzg is true.
        boolean z = consentConfig == null || !consentConfig.zzh() || consentConfig.zzg();
        List zzaM = zzhwVar.zzaM();
        // Only the first _tcf event is handled; the method returns right after writing it back,
        // even when it has no _tcfd parameter.
        for (int i6 = 0; i6 < zzaM.size(); i6++) {
            if ("_tcf".equals(((zzhm) zzaM.get(i6)).zzh())) {
                zzhl zzhlVar = (zzhl) ((zzhm) zzaM.get(i6)).zzch();
                List zzp = zzhlVar.zzp();
                int i7 = 0;
                while (i7 < zzp.size()) {
                    if (!"_tcfd".equals(((zzhq) zzp.get(i7)).zzg())) {
                        i7++;
                        continue;
                    }
                    String zzh = ((zzhq) zzp.get(i7)).zzh();
                    if (z && zzh.length() > 4) {
                        // Sets the lowest bit of the fifth character's index in the base64url alphabet.
                        char[] charArray = zzh.toCharArray();
                        int i8 = 1;
                        while (true) {
                            if (i8 >= 64) {
                                i8 = 0;
                                break;
                            }
                            // Example: a fifth character 'a' sits at index 10, and 10 | 1 = 11
                            // turns it into 'b', while 'b' stays 'b'. The search starts at index
                            // 1, so '0' or a character outside the alphabet leaves i8 at 0 and
                            // becomes '1'.
                            if (charArray[4] == "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ-_".charAt(i8)) {
                                break;
                            }
                            i8++;
                        }
                        charArray[4] = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ-_".charAt(1 | i8);
                        zzh = String.valueOf(charArray);
                    }
                    zzhp zze2 = zzhq.zze();
                    zze2.zzj("_tcfd");
                    zze2.zzk(zzh);
                    // The rebuilt _tcfd replaces the old one at the same position, and the event
                    // is then stored back into the bundle at index i6.
                    zzhlVar.zzj(i7, zze2);
                    break;
                }
                zzhwVar.zzad(i6, zzhlVar);
                return;
            }
        }
    }

    /**
     * For each bundle event, its first _c parameter triggers trigger-URI handling, and the event
     * is then written back into the bundle. URIs are produced only when the bundle's zza value
     * reaches the TRIGGER_URI_MIN_VERSION flag for the app. A daily limit of 0 or less means no
     * cap.
     */
    public final void generateTriggerUris(zzhw zzhwVar, PrefsCounter prefsCounter) {
        for (int i = 0; i < zzhwVar.zzc(); i++) {
            zzhl zzhlVar = (zzhl) zzhwVar.zzh(i).zzch();
            for (zzhq zzhqVar : (List<zzhq>) zzhlVar.zzp()) {
                if (!"_c".equals(zzhqVar.zzg())) {
                    continue;
                }
                if (((zzhx) prefsCounter.builder).zza() >= getFlags().getInt(((zzhx) prefsCounter.builder).zzF(), Flags.TRIGGER_URI_MIN_VERSION)) {
                    int dailyLimit = getFlags().getInt(((zzhx) prefsCounter.builder).zzF(), Flags.TRIGGER_URI_DAILY_LIMIT);
                    LinkedList linkedList = this.appIdsWithTriggers;
                    ServiceContext serviceContext = this.codec;
                    if (dailyLimit > 0) {
                        EventDatabase database = this.database;
                        requireInitialized(database);
                        // Example: limit 5 and today's trigger count 6 mark the event _tnr=1 and
                        // generate no URI; a count of 5 still generates one.
                        if (database.getDailyCounts(getDaysSinceEpoch(), ((zzhx) prefsCounter.builder).zzF(), false, false, false, true).triggerCount > dailyLimit) {
                            zzhp zze = zzhq.zze();
                            zze.zzj("_tnr");
                            zze.zzi(1L);
                            zzhlVar.zzf((zzhq) zze.zzba());
                        } else {
                            String mo;
                            if (getFlags().isEnabled(((zzhx) prefsCounter.builder).zzF(), Flags.TRIGGER_UUID_FLAG)) {
                                // With the UUID flag on, one fresh UUID is added to the event as
                                // _tu and handed to generateTriggerUri, so the event and its URI
                                // carry the same value.
                                mo = getRandomSource().generateUuid();
                                zzhp zze2 = zzhq.zze();
                                zze2.zzj("_tu");
                                zze2.zzk(mo);
                                zzhlVar.zzf((zzhq) zze2.zzba());
                            } else {
                                mo = null;
                            }
                            zzhp zze3 = zzhq.zze();
                            zze3.zzj("_tr");
                            zze3.zzi(1L);
                            zzhlVar.zzf((zzhq) zze3.zzba());
                            requireInitialized(serviceContext);
                            StatusRecord zzby_1 = serviceContext.generateTriggerUri(((zzhx) prefsCounter.builder).zzF(), zzhwVar, zzhlVar, mo);
                            // A null StatusRecord means no URI was produced; the _tr marker
                            // already added to the event stays.
                            if (zzby_1 != null) {
                                AppLogger appLogger = getEventStore();
                                String appId = ((zzhx) prefsCounter.builder).zzF();
                                String uri = zzby_1.name;
                                appLogger.verboseLogger.log("Generated trigger URI. appId, uri", appId, uri);
                                EventDatabase store = this.database;
                                requireInitialized(store);
                                store.storeTriggerUri(((zzhx) prefsCounter.builder).zzF(), zzby_1);
                                // Each app is queued once per round for
                                // scheduleNotifyNextAppRunnable.
                                if (!linkedList.contains(((zzhx) prefsCounter.builder).zzF())) {
                                    linkedList.add(((zzhx) prefsCounter.builder).zzF());
                                }
                            }
                        }
                    } else {
                        String mo2;
                        if (getFlags().isEnabled(((zzhx) prefsCounter.builder).zzF(), Flags.TRIGGER_UUID_FLAG)) {
                            mo2 = getRandomSource().generateUuid();
                            zzhp zze4 = zzhq.zze();
                            zze4.zzj("_tu");
                            zze4.zzk(mo2);
                            zzhlVar.zzf((zzhq) zze4.zzba());
                        } else {
                            mo2 = null;
                        }
                        zzhp zze5 = zzhq.zze();
                        zze5.zzj("_tr");
                        zze5.zzi(1L);
                        zzhlVar.zzf((zzhq) zze5.zzba());
                        requireInitialized(serviceContext);
                        StatusRecord zzby_1 = serviceContext.generateTriggerUri(((zzhx) prefsCounter.builder).zzF(), zzhwVar, zzhlVar, mo2);
                        if (zzby_1 != null) {
                            AppLogger appLogger = getEventStore();
                            String appId = ((zzhx) prefsCounter.builder).zzF();
                            String uri = zzby_1.name;
                            appLogger.verboseLogger.log("Generated trigger URI. appId, uri", appId, uri);
                            EventDatabase database = this.database;
                            requireInitialized(database);
                            database.storeTriggerUri(((zzhx) prefsCounter.builder).zzF(), zzby_1);
                            if (!linkedList.contains(((zzhx) prefsCounter.builder).zzF())) {
                                linkedList.add(((zzhx) prefsCounter.builder).zzF());
                            }
                        }
                    }
                }
                // The event is written back even when the minimum version check failed, then the
                // loop moves on to the next event.
                zzhwVar.zzae(i, (zzhm) zzhlVar.zzba());
                break;
            }
        }
    }

    /**
     * Builds app info from the stored app record for {@code appId} and passes the event on to
     * {@link #prepareAndSendEvent}.
     */
    public final void processEventForPackage(String appId, EventParcel event) {
        EventDatabase db = database;
        // Only apps with a stored record and a non-empty app version get their events through. A
        // null from isAppVersionCurrent means the package is not installed: the event still
        // proceeds, with a warning unless it is _ui. A version mismatch drops the event.
        requireInitialized(db);
        AppRecord record = db.getAppRecord(appId);
        if (record != null && !TextUtils.isEmpty(record.getAppVersion())) {
            Boolean versionMatches = isAppVersionCurrent(record);
            if (versionMatches == null) {
                if (!"_ui".equals(event.name)) {
                    AppLogger logger = getEventStore();
                    KeyHolder wrappedAppId = AppLogger.wrapLogString(appId);
                    logger.warnLogger.logValue(wrappedAppId, "Could not find package. appId");
                }
            } else if (!versionMatches) {
                AppLogger logger = getEventStore();
                KeyHolder wrappedAppId = AppLogger.wrapLogString(appId);
                logger.errorLogger.logValue(wrappedAppId, "App version does not match; dropping event. appId");
                return;
            }
            String gmpAppId = record.getGmpAppId();
            String appVersion = record.getAppVersion();
            long appVersionCode = record.getAppVersionCode();
            MeasurementContext recordContext = record.context;
            // Each field read below is preceded by ensureInitialized and verifyThread on the
            // record's appSettings scheduler, which checks the worker thread again before every
            // access.
            TaskScheduler settings = recordContext.appSettings;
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
            ArrayList safelistedEvents = record.eventList;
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
            // Arguments are positional; the zero, false and null slots are the values this path
            // leaves unset. The consent string comes from getConsentState and the stored consent
            // from getStoredConsent.
            prepareAndSendEvent(event,
                    new AppInfoParcel(appId, gmpAppId, appVersion, appVersionCode, installerPackage, sdkVersion,
                    certHash, null, measurementEnabled, false, adminAppId, 0L, 0, adIdEnabled, false, instanceId,
                    collectionEnabled, dynamiteVersion, safelistedEvents, null, consentString, "", null,
                    uploadEnabled, targetOsVersion, consentSource, storedConsent, dataSource, timestampOffset,
                    sdkConfig, region, 0L, consentFlags));
            return;
        }
        getEventStore().debugLogger.log("No app data available; dropping event", appId);
    }

    /**
     * Handles an incoming event: applies safelisting, session parameters and conditional user
     * property updates, then logs the event.
     */
    public final void processEvent(EventParcel event, AppInfoParcel appInfo) {
        // Checked before anything else, so a null parcel or empty package name throws at once.
        Preconditions.checkNotNull(appInfo);
        String appId = appInfo.packageName;
        Preconditions.checkNotEmpty(appId);

        TaskScheduler appSettings = getConfigStore();
        appSettings.verifyThread();
        checkInitialized();

        EventWrapper wrapper = EventWrapper.from(event);
        TaskScheduler appSettings2 = getConfigStore();
        appSettings2.verifyThread();

        UploadRecord sessionBundle = null;
        // The session bundle is applied only when appSession belongs to this app; for any other
        // app applySession receives null.
        if (appSession != null && currentAppId != null && currentAppId.equals(appId)) {
            sessionBundle = appSession;
        }

        ConditionalPropertyCallback.applySession(sessionBundle, (Bundle) wrapper.params, false);
        EventParcel eventParcel = wrapper.toEvent();

        getStorageHelper();
        // The same test as hasIdentifiers: events of apps without either id are dropped silently.
        if (TextUtils.isEmpty(appInfo.appInstanceId) && TextUtils.isEmpty(appInfo.remoteConfigHash)) {
            return;
        }

        // With measurement disabled, the app record is still refreshed but the event is dropped.
        if (!appInfo.measurementEnabled) {
            updateAppConsent(appInfo);
            return;
        }

        List eventList = appInfo.eventList;
        // A non-null safelist admits only listed names, and admitted events are copied with
        // ga_safelisted=1. A null list lets every event through unchanged.
        if (eventList != null) {
            if (!eventList.contains(eventParcel.name)) {
                getEventStore().debugLogger.log("Dropping non-safelisted event. appId, event name, origin", appId, eventParcel.name, eventParcel.origin);
                return;
            }
            Bundle bundle = eventParcel.params.copyBundle();
            bundle.putLong("ga_safelisted", 1L);
            eventParcel = new EventParcel(eventParcel.name, new EventParams(bundle), eventParcel.origin, eventParcel.timestamp);
        }

        EventDatabase db = database;
        requireInitialized(db);
        // One transaction covers session parameters, conditional property timeouts, expiries and
        // triggers, and every logged event. endTransaction sits in the finally block, so an
        // exception rolls all of it back.
        db.beginTransaction();
        try {
            zzra.zzb();
            boolean isNewSessionEnabled = getFlags().isEnabled(null, Flags.SESSION_PARAMS);

            // The first _s with a non-zero _sid, when no _s was logged before, stores the session
            // parameters. The timestamp is now minus 15,000 ms only when neither _f nor _v was
            // ever logged, and null otherwise. Example: now 1,000,000 gives 985,000.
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
            long eventTimestamp = event.timestamp;
            Iterator iterator;
            // A negative event timestamp skips all three conditional-property queries, logging a
            // warning each time.
            if (eventTimestamp < 0L) {
                MeasurementContext context = (MeasurementContext) db8.owner;
                AppLogger appLoggerError = context.logger;
                MeasurementContext.ensureInitialized(appLoggerError);
                appLoggerError.warnLogger.log("Invalid time querying timed out conditional properties", AppLogger.wrapLogString(appId), Long.valueOf(eventTimestamp));
                iterator = Collections.emptyList().iterator();
            } else {
                String[] args = { appId, String.valueOf(eventTimestamp) };
                // Timed out means still inactive and more than trigger_timeout away from creation.
                // Example: created at 1,000 with timeout 500 and an event at 1,600 gives 600 >
                // 500. Each one's trigger event is logged with this event's timestamp, then the
                // property is deleted.
                List list = db8.queryConditionalProperties("active=0 and app_id=? and abs(? - creation_timestamp) > trigger_timeout", args);
                iterator = list.iterator();
            }

            while (iterator.hasNext()) {
                ConditionalUserProperty conditionalProperty = (ConditionalUserProperty) iterator.next();
                MeasurementContext context = measurementContext;
                if (conditionalProperty != null) {
                    getEventStore().verboseLogger.logTriple("User property timed out", conditionalProperty.name, context.eventFormatter.formatUserProperty(conditionalProperty.value.name), conditionalProperty.value.getValue());
                    EventParcel timedOutEvent = conditionalProperty.triggerEvent;
                    if (timedOutEvent != null) {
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
                appLoggerError.warnLogger.log("Invalid time querying expired conditional properties", AppLogger.wrapLogString(appId), Long.valueOf(eventTimestamp));
                expiredList = Collections.emptyList();
            } else {
                String[] args = { appId, String.valueOf(eventTimestamp) };
                // Expired means active and more than time_to_live past its trigger. The user
                // attribute is deleted, the property is removed, and its expired event is
                // collected and logged after the loop.
                expiredList = db10.queryConditionalProperties("active<>0 and app_id=? and abs(? - triggered_timestamp) > time_to_live", args);
            }

            int listSize = expiredList.size();
            ArrayList expiredEvents = new ArrayList(listSize);
            Iterator expiredIterator = expiredList.iterator();
            while (expiredIterator.hasNext()) {
                ConditionalUserProperty conditionalProperty = (ConditionalUserProperty) expiredIterator.next();
                MeasurementContext context = measurementContext;
                if (conditionalProperty != null) {
                    getEventStore().verboseLogger.logTriple("User property expired", conditionalProperty.name, context.eventFormatter.formatUserProperty(conditionalProperty.value.name), conditionalProperty.value.getValue());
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
                appLoggerError.warnLogger.logTriple("Invalid time querying triggered conditional properties", AppLogger.wrapLogString(appId), context.eventFormatter.formatEvent(eventParcel.name), Long.valueOf(eventTimestamp));
                triggeredList = Collections.emptyList();
            } else {
                String[] args = { appId, eventParcel.name, String.valueOf(eventTimestamp) };
                // Triggered means inactive, waiting for this event's name, and within
                // trigger_timeout of creation. Each one becomes an active user attribute stamped
                // with the event timestamp.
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
                    // A false result means the per-app attribute cap was hit. It is logged, but
                    // the conditional property is still marked active and saved below.
                    boolean success = db14.insertUserAttribute(conditionalProperty2);
                    MeasurementContext context = measurementContext;
                    if (success) {
                        getEventStore().verboseLogger.logTriple("User property triggered", conditionalProperty.name, context.eventFormatter.formatUserProperty(newName), newValue);
                    } else {
                        getEventStore().errorLogger.logTriple("Too many active user properties, ignoring", AppLogger.wrapLogString(conditionalProperty.name), context.eventFormatter.formatUserProperty(newName), newValue);
                    }
                    EventParcel triggeredEvent = conditionalProperty.timeToLiveEvent;
                    if (triggeredEvent != null) {
                        triggeredEvents.add(triggeredEvent);
                    }
                    conditionalProperty.value = new UserAttributeParcel(conditionalProperty2);
                    conditionalProperty.active = true;
                    EventDatabase db15 = database;
                    requireInitialized(db15);
                    db15.saveConditionalProperty(conditionalProperty);
                }
            }

            // Resulting order of logging: timed-out trigger events, expired events, this event,
            // then the time-to-live events of newly triggered properties.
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
        // Must have a package name, since checkNotEmpty throws otherwise.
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
            // Loads the stored default_event_params blob for the app. No row is logged at verbose
            // level. A parse or SQL error is logged and leaves defaultParams null, so the event
            // passes on without defaults.
            cursor = db.getDatabase().rawQuery("select parameters from default_event_params where app_id=?", new String[]{ appId });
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
                    logger.errorLogger.log("Failed to retrieve default event parameters. appId", AppLogger.wrapLogString(appId), e);
                }
            }
        } catch (SQLiteException e) {
            AppLogger logger = context.logger;
            MeasurementContext.ensureInitialized(logger);
            logger.errorLogger.log("Error selecting default event parameters", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        Bundle eventBundle = (Bundle) wrapper.params;
        // mergeDefaultParams adds the stored defaults to the event's own parameters.
        random.mergeDefaultParams(eventBundle, defaultParams);

        ConditionalPropertyCallback callback = getRandomSource();
        MeasurementConfig config = getFlags();
        config.getClass();
        int callbackPriority = config.getInt(appId, Flags.MAX_EVENT_PARAMS);
        // Caps the parameter count to between 25 and 100. Example: flag 200 gives 100, flag 10
        // gives 25, flag 40 stays 40.
        int index = Math.max(Math.min(callbackPriority, 100), 25);
        callback.limitParams(wrapper, index);

        EventParcel processedEvent = wrapper.toEvent();
        // A _cmp event from "referrer API v2" with a non-empty gclid also sets the _lgclid user
        // property, stamped with the event time, before the event itself is processed.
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

    /**
     * Completion handler for an upload batch. pendingUploads must be non-null and is taken here. A
     * failure is an attempted upload with a code other than 200 or 204, or any IOException; it
     * records timestamps for backoff, marks the rows and reschedules. On success, returned batches
     * are stored, uploaded rows deleted, and the next work started.
     */
    public final void uploadBundles(boolean uploadAttempted, int responseCode, IOException error, byte[] response, String appId, List events) {
        try {
            getScheduler().ensureReady();
            checkInitialized();
            try {
                byte[] responseBytes;
                // A null body becomes an empty array so the length and text conversions below are
                // safe.
                if (response == null) {
                    responseBytes = new byte[0];
                } else {
                    responseBytes = response;
                }
                ArrayList rowIds = this.pendingUploads;
                Preconditions.checkNotNull(rowIds);
                // Cleared before handling the outcome, so startUpload will accept the next batch
                // whichever way this ends.
                this.pendingUploads = null;
                if (uploadAttempted && ((responseCode != 200 && responseCode != 204) || error != null)) {
                    String responseText = new String(responseBytes, StandardCharsets.UTF_8);
                    // Logs at most the first 32 characters of the body. Example: a 100-character
                    // error page logs characters 0 to 31.
                    String responsePrefix = responseText.substring(0, Math.min(32, responseText.length()));
                    getEventStore().warnRemoteLogger.log("Network upload failed. Will retry later. code, error", Integer.valueOf(responseCode), error, responsePrefix);
                    ((DefaultClock) getAppServices()).getClass();
                    this.adIdHelper.lastUploadPref.setValue(System.currentTimeMillis());
                    // 503 and 429 also stamp lastRetryPref, which makes scheduleUpload apply
                    // exponential backoff on the next scheduling.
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
                Integer code = Integer.valueOf(responseCode);
                getEventStore().verboseLogger.log("Network upload successful with code, uploadAttempted", code, Boolean.valueOf(uploadAttempted));
                try {
                    if (uploadAttempted) {
                        ((DefaultClock) getAppServices()).getClass();
                        // lastBundlePref is stamped only when a request was actually sent.
                        // uploadAttempted false is the path uploadQueuedBundles uses for rows with
                        // nothing to send.
                        this.adIdHelper.lastBundlePref.setValue(System.currentTimeMillis());
                    }
                    // Clearing lastUploadPref removes the failure time that scheduleUpload would
                    // otherwise add its interval to.
                    this.adIdHelper.lastUploadPref.setValue(0L);
                    scheduleUpload();
                    if (uploadAttempted) {
                        getEventStore().verboseLogger.log("Successful upload. Got network response. code, size",
                                code, Integer.valueOf(responseBytes.length));
                    } else {
                        getEventStore().verboseLogger.log("Purged empty bundles");
                    }
                    EventDatabase database = this.database;
                    requireInitialized(database);
                    database.beginTransaction();
                    try {
                        if (getFlags().isEnabled(null, Flags.UPLOAD_ENABLED)) {
                            if (getFlags().isEnabled(null, Flags.PER_BUNDLE_UPLOAD)) {
                                // Rows of other types are stored first so that client rows can refer to the pending signal rows
                                HashMap hashMap = new HashMap();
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
                                        // Only GOOGLE_SIGNAL_PENDING rows with a successful insert
                                        // (not -1) and a non-empty join id are remembered.
                                        // Example: a signal batch stored as row 42 with join id J
                                        // lets a client batch with join id J be stored referring
                                        // to 42; a client batch without a match gets null.
                                        if (origin2 == UploadType.GOOGLE_SIGNAL_PENDING && j2 != -1 && !bundle2.zzf().isEmpty()) {
                                            hashMap.put(bundle2.zzf(), j2);
                                        }
                                    }
                                }
                                for (Pair pair : (List<Pair<zzhv, ConfigSnapshot>>) events) {
                                    zzhv first = (zzhv) pair.first;
                                    ConfigSnapshot second = (ConfigSnapshot) pair.second;
                                    if (second.origin == UploadType.SGTM_CLIENT) {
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
                                    // Each uploaded queue row must delete exactly one row; any
                                    // other count is raised as a SQLiteException.
                                    if (sqliteDb.delete("queue", "rowid=?", strArr) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException e) {
                                    AppLogger logger = ((MeasurementContext) database5.context).logger;
                                    MeasurementContext.ensureInitialized(logger);
                                    logger.errorLogger.log("Failed to delete a bundle in a queue table", e);
                                    throw e;
                                }
                            } catch (SQLiteException e2) {
                                ArrayList arrayList2 = this.failedRowIds;
                                // Rows that already failed before may be gone; only unexpected failures abort
                                if (arrayList2 == null || !arrayList2.contains(rowId)) {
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
                    // The list of tolerated failures only applies to one pass and is dropped after
                    // a committed transaction.
                    this.failedRowIds = null;
                    boolean uploadEnabled = getFlags().isEnabled(null, Flags.UPLOAD_ENABLED);
                    ServiceContext networkClient = this.networkClient;
                    boolean uploadedNext = false;
                    // With UPLOAD_ENABLED and a connection, this app's pending upload-queue rows
                    // go next. Otherwise stored raw events start another uploadEvents round. With
                    // neither, lastBundleTime is reset and scheduleUpload picks the next time.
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
                    this.lastUploadTime = 0L;
                } catch (SQLiteException e3) {
                    // A database error suspends uploads: lastUploadTime is stamped with
                    // elapsedRealtime and scheduleUpload will hold off for an hour from it.
                    getEventStore().errorLogger.log("Database error while trying to delete uploaded bundles", e3);
                    ((DefaultClock) getAppServices()).getClass();
                    this.lastUploadTime = SystemClock.elapsedRealtime();
                    getEventStore().verboseLogger.log("Disable upload, time", Long.valueOf(this.lastUploadTime));
                }
            } finally {
                // Runs on every exit, so uploadInProgress is cleared and any waiting callbacks get
                // their chance even after an exception.
                this.uploadInProgress = false;
                stopUploadServices();
            }
        } catch (Throwable th) {
            // throwAsRuntime rethrows the original throwable unchanged, checked or not.
            throw throwAsRuntime(th);
        }
    }

    /**
     * Completion handler for a config fetch, run in one transaction. Codes 200, 204 and 304 with
     * no error count as success, and 404 as "no config". Any other outcome stamps the failure
     * time, clears the cached config and reschedules with backoff. Success or 404 stores the
     * config with its validators, then starts an upload or schedules one.
     */
    public final void onConfigFetched(String appId, int responseCode, IOException error, byte[] response, Map headers) {
        try {
            ServiceContext networkClient = this.networkClient;
            getScheduler().ensureReady();
            checkInitialized();
            Preconditions.checkNotEmpty(appId);
            try {
                if (response == null) {
                    response = new byte[0];
                }
                Integer responseSize = Integer.valueOf(response.length);
                getEventStore().verboseLogger.log("onConfigFetched. Response size", responseSize);
                EventDatabase database = this.database;
                requireInitialized(database);
                database.beginTransaction();
                try {
                    EventDatabase database2 = this.database;
                    requireInitialized(database2);
                    AppRecord appRecord = database2.getAppRecord(appId);
                    // Example: 304 with a null error is a success, while 200 with an IOException
                    // is a failure.
                    boolean success = (responseCode == 200 || responseCode == 204 || responseCode == 304) && error == null;
                    // An unknown app is only logged; the transaction is still committed and the
                    // finally block still runs.
                    if (appRecord == null) {
                        getEventStore().warnLogger.log("App does not exist in onConfigFetched. appId", AppLogger.wrapLogString(appId));
                    } else {
                        ConfigStore configStore = this.remoteConfig;
                        if (!success && responseCode != 404) {
                            ((DefaultClock) getAppServices()).getClass();
                            appRecord.setLastUploadAttempt(System.currentTimeMillis());

                            EventDatabase database4 = this.database;
                            requireInitialized(database4);
                            database4.updateAppRecord(appRecord, false);

                            getEventStore().verboseLogger.log("Fetching config failed. code, error", Integer.valueOf(responseCode), error);

                            requireInitialized(configStore);
                            configStore.ensureReady();
                            // A null entry for the app in configMap marks its cached config as
                            // cleared after a failed fetch.
                            configStore.configMap.put(appId, null);

                            ((DefaultClock) getAppServices()).getClass();
                            this.adIdHelper.lastUploadPref.setValue(System.currentTimeMillis());

                            if (responseCode == 503 || responseCode == 429) {
                                ((DefaultClock) getAppServices()).getClass();
                                // As after an upload, 503 and 429 also stamp lastRetryPref so
                                // scheduleUpload applies exponential backoff.
                                this.adIdHelper.lastRetryPref.setValue(System.currentTimeMillis());
                            }
                            scheduleUpload();
                        } else {
                            String lastModifiedFromMap = findHeaderValue("Last-Modified", headers);
                            String eTagFromMap = findHeaderValue("ETag", headers);
                            // 404 and 304 keep the existing config; an empty entry with no
                            // validators is stored only when none exists. Other successes store
                            // the body with Last-Modified and ETag taken from the response
                            // headers.
                            if (responseCode == 404 || responseCode == 304) {
                                requireInitialized(configStore);
                                if (configStore.getEntry(appId) == null) {
                                    requireInitialized(configStore);
                                    configStore.storeConfig(appId, null, null, null);
                                }
                            } else {
                                requireInitialized(configStore);
                                configStore.storeConfig(appId, lastModifiedFromMap, eTagFromMap, response);
                            }
                            ((DefaultClock) getAppServices()).getClass();
                            appRecord.setLastAppOpen(System.currentTimeMillis());

                            EventDatabase database4 = this.database;
                            requireInitialized(database4);
                            database4.updateAppRecord(appRecord, false);
                            if (responseCode == 404) {
                                getEventStore().warnRemoteLogger.log("Config not found. Using empty config. appId", appId);
                            } else {
                                getEventStore().verboseLogger.log("Successfully fetched config. Got network response. code, size", Integer.valueOf(responseCode), responseSize);
                            }

                            requireInitialized(networkClient);
                            // The same choice as after an upload: raw events start uploadEvents,
                            // otherwise pending upload-queue rows of this app are sent, otherwise
                            // scheduleUpload picks the next time.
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
                // Cleared on every exit, so stopUploadServices is no longer blocked by this fetch.
                this.configFetching = false;
                stopUploadServices();
            }
        } catch (Throwable th) {
            throw throwAsRuntime(th);
        }
    }

    /**
     * Returns the day index used by the daily counters: wall-clock time plus a per-install offset
     * of 1 to 86,400,000 ms, in whole days. The days therefore roll over at a per-install time of
     * day rather than at midnight UTC.
     */
    public final long getDaysSinceEpoch() {
        ((DefaultClock) getAppServices()).getClass();
        long currentTimeMillis = System.currentTimeMillis();
        AppInstanceIds ids = this.adIdHelper;
        ids.ensureInitialized();
        ids.ensureLoaded();
        LongPref valuePrefLong = ids.dayEpochPref;
        long value = valuePrefLong.getValue();
        // 0 marks the offset as unset. A stored offset is nextInt(86,400,000) + 1, at least 1, so
        // it is never mistaken for unset again.
        if (value == 0) {
            // A random offset within one day, chosen once and kept
            ConditionalPropertyCallback conditionalPropertyCallback = ((MeasurementContext) ids.measurementContext).utils;
            MeasurementContext.ensureInitialized(conditionalPropertyCallback);
            value = conditionalPropertyCallback.getRandom().nextInt(86400000) + 1L;
            valuePrefLong.setValue(value);
        }
        // Integer division in steps; for non-negative values this equals dividing by 86,400,000.
        // Example: now 219,600,000 with offset 43,200,000 gives 262,800,000, which is day 3.
        return ((currentTimeMillis + value) / 1000) / 60 / 60 / 24;
    }

    /**
     * Builds an AppInfoParcel from the stored app record. It returns null when there is no record,
     * when getAppName is empty, or when the installed version does not match; a package that is
     * not installed (null) is still accepted.
     */
    public final AppInfoParcel loadAppMetadata(String packageName) {
        EventDatabase database = this.database;
        requireInitialized(database);
        AppRecord appRecord = database.getAppRecord(packageName);
        if (appRecord == null || TextUtils.isEmpty(appRecord.getAppName())) {
            getEventStore().debugLogger.log("No app data available; dropping", packageName);
            return null;
        }
        Boolean isAppVersionCurrent = isAppVersionCurrent(appRecord);
        if (isAppVersionCurrent == null || isAppVersionCurrent.booleanValue()) {
            String adId = appRecord.getAdId();
            String appName = appRecord.getAppName();
            long appId = appRecord.getFirstSeenTime();
            // Every field read below is preceded by ensureInitialized and ensureReady on the
            // record owner's scheduler.
            TaskScheduler scheduler = appRecord.owner.scheduler;
            MeasurementContext.ensureInitialized(scheduler);
            scheduler.ensureReady();
            String adSampleRate = appRecord.packageName;
            TaskScheduler scheduler1 = appRecord.owner.scheduler;
            MeasurementContext.ensureInitialized(scheduler1);
            scheduler1.ensureReady();
            long batchSize = appRecord.lastBundleTime;
            TaskScheduler scheduler2 = appRecord.owner.scheduler;
            MeasurementContext.ensureInitialized(scheduler2);
            scheduler2.ensureReady();
            long age = appRecord.lastEventTime;
            TaskScheduler scheduler3 = appRecord.owner.scheduler;
            MeasurementContext.ensureInitialized(scheduler3);
            scheduler3.ensureReady();
            boolean debugEnabled = appRecord.measurementEnabled;
            String appVersion = appRecord.getAppVersion();
            TaskScheduler scheduler4 = appRecord.owner.scheduler;
            MeasurementContext.ensureInitialized(scheduler4);
            scheduler4.ensureReady();
            boolean storageFull = appRecord.debugEnabled;
            String trackingId = appRecord.getInstallerPackage();
            Boolean optOut = appRecord.getOptOut();
            long fingerprint = appRecord.getLastUploadTime();

            TaskScheduler scheduler5 = appRecord.owner.scheduler;
            MeasurementContext.ensureInitialized(scheduler5);
            scheduler5.ensureReady();
            ArrayList eventList = appRecord.eventList;

            String value = getConsentSettings(packageName).getConsentString();
            boolean measurementEnabled = appRecord.isAdStorageGranted();
            TaskScheduler scheduler6 = appRecord.owner.scheduler;
            MeasurementContext.ensureInitialized(scheduler6);
            scheduler6.ensureReady();

            long installReferrerTime = appRecord.installReferrerTime;
            ConsentSettings consentSettings = getConsentSettings(packageName);
            String consentString = getDmaConsent(packageName).consentString;

            TaskScheduler scheduler8 = appRecord.owner.scheduler;
            MeasurementContext.ensureInitialized(scheduler8);
            scheduler8.ensureReady();
            int dataCollectionLevel = appRecord.dataCollectionLevel;

            TaskScheduler scheduler9 = appRecord.owner.scheduler;
            MeasurementContext.ensureInitialized(scheduler9);
            scheduler9.ensureReady();
            long configUploadTime = appRecord.lastOpenTime;
            String userId = appRecord.getUserId();
            String stringValue = appRecord.getEmail();
            int i = appRecord.getRetryCount();
            int consentVersion = consentSettings.consentVersion;
            // Arguments are positional; the zero, false, null and empty-string slots are values
            // this path does not fill.
            return new AppInfoParcel(packageName, adId, appName, appId, adSampleRate, batchSize, age, null, debugEnabled, false, appVersion, 0L, 0, storageFull, false, trackingId, optOut, fingerprint, eventList, null, value, "", null, measurementEnabled, installReferrerTime, consentVersion, consentString, dataCollectionLevel, configUploadTime, userId, stringValue, 0L, i);
        } else {
            AppLogger logger = getEventStore();
            KeyHolder wrapLogString = AppLogger.wrapLogString(packageName);
            logger.errorLogger.log("App version does not match; dropping. appId", wrapLogString);
            return null;
        }
    }

    /**
     * Returns 0 when ad personalization counts as granted and 1 otherwise, recording in
     * sourceHolder where the decision came from. No consent flag config gives FAILSAFE and 1. A
     * stored POLICY status with a remote status other than UNINITIALIZED gives
     * REMOTE_ENFORCED_DEFAULT, 0 only for GRANTED. Every other case uses the remote default and
     * REMOTE_DEFAULT.
     */
    public final int getAdPersonalizationState(String str, ConsentState.ConsentMap sourceHolder) {
        ConsentStatus consentStatus2;
        ConsentType consentType = ConsentType.AD_PERSONALIZATION;
        ConfigStore configStore = this.remoteConfig;
        zzgi flag = configStore.getFlag(str);
        if (flag == null) {
            sourceHolder.setSource(consentType, ConsentSource.FAILSAFE);
            return 1;
        }
        EventDatabase eventDatabase = this.database;
        requireInitialized(eventDatabase);
        AppRecord appRecord = eventDatabase.getAppRecord(str);
        if (appRecord != null) {
            // The status is parsed from the record's getEmail value with Dispatcher.fromName; only
            // POLICY leads to the enforced-default check.
            Dispatcher taskRunnerFromName = Dispatcher.fromName(appRecord.getEmail());
            ConsentStatus consentStatus3 = ConsentStatus.POLICY;
            if (taskRunnerFromName.target == consentStatus3) {
                consentStatus2 = configStore.getConsentStatus(str, consentType);
                if (consentStatus2 != ConsentStatus.UNINITIALIZED) {
                    sourceHolder.setSource(consentType, ConsentSource.REMOTE_ENFORCED_DEFAULT);
                    if (consentStatus2 == ConsentStatus.GRANTED) {
                        return 0;
                    }
                    return 1;
                }
            }
        }
        sourceHolder.setSource(consentType, ConsentSource.REMOTE_DEFAULT);
        if (configStore.isDefaultGranted(str, consentType)) {
            return 0;
        }
        return 1;
    }

    /**
     * Compares the stored version with the installed package. When the stored numeric value
     * (getFirstSeenTime) is set, it must equal the installed versionCode. When it is the
     * Integer.MIN_VALUE sentinel, the stored getAppName string must equal versionName. A package
     * that is not installed gives null, and a mismatch gives FALSE.
     */
    public final Boolean isAppVersionCurrent(AppRecord appRecord) {
        try {
            MeasurementContext measurementContext = this.measurementContext;
            if (appRecord.getFirstSeenTime() != -2147483648L) {
                int i = MapHelperHolder.getHelper(measurementContext.context).getPackageInfo(0, appRecord.getAppKey()).versionCode;
                if (appRecord.getFirstSeenTime() == i) {
                    return Boolean.TRUE;
                }
            } else {
                String str = MapHelperHolder.getHelper(measurementContext.context).getPackageInfo(0, appRecord.getAppKey()).versionName;
                String string = appRecord.getAppName();
                if (string != null && string.equals(str)) {
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public final void stopUploadServices() {
        getConfigStore().assertOnWorkerThread();
        // Nothing is stopped while a config fetch, a queued-batch upload (isInitialized) or an
        // upload is outstanding; the three flags are logged instead.
        if (this.configFetching || this.isInitialized || this.uploadInProgress) {
            AppLogger eventStore = getEventStore();
            Boolean valueOf = Boolean.valueOf(this.configFetching);
            Boolean valueOf2 = Boolean.valueOf(this.isInitialized);
            Boolean valueOf3 = Boolean.valueOf(this.uploadInProgress);
            eventStore.verboseLogger.log("Not stopping services. fetch, network, upload", valueOf, valueOf2, valueOf3);
            return;
        }
        getEventStore().verboseLogger.log("Stopping uploading service(s)");
        ArrayList pendingListeners = this.pendingEvents;
        if (pendingListeners == null) {
            return;
        }
        // Runs each callback in list order, then clears the list. A callback that throws leaves
        // the remaining callbacks and the list untouched.
        for (Runnable runnable : (ArrayList<Runnable>) pendingListeners) {
            runnable.run();
        }
        List pendingList = this.pendingEvents;
        Preconditions.checkNotNull(pendingList);
        pendingList.clear();
    }

    /**
     * Adds j ms of engagement to a running total: the session-scoped _se when z is true, the
     * lifetime _lte otherwise. The total is written into the bundle's user properties, replacing
     * an existing entry, and persisted only when j is positive. Example: stored _lte 5,000 with j
     * 1,200 gives 6,200 in the bundle and in storage.
     */
    public final void updateEngagementProperty(zzhw bundle, long j, boolean z) {
        String str;
        if (true != z) {
            str = "_lte";
        } else {
            str = "_se";
        }
        EventDatabase eventDatabase = this.database;
        requireInitialized(eventDatabase);
        ConditionalProperty engagementSumProperty = eventDatabase.getUserProperty(bundle.zzaF(), str);
        // A missing property, or one without a value, starts the total at j.
        if (engagementSumProperty == null || engagementSumProperty.value == null) {
            String entityId = bundle.zzaF();
            ((DefaultClock) getAppServices()).getClass();
            engagementSumProperty = new ConditionalProperty(entityId, "auto", str, System.currentTimeMillis(), Long.valueOf(j));
        } else {
            String entityId = bundle.zzaF();
            Object obj = engagementSumProperty.value;
            ((DefaultClock) getAppServices()).getClass();
            // The stored value is expected to be a Long; the cast throws ClassCastException for
            // any other type.
            Long propertyValue = Long.valueOf(j + ((Long) obj).longValue());
            engagementSumProperty = new ConditionalProperty(entityId, "auto", str, System.currentTimeMillis(), propertyValue);
        }
        zzin builder = zzio.zze();
        builder.zzf(str);
        ((DefaultClock) getAppServices()).getClass();
        builder.zzg(System.currentTimeMillis());
        builder.zze(((Long) engagementSumProperty.value).longValue());
        zzio built = (zzio) builder.zzba();
        int idx = ServiceContext.findParamIndex(bundle, str);
        if (idx >= 0) {
            bundle.zzaC(idx, built);
        } else {
            bundle.zzp(built);
        }
        // With j 0 the bundle still gets the current total, but nothing is written to storage and
        // nothing is logged.
        if (j > 0) {
            EventDatabase eventDatabase2 = this.database;
            requireInitialized(eventDatabase2);
            eventDatabase2.storeUserProperty(engagementSumProperty);
            String lifetimeOrSessionScoped = true != z ? "lifetime" : "session-scoped";
            getEventStore().verboseLogger.log("Updated engagement user property. scope, value", lifetimeOrSessionScoped, engagementSumProperty.value);
        }
    }

    public final void scheduleNotifyNextAppRunnable() {
        getConfigStore().assertOnWorkerThread();
        // Nothing to notify: the list of apps with new trigger URIs is empty.
        if (this.appIdsWithTriggers.isEmpty()) {
            return;
        }
        if (this.callbackManager == null) {
            this.callbackManager = new ConsentController(this, measurementContext, 2);
        }
        // A non-zero nextRunDelay means a run is already pending, so the existing schedule is
        // kept.
        if (this.callbackManager.nextRunDelay != 0) {
            return;
        }
        ((DefaultClock) getAppServices()).getClass();
        long timeSinceBatch = SystemClock.elapsedRealtime() - this.lastBatchTime;
        // Delay is the notifyNextAppDelay flag minus the time since lastBatchTime, clamped at 0.
        // Example: flag 5,000 and 3,000 ms elapsed give 2,000 ms; 7,000 ms elapsed gives 0.
        long delayMs = Math.max(0L, (long) ((Integer) Flags.notifyNextAppDelay.get(null)).intValue() - timeSinceBatch);
        AppLogger eventStore = getEventStore();
        eventStore.verboseLogger.log("Scheduling notify next app runnable, delay in ms", Long.valueOf(delayMs));
        if (this.callbackManager == null) {
            this.callbackManager = new ConsentController(this, measurementContext, 2);
        }
        this.callbackManager.schedule(delayMs);
    }

    /**
     * Removes a conditional user property inside one transaction. An active property also clears
     * its user attribute, and the stored expired event is logged through createEvent with the
     * property's origin. A missing property is only logged.
     */
    public final void deleteConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, AppInfoParcel appInfoParcel) {
        String str;
        ConditionalUserProperty conditionalProperty;
        EventParcel eventParcel;
        Preconditions.checkNotEmpty(conditionalUserProperty.name);
        Preconditions.checkNotNull(conditionalUserProperty.value);
        String name = conditionalUserProperty.value.name;
        Preconditions.checkNotEmpty(name);
        getConfigStore().assertOnWorkerThread();
        checkInitialized();
        // Apps without identifiers are skipped, and apps with measurement disabled only get their
        // record refreshed.
        if (!hasIdentifiers(appInfoParcel)) {
            return;
        }
        if (!appInfoParcel.measurementEnabled) {
            updateAppConsent(appInfoParcel);
            return;
        }
        EventDatabase eventDatabase = this.database;
        requireInitialized(eventDatabase);
        eventDatabase.beginTransaction();
        try {
            updateAppConsent(appInfoParcel);
            str = conditionalUserProperty.name;
            Preconditions.checkNotNull(str);
            EventDatabase eventDatabase2 = this.database;
            requireInitialized(eventDatabase2);
            conditionalProperty = eventDatabase2.getConditionalProperty(str, conditionalUserProperty.value.name);
        } catch (Throwable th) {
            EventDatabase eventDatabase4 = this.database;
            requireInitialized(eventDatabase4);
            eventDatabase4.endTransaction();
            throw th;
        }
        // endTransaction runs exactly once on every path: in a catch block before the rethrow, or
        // after this block commits.
        try {
            if (conditionalProperty != null) {
                getEventStore().debugLogger.logTwoArgs("Removing conditional user property", conditionalUserProperty.name, this.measurementContext.eventFormatter.format(conditionalUserProperty.value.name));
                EventDatabase eventDatabase3 = this.database;
                requireInitialized(eventDatabase3);
                eventDatabase3.removeConditionalProperty(str, conditionalUserProperty.value.name);
                if (conditionalProperty.active) {
                    EventDatabase eventDatabase4 = this.database;
                    requireInitialized(eventDatabase4);
                    eventDatabase4.clearActiveProperty(str, conditionalUserProperty.value.name);
                }
                eventParcel = conditionalUserProperty.expiredEvent;
                if (eventParcel != null) {
                    EventParams eventParams = eventParcel.params;
                    // The event's bundle is copied so createEvent works on its own copy; null
                    // params give a null bundle.
                    Bundle bundle = eventParams != null ? eventParams.copyBundle() : null;
                    EventParcel eventParcelCreateEvent = getRandomSource().createEvent(eventParcel.name, bundle, conditionalProperty.origin, eventParcel.timestamp, true);
                    Preconditions.checkNotNull(eventParcelCreateEvent);
                    processEvent2(eventParcelCreateEvent, appInfoParcel);
                }
            } else {
                getEventStore().warnLogger.logTwoArgs("Conditional user property doesn't exist", AppLogger.wrapLogString(conditionalUserProperty.name), this.measurementContext.eventFormatter.format(conditionalUserProperty.value.name));
            }
            EventDatabase eventDatabase5 = this.database;
            requireInitialized(eventDatabase5);
            eventDatabase5.setTransactionSuccessful();
        } catch (Throwable th) {
            EventDatabase eventDatabase7 = this.database;
            requireInitialized(eventDatabase7);
            eventDatabase7.endTransaction();
            throw th;
        }
        EventDatabase eventDatabase6 = this.database;
        requireInitialized(eventDatabase6);
        eventDatabase6.endTransaction();
    }

    /**
     * True when the app has never counted this event: no stored record, or a sampleCount below 1.
     * processBundle uses it to call a first purchase "new_buyer" only when none of the three
     * purchase names has a count.
     */
    public final boolean isEventBelowLimit(String str, String str2) {
        EventDatabase eventDatabase = this.database;
        requireInitialized(eventDatabase);
        EventRecord eventRecord = eventDatabase.getEventRecord("events", str, str2);
        return eventRecord == null || eventRecord.sampleCount < 1;
    }

    /**
     * Decides when the next upload should run and arms a job on API 24 and later, or an inexact
     * repeating alarm before that. When uploads are suspended, there is nothing to upload, backoff
     * gives up or there is no network, it adjusts the connectivity receiver and releases the
     * consentStore lock instead.
     */
    public final void scheduleUpload() {
        getConfigStore().assertOnWorkerThread();
        checkInitialized();
        if (this.lastUploadTime > 0) {
            ((DefaultClock) getAppServices()).getClass();
            // uploads stay suspended for an hour after the suspension started
            long remaining = 3600000L - Math.abs(SystemClock.elapsedRealtime() - this.lastUploadTime);
            // Example: suspended at 10,000 with elapsedRealtime now 1,000,000 leaves 2,610,000 ms.
            // Once an hour has passed, the suspension is dropped and scheduling continues.
            if (remaining > 0) {
                getEventStore().verboseLogger.log("Upload has been suspended. Will update scheduling later in approximately ms", Long.valueOf(remaining));
                getNetworkReceiver().unregister();
                ConsentStore consentStore = this.consentStore;
                requireInitialized(consentStore);
                consentStore.releaseLock();
                return;
            }
            this.lastUploadTime = 0L;
        }
        if (this.measurementContext.isUploadAllowed() && hasEvents()) {
            ((DefaultClock) getAppServices()).getClass();
            long now = System.currentTimeMillis();
            getFlags();
            long minUploadDelay = Math.max(0L, ((Long) Flags.minUploadDelay.get(null)).longValue());
            EventDatabase eventDatabase = this.database;
            requireInitialized(eventDatabase);
            boolean hasRealtime;
            // Realtime scheduling applies when any raw event or any queued bundle carries the
            // realtime flag.
            if (eventDatabase.queryForLong("select count(1) > 0 from raw_events where realtime = 1", null) == 0L) {
                EventDatabase eventDatabase1 = this.database;
                requireInitialized(eventDatabase1);
                hasRealtime = eventDatabase1.queryForLong("select count(1) > 0 from queue where has_realtime = 1", null) != 0L;
            } else {
                hasRealtime = true;
            }
            long uploadInterval;
            if (hasRealtime) {
                // A non-empty debug app system property other than ".none." switches to the debug
                // upload interval.
                String debugApp = getFlags().getSystemProperty("debug.firebase.analytics.app");
                if (!TextUtils.isEmpty(debugApp) && !".none.".equals(debugApp)) {
                    getFlags();
                    uploadInterval = Math.max(0L, ((Long) Flags.debugUploadIntervalMs.get(null)).longValue());
                } else {
                    getFlags();
                    uploadInterval = Math.max(0L, ((Long) Flags.realtimeUploadIntervalMs.get(null)).longValue());
                }
            } else {
                getFlags();
                uploadInterval = Math.max(0L, ((Long) Flags.uploadIntervalMs.get(null)).longValue());
            }
            long lastUpload = this.adIdHelper.lastUploadPref.getValue();
            long lastRetry = this.adIdHelper.lastRetryPref.getValue();
            EventDatabase eventDatabase2 = this.database;
            requireInitialized(eventDatabase2);
            long lastQueued = eventDatabase2.queryForLongOrDefault("select max(bundle_end_timestamp) from queue", null, 0L);
            EventDatabase eventDatabase3 = this.database;
            requireInitialized(eventDatabase3);
            long lastEventTime = Math.max(lastQueued, eventDatabase3.queryForLongOrDefault("select max(timestamp) from raw_events", null, 0L));
            ServiceContext uploadCodec = this.codec;
            long nextUploadTime = 0L;
            if (lastEventTime != 0L) {
                // now - |t - now| mirrors timestamps from the future into the past, so a clock
                // moved backwards does not push the schedule forward. Example: now 1,000 with a
                // last event at 1,200 gives 800.
                long eventTime = now - Math.abs(lastEventTime - now);
                long uploadTime = now - Math.abs(lastUpload - now);
                long retryTime = now - Math.abs(lastRetry - now);
                nextUploadTime = minUploadDelay + eventTime;
                long latestAttempt = Math.max(uploadTime, retryTime);
                if (hasRealtime && latestAttempt > 0L) {
                    // Realtime data with an earlier upload or retry uses the earlier of the last
                    // event and the last attempt plus the interval; otherwise the baseline is the
                    // last event plus minUploadDelay.
                    nextUploadTime = Math.min(eventTime, latestAttempt) + uploadInterval;
                }
                requireInitialized(uploadCodec);
                if (!uploadCodec.isWithinWindow(latestAttempt, uploadInterval)) {
                    nextUploadTime = latestAttempt + uploadInterval;
                }
                if (retryTime != 0L && retryTime >= eventTime) {
                    // exponential backoff after a failed upload; gives up once the attempts run out
                    int attempt = 0;
                    while (true) {
                        getFlags();
                        // Doubles the backoff until the next time passes the last retry; attempts
                        // are capped at the smaller of 20 and the flag. Example: base 60,000,
                        // retry at 100,000 and a start of 50,000 give 110,000 after the first
                        // step. Running out of attempts sets 0.
                        if (attempt >= Math.min(20, Math.max(0, ((Integer) Flags.maxBackoffAttempts.get(null)).intValue()))) {
                            nextUploadTime = 0L;
                            break;
                        }
                        getFlags();
                        nextUploadTime += Math.max(0L, ((Long) Flags.backoffBaseMs.get(null)).longValue()) * (1L << attempt);
                        if (nextUploadTime > retryTime) {
                            break;
                        }
                        attempt++;
                    }
                }
            }
            // A next time of 0 means no upload should be scheduled: the receiver is unregistered
            // and the lock released.
            if (nextUploadTime == 0L) {
                getEventStore().verboseLogger.log("Next upload time is 0");
                getNetworkReceiver().unregister();
                ConsentStore consentStore2 = this.consentStore;
                requireInitialized(consentStore2);
                consentStore2.releaseLock();
                return;
            }
            ServiceContext serviceContext = this.networkClient;
            requireInitialized(serviceContext);
            if (!serviceContext.isNetworkAvailable()) {
                getEventStore().verboseLogger.log("No network");
                AppSettings2 appSettings23 = getNetworkReceiver();
                BatchUploader batchUploader = appSettings23.uploader;
                batchUploader.checkInitialized();
                batchUploader.getConfigStore().assertOnWorkerThread();
                // Without a network, the CONNECTIVITY_CHANGE receiver is registered once and
                // remembers the current network state; no alarm or job is armed.
                if (!appSettings23.registered) {
                    MeasurementContext measurementContext2 = batchUploader.measurementContext;
                    measurementContext2.context.registerReceiver(appSettings23, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                    ServiceContext serviceContext2 = batchUploader.networkClient;
                    requireInitialized(serviceContext2);
                    appSettings23.networkConnected = serviceContext2.isNetworkAvailable();
                    AppLogger eventStore2 = batchUploader.getEventStore();
                    eventStore2.verboseLogger.logValue(appSettings23.networkConnected, "Registering connectivity change receiver. Network connected");
                    appSettings23.registered = true;
                }
                ConsentStore consentStore3 = this.consentStore;
                requireInitialized(consentStore3);
                consentStore3.releaseLock();
                return;
            }
            long nextAttempt = this.adIdHelper.nextAttemptPref.getValue();
            getFlags();
            long minGap = Math.max(0L, ((Long) Flags.minGapMs.get(null)).longValue());
            requireInitialized(uploadCodec);
            // Outside the nextAttempt window the upload cannot start before nextAttempt plus
            // minGap. Example: next 10,000 with nextAttempt 9,000 and minGap 5,000 gives 14,000.
            long scheduledTime = !uploadCodec.isWithinWindow(nextAttempt, minGap) ? Math.max(nextUploadTime, nextAttempt + minGap) : nextUploadTime;
            getNetworkReceiver().unregister();
            ((DefaultClock) getAppServices()).getClass();
            long delayMs = scheduledTime - System.currentTimeMillis();
            // A time already in the past falls back to the fallbackDelayMs flag and stamps
            // lastUploadPref with now.
            if (delayMs <= 0) {
                getFlags();
                delayMs = Math.max(0L, ((Long) Flags.fallbackDelayMs.get(null)).longValue());
                LongPref longPref = this.adIdHelper.lastUploadPref;
                ((DefaultClock) getAppServices()).getClass();
                longPref.setValue(System.currentTimeMillis());
            }
            AppLogger eventStore3 = getEventStore();
            eventStore3.verboseLogger.log("Upload scheduled in approximately ms", Long.valueOf(delayMs));
            ConsentStore consentStore4 = this.consentStore;
            requireInitialized(consentStore4);
            consentStore4.acquireLock();
            MeasurementContext measurementContext3 = (MeasurementContext) consentStore4.context;
            measurementContext3.getClass();
            Context context = measurementContext3.context;
            boolean zIsReceiverRegistered = RandomSource.isReceiverRegistered(context);
            AppLogger appLogger = measurementContext3.logger;
            if (!zIsReceiverRegistered) {
                MeasurementContext.ensureInitialized(appLogger);
                appLogger.debugLogger.log("Receiver not registered/enabled");
            }
            if (!RandomSource.isServiceRegistered(context)) {
                MeasurementContext.ensureInitialized(appLogger);
                appLogger.debugLogger.log("Service not registered/enabled");
            }
            consentStore4.releaseLock();
            MeasurementContext.ensureInitialized(appLogger);
            appLogger.verboseLogger.log("Scheduling upload, millis", Long.valueOf(delayMs));
            measurementContext3.clock.getClass();
            long triggerAtMillis = SystemClock.elapsedRealtime() + delayMs;
            // A delay shorter than the minDelayMs flag is recorded in the alarm state only when no
            // scheduled time is stored there yet.
            if (delayMs < Math.max(0L, ((Long) Flags.minDelayMs.get(null)).longValue()) && consentStore4.getAlarmState().scheduledTime == 0L) {
                consentStore4.getAlarmState().setScheduledTime(delayMs);
            }
            // Below API 24 an inexact repeating alarm of type 2 (ELAPSED_REALTIME_WAKEUP) fires at
            // elapsedRealtime plus the delay, repeating at the larger of the alarm-interval flag
            // and the delay.
            if (Build.VERSION.SDK_INT < 24) {
                AlarmManager alarmManager = consentStore4.alarmManager;
                if (alarmManager != null) {
                    alarmManager.setInexactRepeating(2, triggerAtMillis, Math.max(((Long) Flags.alarmIntervalMs.get(null)).longValue(), delayMs), consentStore4.getPendingIntent());
                    return;
                }
                return;
            }
            ComponentName componentName = new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementJobService");
            int jobId = consentStore4.getJobId();
            PersistableBundle extras = new PersistableBundle();
            extras.putString("action", "com.google.android.gms.measurement.UPLOAD");
            // On API 24 and later a JobInfo for the measurement job service runs no earlier than
            // the delay and no later than twice the delay, with action UPLOAD in its extras.
            // Example: delay 30,000 gives latency 30 s and deadline 60 s.
            zzck.zza(context, new JobInfo.Builder(jobId, componentName).setMinimumLatency(delayMs).setOverrideDeadline(delayMs + delayMs).setExtras(extras).build(), "com.google.android.gms", "UploadAlarm");
            return;
        }
        getEventStore().verboseLogger.log("Nothing to upload or uploading impossible");
        getNetworkReceiver().unregister();
        ConsentStore consentStore5 = this.consentStore;
        requireInitialized(consentStore5);
        consentStore5.releaseLock();
    }

    // Builds one bundle from the raw events stored for an app: drops blocked events, tags
    // conversion and real-time events, merges engagement with screen views, applies consent,
    // campaign and session data, samples events and queues the finished bundle.
    public final boolean processBundle(String appId, long sessionStartTimestamp) {
        // All bundling runs in one transaction whose end sits in the finally block. An empty read
        // still commits before returning false, which ends the bundling loop in uploadEvents.
        getDatabase().beginTransaction();
        try {
            PrefsCounter counter = new PrefsCounter(this);

            // Fills counter.events, counter.metadata and counter.rowIds with the app's raw events
            // up to the lastBundleTime bound.
            getDatabase().queryRawEvents(appId, sessionStartTimestamp, lastBundleTime, counter);
            ArrayList events = (ArrayList) counter.events;
            if (events == null || events.isEmpty()) {
                getDatabase().setTransactionSuccessful();
                return false;
            }
            zzhw uploadBundle = (zzhw) ((zzhx) counter.metadata).zzch();

            uploadBundle.zzu();

            int previousUserEngagementIndex = -1;
            int bundledCount = 0;
            boolean hasIapKrProperty = false;
            int hasRealtime = 0;
            zzhl previousUserEngagement = null;
            zzhl previousScreenView = null;
            int previousScreenViewIndex = -1;
            for (int i = 0; i < ((ArrayList) counter.events).size(); i++) {
                zzhl eventToAddToBundle = (zzhl) ((zzhm) ((ArrayList) counter.events).get(i)).zzch();

                // Blocked events are skipped. Error 11 is sent unless either blacklist setting
                // equals "1" or the blocked event is itself _err.
                if (getRemoteConfig().isEventBlocked(((zzhx) counter.metadata).zzF(), eventToAddToBundle.zzo())) {
                    getEventStore()
                            .getWarnLogger()
                            .logTwoArgs(
                                    "Dropping blocked raw event. appId",
                                    AppLogger.formatAppId(((zzhx) counter.metadata).zzF()),
                                    measurementContext.getNameFormatter().formatEventName(eventToAddToBundle.zzo()));
                    if (!"1".equals(getRemoteConfig().getSetting(((zzhx) counter.metadata).zzF(), "measurement.upload.blacklist_internal"))
                            && !"1".equals(getRemoteConfig().getSetting(((zzhx) counter.metadata).zzF(), "measurement.upload.blacklist_public"))
                            && !"_err".equals(eventToAddToBundle.zzo())) {
                        getRandomSource();
                        MeasurementUtils.logError(bundleTask, ((zzhx) counter.metadata).zzF(), 11, "_ev",
                                eventToAddToBundle.zzo(), 0);
                    }
                    continue;
                }

                // Purchases get a buyer status parameter
                zzoy.zzb();
                if (getFlags().isEnabled(null, Flags.BUYER_STATUS)) {
                    String eventName = eventToAddToBundle.zzo();
                    if (eventName.equals("purchase") || eventName.equals("_iap") || eventName.equals("ecommerce_purchase")) {
                        zzhp buyerStatus = zzhq.zze();
                        buyerStatus.zzj("_cbs");
                        String iapQuantity;
                        // The first purchase-type event of the bundle is "new_buyer" only if none
                        // of purchase, _iap and ecommerce_purchase was counted before. Every later
                        // one in the same bundle is "returning_buyer".
                        if (!hasIapKrProperty) {
                            String bundleAppId = ((zzhx) counter.metadata).zzF();
                            if (isEventBelowLimit(bundleAppId, "purchase")
                                    && isEventBelowLimit(bundleAppId, "_iap")
                                    && isEventBelowLimit(bundleAppId, "ecommerce_purchase")) {
                                iapQuantity = "new_buyer";
                            } else {
                                iapQuantity = "returning_buyer";
                            }
                        } else {
                            iapQuantity = "returning_buyer";
                        }
                        buyerStatus.zzk(iapQuantity);
                        eventToAddToBundle.zzf((zzhq) buyerStatus.zzba());
                        hasIapKrProperty = true;
                    }
                }

                // Events logged under the public name that ReservedEventNames maps from _ai are
                // renamed to _ai. At WARN level (5) an ad_platform of "admob" also logs a
                // duplicate warning.
                if (eventToAddToBundle.zzo().equals(ReservedEventNames.translate("_ai", ReservedEventNames.INTERNAL_NAMES, ReservedEventNames.PUBLIC_NAMES))) {
                    eventToAddToBundle.zzi("_ai");
                    getEventStore().getVerboseLogger().log("Renaming ad_impression to _ai");

                    if (Log.isLoggable(getEventStore().getTag(), 5)) {
                        for (int p = 0; p < eventToAddToBundle.zza(); p++) {
                            if ("ad_platform".equals(eventToAddToBundle.zzn(p).zzg()) && !eventToAddToBundle.zzn(p).zzh().isEmpty() && "admob".equalsIgnoreCase(eventToAddToBundle.zzn(p).zzh())) {
                                getEventStore()
                                        .warnRemoteLogger
                                        .log("AdMob ad impression logged from app. Potentially duplicative.");
                            }
                        }
                    }
                }

                boolean timedConversion = getRemoteConfig().isConversionEvent(((zzhx) counter.metadata).zzF(), eventToAddToBundle.zzo());
                // Conversions and "_ui" events get the conversion and real-time markers
                boolean markEvent = timedConversion;
                if (!timedConversion) {
                    getStorageHelper();
                    String eventName = eventToAddToBundle.zzo();
                    Preconditions.checkNotEmpty(eventName);
                    markEvent = eventName.equals("_ui");
                }
                if (markEvent) {
                    boolean hasConversionParam = false;
                    boolean hasRealtimeParam = false;
                    // Existing _c and _r parameters are forced to 1; missing ones are appended
                    // below, _c only for real conversions.
                    for (int p = 0; p < eventToAddToBundle.zza(); p++) {
                        if ("_c".equals(eventToAddToBundle.zzn(p).zzg())) {
                            zzhp param = (zzhp) eventToAddToBundle.zzn(p).zzch();
                            param.zzi(1L);
                            eventToAddToBundle.zzk(p, (zzhq) param.zzba());
                            hasConversionParam = true;
                        } else if ("_r".equals(eventToAddToBundle.zzn(p).zzg())) {
                            zzhp param = (zzhp) eventToAddToBundle.zzn(p).zzch();
                            param.zzi(1L);
                            eventToAddToBundle.zzk(p, (zzhq) param.zzba());
                            hasRealtimeParam = true;
                        }
                    }
                    if (!hasConversionParam && timedConversion) {
                        getEventStore()
                                .getVerboseLogger()
                                .logArg(measurementContext.getNameFormatter().formatEventName(eventToAddToBundle.zzo()),
                                        "Marking event as conversion");
                        zzhp param = zzhq.zze();
                        param.zzj("_c");
                        param.zzi(1L);
                        eventToAddToBundle.zze(param);
                    }
                    if (!hasRealtimeParam) {
                        getEventStore()
                                .getVerboseLogger()
                                .logArg(measurementContext.getNameFormatter().formatEventName(eventToAddToBundle.zzo()),
                                        "Marking event as real-time");
                        zzhp param = zzhq.zze();
                        param.zzj("_r");
                        param.zzi(1L);
                        eventToAddToBundle.zze(param);
                    }
                    // When today's realtime count exceeds MAX_REALTIME_EVENTS, _r is removed
                    // again. Otherwise hasRealtime becomes 1 and is stored as the queue row's
                    // has_realtime.
                    if (getDatabase()
                            .getDailyCounts(getDaysSinceEpoch(), ((zzhx) counter.metadata).zzF(), false, true, false, false)
                            .realtimeEvents
                            > getFlags().getLimit(((zzhx) counter.metadata).zzF(), Flags.MAX_REALTIME_EVENTS)) {
                        removeEventParam(eventToAddToBundle, "_r");
                    } else {
                        hasRealtime = 1;
                    }
                    // Over the daily conversion cap: an event that already has _err loses its _c,
                    // otherwise _c is rewritten in place as _err=10. A missing _c is logged as an
                    // error.
                    if (MeasurementUtils.countsAsConversion(eventToAddToBundle.zzo()) && timedConversion
                            && getDatabase()
                            .getDailyCounts(getDaysSinceEpoch(), ((zzhx) counter.metadata).zzF(), true, false, false, false)
                            .conversions
                            > getFlags().getLimit(((zzhx) counter.metadata).zzF(), Flags.MAX_CONVERSIONS)) {
                        getEventStore()
                                .getWarnLogger()
                                .logArg(AppLogger.formatAppId(((zzhx) counter.metadata).zzF()),
                                        "Too many conversions. Not logging as conversion. appId");
                        boolean hasErrorParam = false;
                        zzlz conversionParam = null;
                        int conversionIndex = -1;
                        for (int p = 0; p < eventToAddToBundle.zza(); p++) {
                            zzhq param = eventToAddToBundle.zzn(p);
                            if ("_c".equals(param.zzg())) {
                                conversionParam = (zzhp) param.zzch();
                                conversionIndex = p;
                            } else if ("_err".equals(param.zzg())) {
                                hasErrorParam = true;
                            }
                        }
                        if (hasErrorParam && conversionParam != null) {
                            eventToAddToBundle.zzh(conversionIndex);
                        } else if (conversionParam != null) {
                            zzhp errorParam = (zzhp) conversionParam.clone();
                            errorParam.zzj("_err");
                            errorParam.zzi(10L);
                            eventToAddToBundle.zzk(conversionIndex, (zzhq) errorParam.zzba());
                        } else {
                            getEventStore()
                                    .getErrorLogger()
                                    .logArg(AppLogger.formatAppId(((zzhx) counter.metadata).zzF()),
                                            "Did not find conversion parameter. appId");
                        }
                    }
                }

                // A conversion value needs a numeric type and a 3-letter currency code
                if (timedConversion) {
                    ArrayList params = new ArrayList<>(eventToAddToBundle.zzp());
                    int valueIndex = -1;
                    int currencyIndex = -1;
                    for (int p = 0; p < params.size(); p++) {
                        if ("value".equals(((zzhq) params.get(p)).zzg())) {
                            valueIndex = p;
                        } else if ("currency".equals(((zzhq) params.get(p)).zzg())) {
                            currencyIndex = p;
                        }
                    }
                    if (valueIndex != -1) {
                        // A value that fails both numeric checks is removed together with _c, and
                        // the event records _err 18 for "value".
                        if (!((zzhq) params.get(valueIndex)).zzw() && !((zzhq) params.get(valueIndex)).zzu()) {
                            getEventStore()
                                    .warnRemoteLogger
                                    .log("Value must be specified with a numeric type.");
                            eventToAddToBundle.zzh(valueIndex);
                            removeEventParam(eventToAddToBundle, "_c");
                            addErrorParams(eventToAddToBundle, 18, "value");
                        } else {
                            boolean validCurrency = false;
                            if (currencyIndex != -1) {
                                String currency = ((zzhq) params.get(currencyIndex)).zzh();
                                // The currency must be exactly three letters. Example: "USD"
                                // passes, while "US1" or "EURO" drop value and _c and record _err
                                // 19 for "currency".
                                if (currency.length() == 3) {
                                    validCurrency = true;
                                    int codePoint;
                                    for (int c = 0; c < currency.length(); c += Character.charCount(codePoint)) {
                                        codePoint = currency.codePointAt(c);
                                        if (!Character.isLetter(codePoint)) {
                                            validCurrency = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!validCurrency) {
                                getEventStore()
                                        .warnRemoteLogger
                                        .log("Value parameter discarded. You must also supply a 3-letter ISO_4217 currency code in the currency parameter.");
                                eventToAddToBundle.zzh(valueIndex);
                                removeEventParam(eventToAddToBundle, "_c");
                                addErrorParams(eventToAddToBundle, 19, "currency");
                            }
                        }
                    }
                }

                // Merge user engagement and screen view events logged within a second of each other
                if ("_e".equals(eventToAddToBundle.zzo())) {
                    getStorageHelper();
                    if (ServiceContext.findParam((zzhm) eventToAddToBundle.zzba(), "_fr") == null) {
                        // Example: a _vs at 10,000 ms and an _e at 10,800 ms are 800 ms apart,
                        // within 1,000. When _sc matches the screen view's _pc, the clone absorbs
                        // _et and replaces the screen view in the bundle.
                        if (previousScreenView != null && Math.abs(previousScreenView.zzc() - eventToAddToBundle.zzc()) <= 1000L) {
                            zzhl screenView = (zzhl) previousScreenView.clone();
                            if (mergeEngagementEvents(eventToAddToBundle, screenView)) {
                                uploadBundle.zzad(previousScreenViewIndex, screenView);
                                // After a merge, both remembered events are cleared so one event
                                // cannot be merged twice.
                                previousUserEngagement = null;
                                previousScreenView = null;
                            } else {
                                previousUserEngagement = eventToAddToBundle;
                                previousUserEngagementIndex = bundledCount;
                            }
                        } else {
                            previousUserEngagement = eventToAddToBundle;
                            previousUserEngagementIndex = bundledCount;
                        }
                    }
                } else if ("_vs".equals(eventToAddToBundle.zzo())) {
                    getStorageHelper();
                    // Screen views that already carry _et are neither merged nor remembered.
                    if (ServiceContext.findParam((zzhm) eventToAddToBundle.zzba(), "_et") == null) {
                        if (previousUserEngagement != null && Math.abs(previousUserEngagement.zzc() - eventToAddToBundle.zzc()) <= 1000L) {
                            zzhl userEngagement = (zzhl) previousUserEngagement.clone();
                            if (mergeEngagementEvents(userEngagement, eventToAddToBundle)) {
                                uploadBundle.zzad(previousUserEngagementIndex, userEngagement);
                                previousUserEngagement = null;
                                previousScreenView = null;
                            } else {
                                previousScreenView = eventToAddToBundle;
                                previousScreenViewIndex = bundledCount;
                            }
                        } else {
                            previousScreenView = eventToAddToBundle;
                            previousScreenViewIndex = bundledCount;
                        }
                    }
                }

                // Rebuild the parameters through a bundle so that their lengths are checked
                if (eventToAddToBundle.zza() != 0) {
                    getStorageHelper();
                    Bundle paramBundle = ServiceContext.paramsToBundle(eventToAddToBundle.zzp());
                    for (int p = 0; p < eventToAddToBundle.zza(); p++) {
                        zzhq param = eventToAddToBundle.zzn(p);
                        // An items parameter has each item's parameters rebuilt into its own
                        // Bundle and length-checked there, and the array replaces items in the
                        // event bundle.
                        if (param.zzg().equals("items") && !param.zzi().isEmpty()) {
                            String itemsAppId = ((zzhx) counter.metadata).zzF();
                            List items = param.zzi();
                            Bundle[] itemBundles = new Bundle[items.size()];
                            for (int k = 0; k < items.size(); k++) {
                                zzhq item = (zzhq) items.get(k);
                                getStorageHelper();
                                Bundle itemBundle = ServiceContext.paramsToBundle(item.zzi());
                                Iterator iterator = item.zzi().iterator();
                                while (iterator.hasNext()) {
                                    zzmd itemParam = (zzhq) iterator.next();
                                    checkParamLength(eventToAddToBundle.zzo(), (zzhp) itemParam.zzch(), itemBundle, itemsAppId);
                                }
                                itemBundles[k] = itemBundle;
                            }
                            paramBundle.putParcelableArray("items", itemBundles);
                        } else if (!param.zzg().equals("items")) {
                            checkParamLength(eventToAddToBundle.zzo(), (zzhp) param.zzch(), paramBundle,
                                    ((zzhx) counter.metadata).zzF());
                        }
                    }
                    // After zzg, the surviving bundle entries are appended back as parameters;
                    // keys whose value is null are skipped.
                    eventToAddToBundle.zzg();
                    ServiceContext storageHelper = getStorageHelper();
                    ArrayList newParams = new ArrayList<>();
                    for (String key : paramBundle.keySet()) {
                        zzhp builder = zzhq.zze();
                        builder.zzj(key);
                        Object value = paramBundle.get(key);
                        if (value != null) {
                            storageHelper.setParamValue(builder, value);
                            newParams.add((zzhq) builder.zzba());
                        }
                    }
                    for (zzhq newParam : (ArrayList<zzhq>) newParams) {
                        eventToAddToBundle.zzf(newParam);
                    }
                }
                ((ArrayList) counter.events).set(i, (zzhm) eventToAddToBundle.zzba());
                uploadBundle.zzn(eventToAddToBundle);
                bundledCount++;
            }

            long totalEngagementTime = 0L;
            // Second pass: _e events merged earlier (marked _fr) are removed, and positive _et
            // values are summed. Example: _et 1,500 and 2,500 add up to 4,000 ms for _lte.
            for (int i = 0; i < bundledCount; i++) {
                zzhm event = uploadBundle.zzh(i);
                if ("_e".equals(event.zzh())) {
                    getStorageHelper();
                    if (ServiceContext.findParam(event, "_fr") != null) {
                        uploadBundle.zzD(i);
                        bundledCount--;
                        i--;
                        continue;
                    }
                }

                getStorageHelper();
                zzhq engagementParam = ServiceContext.findParam(event, "_et");
                if (engagementParam != null) {
                    Long engagementTimeMs = null;
                    if (engagementParam.zzw()) {
                        engagementTimeMs = engagementParam.zzd();
                    }
                    if (engagementTimeMs != null && engagementTimeMs > 0) {
                        totalEngagementTime += engagementTimeMs;
                    }
                }
            }

            updateEngagementProperty(uploadBundle, totalEngagementTime, false);
            // A _s in the bundle starts a new session, so the stored _se total is deleted before
            // the session update below.
            for (zzhm event : (List<zzhm>) uploadBundle.zzaM()) {
                if ("_s".equals(event.zzh())) {
                    getDatabase().deleteUserProperty(uploadBundle.zzaF(), "_se");
                    break;
                }
            }

            // _se is updated only when the bundle has a _sid; otherwise a stray _se is removed and
            // logged.
            if (ServiceContext.findUserPropertyIndex(uploadBundle, "_sid") >= 0) {
                updateEngagementProperty(uploadBundle, totalEngagementTime, true);
            } else {
                int sessionEngagementIndex = ServiceContext.findUserPropertyIndex(uploadBundle, "_se");
                if (sessionEngagementIndex >= 0) {
                    uploadBundle.zzE(sessionEngagementIndex);
                    getEventStore()
                            .getErrorLogger()
                            .logArg(
                                    AppLogger.formatAppId(((zzhx) counter.metadata).zzF()),
                                    "Session engagement user property is in the bundle without session ID. appId");
                }
            }

            String consentAppId = ((zzhx) counter.metadata).zzF();
            getConfigStore().checkOnWorkerThread();
            this.checkInitialized();
            AppRecord appInfo = this.getDatabase().getAppInfo(consentAppId);
            if (appInfo == null) {
                getEventStore()
                        .getErrorLogger()
                        .log("Cannot fix consent fields without appInfo. appId", AppLogger.wrapLogString(consentAppId));
            } else {
                this.applyConsentSettings(appInfo, uploadBundle);
            }

            String campaignAppId = ((zzhx) counter.metadata).zzF();
            getConfigStore().checkOnWorkerThread();
            this.checkInitialized();
            appInfo = this.getDatabase().getAppInfo(campaignAppId);
            if (appInfo == null) {
                getEventStore()
                        .getWarnLogger()
                        .log("Cannot populate ad_campaign_info without appInfo. appId", AppLogger.wrapLogString(campaignAppId));
            } else {
                this.applyCampaignInfo(appInfo, uploadBundle);
            }

            // Start and end are seeded with the extreme values and narrowed to the events'
            // timestamps. Example: events at 300, 100 and 200 give start 100 and end 300.
            uploadBundle.zzax(Long.MAX_VALUE);
            uploadBundle.zzab(Long.MIN_VALUE);

            for (int i = 0; i < uploadBundle.zzc(); i++) {
                zzhm event = uploadBundle.zzh(i);
                if (event.zzd() < uploadBundle.zzf()) {
                    uploadBundle.zzax(event.zzd());
                }

                if (event.zzd() > uploadBundle.zze()) {
                    uploadBundle.zzab(event.zzd());
                }
            }

            uploadBundle.zzB();

            ConsentSettings defaultConsent = ConsentSettings.DEFAULT;
            // Stored consent is merged with the bundle's own consent string, saved, and compared
            // with the previously stored value.
            ConsentSettings newCS = this.getConsentSettings(((zzhx) counter.metadata).zzF())
                    .merge(ConsentSettings.parse(100, ((zzhx) counter.metadata).zzK()));
            ConsentSettings oldCS = this.getDatabase().getStoredConsent(((zzhx) counter.metadata).zzF());

            this.getDatabase().saveConsent(((zzhx) counter.metadata).zzF(), newCS);
            ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
            // A change of analytics storage consent in either direction notifies the database.
            if (!newCS.isGranted(analyticsStorage) && oldCS.isGranted(analyticsStorage)) {
                this.getDatabase().onAnalyticsDenied(((zzhx) counter.metadata).zzF());
            } else if (newCS.isGranted(analyticsStorage) && !oldCS.isGranted(analyticsStorage)) {
                this.getDatabase().onAnalyticsGranted(((zzhx) counter.metadata).zzF());
            }

            ConsentType adStorage = ConsentType.AD_STORAGE;
            // Fields are removed from the bundle when ad storage or analytics storage consent is
            // not granted.
            if (!newCS.isGranted(adStorage)) {
                uploadBundle.zzz();
                uploadBundle.zzw();
                uploadBundle.zzt();
            }

            if (!newCS.isGranted(analyticsStorage)) {
                uploadBundle.zzq();
                uploadBundle.zzA();
            }

            zzqr.zzb();
            // Trigger URIs need the flag, a supported app, granted ad storage and the metadata's
            // zzbt check.
            if (getFlags().isEnabled(((zzhx) counter.metadata).zzF(), Flags.TRIGGER_URIS)) {
                getRandomSource();
                if (MeasurementUtils.supportsTriggerUris(((zzhx) counter.metadata).zzF())
                        && getConsentSettings(((zzhx) counter.metadata).zzF()).isGranted(adStorage)
                        && ((zzhx) counter.metadata).zzbt()) {
                    generateTriggerUris(uploadBundle, counter);
                }
            }

            uploadBundle.zzr();
            // Filters run over the bundle's events and user properties and time range, and are
            // told whether analytics storage is denied.
            uploadBundle.zzi(
                    getDiagnosticLogger()
                            .runFilters(
                                    uploadBundle.zzaF(),
                                    uploadBundle.zzaM(),
                                    uploadBundle.zzaN(),
                                    uploadBundle.zzf(),
                                    uploadBundle.zze(),
                                    !newCS.isGranted(analyticsStorage)));

            // Sampling: keeps or drops events by their sample rate and updates the event aggregates
            if (this.getFlags().isSamplingEnabled(((zzhx) counter.metadata).zzF())) {
                HashMap aggregates = new HashMap<>();
                ArrayList sampledEvents = new ArrayList<>();
                Random random = this.getRandomSource().getRandom();
                for (int i = 0; i < uploadBundle.zzc(); i++) {
                    zzhl sampledEvent = (zzhl) uploadBundle.zzh(i).zzch();
                    // _ep events are grouped by their _en name. An aggregate that has not been
                    // sampled yet tags them with _sr above 1 and with _efs, and keeps them.
                    if (sampledEvent.zzo().equals("_ep")) {
                        getStorageHelper();
                        String eventName = (String) ServiceContext.getParamValue((zzhm) sampledEvent.zzba(), "_en");
                        EventAggregate eventRecord = (EventAggregate) aggregates.get(eventName);
                        if (eventRecord == null) {
                            EventDatabase eventDatabase = getDatabase();
                            String aggregateAppId = ((zzhx) counter.metadata).zzF();
                            Preconditions.checkNotNull(eventName);
                            eventRecord = eventDatabase.getEventAggregate("events", aggregateAppId, eventName);
                            if (eventRecord != null) {
                                aggregates.put(eventName, eventRecord);
                            }
                        }
                        if (eventRecord != null && eventRecord.lastSampledEventId == null) {
                            Long sampleRate = eventRecord.sampleRate;
                            if (sampleRate != null && sampleRate > 1L) {
                                getStorageHelper();
                                ServiceContext.setParam(sampledEvent, "_sr", sampleRate);
                            }
                            Boolean sampledFull = eventRecord.sampledFull;
                            if (sampledFull != null && sampledFull) {
                                getStorageHelper();
                                ServiceContext.setParam(sampledEvent, "_efs", 1L);
                            }
                            sampledEvents.add((zzhm) sampledEvent.zzba());
                        }
                        uploadBundle.zzad(i, sampledEvent);
                    } else {
                        ConfigStore config = getRemoteConfig();
                        String configAppId = ((zzhx) counter.metadata).zzF();
                        String raw = config.getSetting(configAppId, "measurement.account.time_zone_offset_minutes");
                        long tzMinutes;
                        if (!TextUtils.isEmpty(raw)) {
                            try {
                                tzMinutes = Long.parseLong(raw);
                            } catch (NumberFormatException exception) {
                                ((MeasurementContext) config.owner)
                                        .getLogger()
                                        .getWarnLogger()
                                        .logTwoArgs(
                                                "Unable to parse timezone offset. appId",
                                                AppLogger.wrapLogString(configAppId),
                                                exception);
                                tzMinutes = 0L;
                            }
                        } else {
                            tzMinutes = 0L;
                        }

                        getRandomSource();
                        long eventTimestamp = sampledEvent.zzc();
                        long tzOffsetMillis = tzMinutes * 60000L;
                        // Day index in the account's timezone. Example: an offset of +120 min and
                        // an event at 86,000,000 give 93,200,000, day 1.
                        long currentDay = (tzOffsetMillis + eventTimestamp) / 86400000L;

                        // Debug events are always kept
                        zzhm builtEvent = (zzhm) sampledEvent.zzba();
                        Long debugValue = 1L;
                        boolean isDebugEvent = false;
                        if (!TextUtils.isEmpty("_dbg")) {
                            Iterator iterator = builtEvent.zzi().iterator();
                            while (iterator.hasNext()) {
                                zzhq param = (zzhq) iterator.next();
                                if ("_dbg".equals(param.zzg())) {
                                    isDebugEvent = debugValue.equals(param.zzd());
                                    break;
                                }
                            }
                        }
                        int sampleRate;
                        if (isDebugEvent) {
                            sampleRate = 1;
                        } else {
                            sampleRate = getRemoteConfig().getSampleRate(((zzhx) counter.metadata).zzF(), sampledEvent.zzo());
                        }

                        // A non-positive sample rate is logged and the event is kept as if
                        // unsampled.
                        if (sampleRate <= 0) {
                            getEventStore()
                                    .getWarnLogger()
                                    .logTwoArgs(
                                            "Sample rate must be positive. event, rate",
                                            sampledEvent.zzo(),
                                            sampleRate);
                            sampledEvents.add((zzhm) sampledEvent.zzba());
                            uploadBundle.zzad(i, sampledEvent);
                        } else {
                            EventAggregate eventRecord = (EventAggregate) aggregates.get(sampledEvent.zzo());
                            if (eventRecord == null) {
                                eventRecord = getDatabase().getEventAggregate("events", ((zzhx) counter.metadata).zzF(), sampledEvent.zzo());
                                if (eventRecord == null) {
                                    getEventStore()
                                            .getWarnLogger()
                                            .logTwoArgs("Event being bundled has no eventAggregate. appId, eventName",
                                                    ((zzhx) counter.metadata).zzF(), sampledEvent.zzo());
                                    // A missing aggregate gets a placeholder with counts of 1 so
                                    // sampling can still proceed.
                                    eventRecord = new EventAggregate(((zzhx) counter.metadata).zzF(), sampledEvent.zzo(),
                                            1L, 1L, 1L, sampledEvent.zzc(), 0L, null, null, null, null);
                                }
                            }

                            getStorageHelper();
                            Long eventId = (Long) ServiceContext.getParamValue((zzhm) sampledEvent.zzba(), "_eid");
                            boolean hasEventId = eventId != null;

                            // Rate 1 keeps the event; for an event with _eid, any sampling fields
                            // left in the aggregate are cleared.
                            if (sampleRate == 1) {
                                sampledEvents.add((zzhm) sampledEvent.zzba());
                                if (hasEventId && (eventRecord.lastSampledEventId != null
                                        || eventRecord.sampleRate != null
                                        || eventRecord.sampledFull != null)) {
                                    EventAggregate updatedEventRecord = eventRecord.withSampling(null, null, null);
                                    aggregates.put(sampledEvent.zzo(), updatedEventRecord);
                                }
                                uploadBundle.zzad(i, sampledEvent);
                            } else {
                                // Kept with chance 1 in sampleRate and tagged with _sr. Example:
                                // rate 10 keeps roughly one in ten events, and the aggregate
                                // records this event's timestamp and day.
                                if (random.nextInt(sampleRate) == 0) {
                                    getStorageHelper();
                                    Long rate = (long) sampleRate;
                                    ServiceContext.setParam(sampledEvent, "_sr", rate);
                                    sampledEvents.add((zzhm) sampledEvent.zzba());
                                    if (hasEventId) {
                                        eventRecord = eventRecord.withSampling(null, rate, null);
                                    }
                                    aggregates.put(sampledEvent.zzo(), new EventAggregate(eventRecord.appId, eventRecord.name,
                                            eventRecord.lifetimeCount, eventRecord.bundledCount, eventRecord.sampledCount,
                                            eventRecord.lastEventTimestamp, sampledEvent.zzc(), currentDay,
                                            eventRecord.lastSampledEventId, eventRecord.sampleRate, eventRecord.sampledFull));
                                } else {
                                    Long lastSampledDay = eventRecord.lastSampledDay;
                                    long eventDay;
                                    if (lastSampledDay != null) {
                                        eventDay = lastSampledDay;
                                    } else {
                                        getRandomSource();
                                        eventDay = (tzOffsetMillis + sampledEvent.zzb()) / 86400000L;
                                    }

                                    // The first event of a new day is always kept
                                    if (eventDay != currentDay) {
                                        getStorageHelper();
                                        ServiceContext.setParam(sampledEvent, "_efs", 1L);
                                        getStorageHelper();
                                        Long rate = (long) sampleRate;
                                        ServiceContext.setParam(sampledEvent, "_sr", rate);
                                        sampledEvents.add((zzhm) sampledEvent.zzba());
                                        if (hasEventId) {
                                            eventRecord = eventRecord.withSampling(null, rate, Boolean.TRUE);
                                        }
                                        aggregates.put(sampledEvent.zzo(), new EventAggregate(eventRecord.appId, eventRecord.name,
                                                eventRecord.lifetimeCount, eventRecord.bundledCount, eventRecord.sampledCount,
                                                eventRecord.lastEventTimestamp, sampledEvent.zzc(), currentDay,
                                                eventRecord.lastSampledEventId, eventRecord.sampleRate, eventRecord.sampledFull));
                                    } else if (hasEventId) {
                                        // A dropped event with an _eid is remembered as the
                                        // aggregate's last sampled event id.
                                        aggregates.put(sampledEvent.zzo(), eventRecord.withSampling(eventId, null, null));
                                    }
                                }
                                uploadBundle.zzad(i, sampledEvent);
                            }
                        }
                    }
                }

                // The bundle's event list is replaced only when sampling dropped at least one
                // event.
                if (sampledEvents.size() < uploadBundle.zzc()) {
                    uploadBundle.zzu();
                    uploadBundle.zzj(sampledEvents);
                }

                for (Map.Entry entry : (Set<Map.Entry>) aggregates.entrySet()) {
                    // Every aggregate touched in this pass is written back.
                    this.getDatabase().saveEventAggregate("events", (EventAggregate) entry.getValue());
                }
            }

            String appId2 = ((zzhx) counter.metadata).zzF();
            AppRecord appInfo2 = this.getDatabase().getAppInfo(appId2);
            if (appInfo2 == null) {
                getEventStore()
                        .getErrorLogger()
                        .logArg(
                                AppLogger.formatAppId(((zzhx) counter.metadata).zzF()),
                                "Bundling raw events w/o app info. appId");
            } else if (uploadBundle.zzc() > 0) {
                // The bundle gets the app's previous bundle start and end times and its counters,
                // and the record is updated with this bundle's range.
                TaskScheduler taskRunner = appInfo2.context.appSettings;
                MeasurementContext.ensureInitialized(taskRunner);
                taskRunner.checkOnWorkerThread();
                long eventsTimestamp = appInfo2.previousBundleStart;
                if (eventsTimestamp != 0L) {
                    uploadBundle.zzap(eventsTimestamp);
                } else {
                    uploadBundle.zzx();
                }

                taskRunner = appInfo2.context.appSettings;
                MeasurementContext.ensureInitialized(taskRunner);
                taskRunner.checkOnWorkerThread();
                long previousBundleEnd = appInfo2.previousBundleEnd;
                // A zero end time falls back to the previous start time; when both are 0, the
                // field is cleared instead.
                if (previousBundleEnd != 0L) {
                    eventsTimestamp = previousBundleEnd;
                }
                if (eventsTimestamp != 0L) {
                    uploadBundle.zzaq(eventsTimestamp);
                } else {
                    uploadBundle.zzy();
                }

                appInfo2.addEventCount(uploadBundle.zzc());
                taskRunner = appInfo2.context.appSettings;
                MeasurementContext.ensureInitialized(taskRunner);
                taskRunner.checkOnWorkerThread();
                uploadBundle.zzV((int) appInfo2.bundleIndex);
                taskRunner = appInfo2.context.appSettings;
                MeasurementContext.ensureInitialized(taskRunner);
                taskRunner.checkOnWorkerThread();
                uploadBundle.zzP((int) appInfo2.sequenceNumber);
                appInfo2.setBundleStart(uploadBundle.zzf());
                appInfo2.setBundleEnd(uploadBundle.zze());
                String reviewId = appInfo2.getIdentifier();
                if (reviewId != null) {
                    uploadBundle.zzaj(reviewId);
                } else {
                    uploadBundle.zzv();
                }
                getDatabase().saveAppInfo(appInfo2, false);
            }

            if (uploadBundle.zzc() > 0) {
                // The bundle carries the config version when the config has one, and -1 when the
                // metadata's zzP is empty; otherwise the missing version is only logged.
                zzgo measurementConfig = getRemoteConfig().getConfig(((zzhx) counter.metadata).zzF());
                if (measurementConfig != null && measurementConfig.zzw()) {
                    uploadBundle.zzR(measurementConfig.zzc());
                } else if (((zzhx) counter.metadata).zzP().isEmpty()) {
                    uploadBundle.zzR(-1L);
                } else {
                    getEventStore().getWarnLogger().logArg(AppLogger.formatAppId(((zzhx) counter.metadata).zzF()), "Did not find measurement config or missing version info. appId");
                }
                EventDatabase eventDb = getDatabase();

                MeasurementContext dbContext = (MeasurementContext) eventDb.owner;

                zzhx bundle = (zzhx) uploadBundle.zzba();

                eventDb.checkOnWorkerThread();
                eventDb.checkInitialized();

                Preconditions.checkNotNull(bundle);
                Preconditions.checkNotEmpty(bundle.zzF());
                // A bundle that fails zzbK throws IllegalStateException, rolling back the whole
                // transaction.
                if (!bundle.zzbK()) {
                    throw new IllegalStateException();
                }
                eventDb.beforeWrite();
                long now = ((DefaultClock) dbContext.getClock()).currentTimeMillis();
                Flag maxTimeSpan = Flags.MAX_BUNDLE_TIME_SPAN;
                // A bundle stamped outside now plus or minus MAX_BUNDLE_TIME_SPAN is only logged
                // and still stored.
                if (bundle.zzo() < now - (Long) maxTimeSpan.get(null)
                        || bundle.zzo() > (Long) maxTimeSpan.get(null) + now) {
                    dbContext
                            .getLogger()
                            .getWarnLogger()
                            .logThreeArgs(
                                    "Storing bundle outside of the max uploading time span. appId, now, timestamp",
                                    AppLogger.formatAppId(bundle.zzF()),
                                    now,
                                    bundle.zzo());
                }

                byte[] serialized = bundle.zzcd();
                try {
                    // The serialized bundle is compressed before storing. The queue row carries
                    // app_id, the end timestamp, has_realtime, and retry_count only when zzbR is
                    // true.
                    byte[] data = eventDb.uploader.getStorageHelper().compress(serialized);
                    dbContext
                            .getLogger()
                            .getVerboseLogger()
                            .logArg(data.length, "Saving bundle, size");

                    ContentValues contentValues = new ContentValues();
                    contentValues.put("app_id", bundle.zzF());
                    contentValues.put(
                            "bundle_end_timestamp",
                            Long.valueOf(bundle.zzo()));
                    contentValues.put("data", data);
                    contentValues.put(
                            "has_realtime",
                            Integer.valueOf(hasRealtime));
                    if (bundle.zzbR()) {
                        contentValues.put(
                                "retry_count",
                                Integer.valueOf(bundle.zzg()));
                    }

                    try {
                        if (eventDb.getWritableDatabase().insert("queue", null, contentValues) == -1L) {
                            dbContext
                                    .getLogger()
                                    .getErrorLogger()
                                    .logArg(
                                            AppLogger.formatAppId(bundle.zzF()),
                                            "Failed to insert bundle (got -1). appId");
                        }
                    } catch (SQLiteException e2) {
                        dbContext
                                .getLogger()
                                .getErrorLogger()
                                .logTwoArgs(
                                        "Error storing bundle. appId",
                                        AppLogger.formatAppId(
                                                bundle.zzF()),
                                        e2);
                    }
                } catch (IOException e) {
                    dbContext
                            .getLogger()
                            .getErrorLogger()
                            .logTwoArgs(
                                    "Data loss. Failed to serialize bundle. appId",
                                    AppLogger.formatAppId(bundle.zzF()),
                                    e);
                }
            }

            // The consumed raw rows are deleted even when no bundle was stored because every event
            // was dropped.
            getDatabase().deleteRawEvents((ArrayList) counter.rowIds);
            EventDatabase localEventDatabase = this.getDatabase();
            SQLiteDatabase database = localEventDatabase.getWritableDatabase();
            String[] args = new String[]{appId2, appId2};

            try {
                // Removes metadata rows that no remaining raw event refers to.
                database.execSQL(
                        "delete from raw_events_metadata where app_id=? and metadata_fingerprint not in (select distinct metadata_fingerprint from raw_events where app_id=?)",
                        args);
            } catch (SQLiteException e) {
                ((MeasurementContext) localEventDatabase.owner).getLogger().getErrorLogger().logTwoArgs("Failed to remove unused event metadata. appId", AppLogger.wrapLogString(appId2), e);
            }

            this.getDatabase().setTransactionSuccessful();
            return true;
        } finally {
            this.getDatabase().endTransaction();
        }
    }

    public final boolean hasEvents() {
        // True when raw events exist, or when the database returns a non-empty app instance id
        // even with none.
        getConfigStore().assertOpen();
        checkInitialized();
        EventDatabase db = database;
        requireInitialized(db);
        long count = db.runCountQuery("select count(1) > 0 from raw_events", null);
        if (count == 0L) {
            requireInitialized(db);
            String str = db.getAppInstanceId();
            if (TextUtils.isEmpty(str)) return false;
        }
        return true;
    }

    /**
     * Merges an _e engagement into the screen-view event prev when the engagement's _sc equals
     * prev's _pc. A positive _et is added to prev's _et and the engagement is marked _fr=1 for
     * removal. It returns true whenever the ids match, even with no time to move. Example: _et 300
     * into prev's 200 gives 500.
     */
    public final boolean mergeEngagementEvents(zzhl event, zzhl prev) {
        Preconditions.checkArgument("_e".equals(event.zzo()));
        getStorageHelper();
        zzhq ev = ServiceContext.findParam((zzhm) event.zzba(), "_sc");
        String sc = null;
        String scId = ev == null ? null : ev.zzh();
        getStorageHelper();
        zzhq prevEv = ServiceContext.findParam((zzhm) prev.zzba(), "_pc");
        if (prevEv != null) {
            sc = prevEv.zzh();
        }
        if (sc == null || !sc.equals(scId)) {
            return false;
        }
        Preconditions.checkArgument("_e".equals(event.zzo()));
        getStorageHelper();
        zzhq et = ServiceContext.findParam((zzhm) event.zzba(), "_et");
        if (et != null && et.zzw() && et.zzd() > 0) {
            long etOr = et.zzd();
            getStorageHelper();
            zzhq sc2 = ServiceContext.findParam((zzhm) prev.zzba(), "_et");
            long etMerged = (sc2 == null || sc2.zzd() <= 0) ? etOr : etOr + sc2.zzd();
            getStorageHelper();
            ServiceContext.setParam(prev, "_et", etMerged);
            getStorageHelper();
            ServiceContext.setParam(event, "_fr", 1L);
        }
        return true;
    }

public final void applyCampaignInfo(AppRecord app, zzhw eventData) {
    // Keeps the most recent ad click per referrer kind in the app's stored campaign blob, attaches
    // it to the bundle when it is not empty, and saves the record if it changed.
    getConfigStore().assertOpen();
    checkInitialized();
    zzhb builder = zzhc.zzc();
    MeasurementContext mc = app.owner;
    TaskQueue tq = mc.taskQueue;
    MeasurementContext.ensureInitialized(tq);
    tq.assertOpen();
    byte[] trackingInfo = app.rawPayload;
    if (trackingInfo != null) {
        // An unreadable stored blob is logged and the empty builder is used instead.
        try {
            builder = (zzhb) ServiceContext.mergeFrom(builder, trackingInfo);
        } catch (zzmm e) {
            AppLogger wl = getEventStore();
            KeyHolder appId = AppLogger.wrapLogString(app.getAppId());
            wl.warnLogger.log("Failed to parse locally stored ad campaign info. appId", appId);
        }
    }

    for (zzhm event : (List<zzhm>) eventData.zzaM()) {
        if (event.zzh().equals("_cmp")) {
            Serializable nullableGcl = ServiceContext.getParamValue(event, "gclid");
            String gclidStr = nullableGcl == null ? "" : (String) nullableGcl;
            Serializable nullableGar = ServiceContext.getParamValue(event, "gbraid");
            String garStr = nullableGar == null ? "" : (String) nullableGar;
            Serializable nullableGadSource = ServiceContext.getParamValue(event, "gad_source");
            String gadSourceStr = nullableGadSource == null ? "" : (String) nullableGadSource;
            boolean hasGclid = !gclidStr.isEmpty();
            boolean hasGar = !garStr.isEmpty();
            // Only _cmp events with a gclid or gbraid count; a click_timestamp of 0 or less falls
            // back to the event time.
            if (!hasGclid && !hasGar) {
                continue;
            }
            Serializable nullableClickTs = ServiceContext.getParamValue(event, "click_timestamp");
            long clickTs = nullableClickTs == null ? 0L : (Long) nullableClickTs;
            if (clickTs <= 0) {
                clickTs = event.zzd();
            }
            Serializable nullableCis = ServiceContext.getParamValue(event, "_cis");
            boolean isReferrerV2 = "referrer API v2".equals(nullableCis);
            // "referrer API v2" clicks update the second slot, others the first. Only a click
            // newer than the stored one replaces it, and empty ids clear their field. Example:
            // stored click 1,000 and event click 900 is skipped.
            if (isReferrerV2) {
                if (clickTs <= builder.zzb()) continue;
                if (gclidStr.isEmpty()) builder.zzh(); else builder.zzp(gclidStr);
                if (garStr.isEmpty()) builder.zzg(); else builder.zzo(garStr);
                if (gadSourceStr.isEmpty()) builder.zzf(); else builder.zzn(gadSourceStr);
                builder.zzm(clickTs);
            } else {
                if (clickTs <= builder.zza()) continue;
                if (gclidStr.isEmpty()) builder.zze(); else builder.zzk(gclidStr);
                if (garStr.isEmpty()) builder.zzd(); else builder.zzj(garStr);
                if (gadSourceStr.isEmpty()) builder.zzc(); else builder.zzi(gadSourceStr);
                builder.zzl(clickTs);
            }
        }
    }

    if (!((zzhc) builder.zzba()).equals(zzhc.zze())) {
        eventData.zzF((zzhc) builder.zzba());
    }
    byte[] bytes = ((zzhc) builder.zzba()).zzcd();
    TaskQueue tq2 = mc.taskQueue;
    MeasurementContext.ensureInitialized(tq2);
    tq2.assertOpen();
    boolean changed = app.changed;
    // Array references are compared, not contents, so any newly produced array counts as a change.
    app.changed = changed | (app.rawPayload != bytes);
    app.rawPayload = bytes;
    if (app.isChanged()) {
        EventDatabase db = database;
        requireInitialized(db);
        db.saveAppRecord(app, false);
    }
}

public final void handleInstallEvent(AppInfoParcel app) {
    // Handles a first open or app update. It settles _npa from the manifest, refreshes the app
    // record, and when no _f (installed app) or _v (other type) has been logged, sets the
    // first-open property, starts install-referrer binding and logs _f or _v. Otherwise it logs
    // _cd when analyticsEnabled.
    getConfigStore().assertOpen();
    checkInitialized();
    Preconditions.checkNotNull(app);
    String appId = app.packageName;
    Preconditions.checkNotEmpty(appId);
    if (!isAppMetadataValid(app)) return;

    EventDatabase dbCached = database;
    requireInitialized(dbCached);
    AppRecord cached = dbCached.getAppRecord(appId);
    // A stored record without an ad id, for an app now reporting an appInstanceId, resets
    // setLastAppOpen to 0 and drops the app's cached config entry.
    if (cached != null && TextUtils.isEmpty(cached.getAdId()) && !TextUtils.isEmpty(app.appInstanceId)) {
        cached.setLastAppOpen(0L);
        EventDatabase db2 = database;
        requireInitialized(db2);
        db2.saveAppRecord(cached, false);
        ConfigStore remote = remoteConfig;
        requireInitialized(remote);
        remote.assertOpen();
        remote.appIdCache.remove(appId);
    }

    if (!app.measurementEnabled) {
        ensureAppRecord(app);
        return;
    }

    // resultCode carries the event time; 0 means now.
    long nowMs = app.resultCode;
    if (nowMs == 0L) {
        // The default clock reads the system time.
        getClock();
        nowMs = System.currentTimeMillis();
    }

    MeasurementContext mc = measurementContext;
    WorkExecutor executor = mc.getWorkExecutor();
    Context ctx = mc.context;
    executor.assertOpen();

    // 0 is an installed app, 1 the other known type.
    int appType = app.deviceModelType;
    if (appType != 0 && appType != 1) {
        AppLogger wl = getEventStore();
        KeyHolder appLogId = AppLogger.wrapLogString(appId);
        Integer t = appType;
        wl.warnLogger.log("Incorrect app type, assuming installed app. appId, appType", appLogId, t);
        appType = 0;
    }

    EventDatabase db3 = database;
    requireInitialized(db3);
    db3.beginTransaction();
    try {
        db3 = database;
        requireInitialized(db3);
        ConditionalProperty npaExisting = db3.getUserAttribute(appId, "_npa");

        Boolean npaConsent = getNpaSetting(app);
        // _npa is only touched when absent or set automatically, so values set by the app or TCF
        // stay. An equal value is not rewritten, and a null manifest setting deletes the automatic
        // value.
        if (npaExisting == null || "auto".equals(npaExisting.origin)) {
            if (npaConsent != null) {
                UserAttribute newNpa = new UserAttribute(nowMs, Long.valueOf(npaConsent.booleanValue() ? 1L : 0L), "_npa", "auto");
                if (npaExisting == null || !npaExisting.value.equals(newNpa.value)) {
                    setUserAttribute(newNpa, app);
                }
            } else if (npaExisting != null) {
                deleteUserAttribute("_npa", app);
            }
        }

        MeasurementConfig config = getConfig();
        // The flag chooses trialDuration or nowMs as the timestamp passed on to handleAppInstall.
        if (config.isEnabled(null, FeatureFlags.UPDATE_WITH_METADATA_TIME)) {
            updateAppFromMetadata(app, app.trialDuration);
        } else {
            updateAppFromMetadata(app, nowMs);
        }

        ensureAppRecord(app);

        EventRecord existingFirstEvent;
        if (appType == 0) {
            db3 = database;
            requireInitialized(db3);
            existingFirstEvent = db3.findEventRecord("events", appId, "_f");
        } else {
            db3 = database;
            requireInitialized(db3);
            existingFirstEvent = db3.findEventRecord("events", appId, "_v");
        }

        if (existingFirstEvent != null) {
            if (app.analyticsEnabled) {
                EventParcel cdEvent = new EventParcel("_cd", new EventParams(new Bundle()), "auto", nowMs);
                logEvent(cdEvent, app);
            }
        } else {
            // Start of the hour after the current one.
            long lastModified = (nowMs / 3_600_000L + 1L) * 3_600_000L;
            boolean adsConsent = app.consentGranted;

            if (appType == 0) {
                UserAttribute firstOpenTick = new UserAttribute(nowMs, Long.valueOf(lastModified), "_fot", "auto");
                setUserAttribute(firstOpenTick, app);
                getConfigStore().assertOpen();
                ConfigState cfgState = configState;
                Preconditions.checkNotNull(cfgState);
                MeasurementContext cmc = cfgState.measurementContext;

                if (appId == null || appId.isEmpty()) {
                    AppLogger refLogger = cmc.logger;
                    MeasurementContext.ensureInitialized(refLogger);
                    refLogger.warnRemoteLogger.log("Install Referrer Reporter was called with invalid app package name");
                } else {
                    TaskQueue refQueue = cmc.taskQueue;
                    Context cctx = cmc.context;
                    MeasurementContext.ensureInitialized(refQueue);
                    refQueue.assertOpen();
                    boolean referrerAvailable = cfgState.isAvailable();
                    AppLogger refLogger = cmc.logger;
                    if (!referrerAvailable) {
                        MeasurementContext.ensureInitialized(refLogger);
                        refLogger.infoLogger.log("Install Referrer Reporter is not available");
                    } else {
                        InstallReferrerConnection conn = new InstallReferrerConnection(cfgState, appId);
                        TaskQueue refServices = cmc.taskQueue;
                        MeasurementContext.ensureInitialized(refServices);
                        refServices.assertOpen();
                        Intent svcIntent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                        svcIntent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));

                        PackageManager pm = cctx.getPackageManager();
                        if (pm == null) {
                            MeasurementContext.ensureInitialized(refLogger);
                            refLogger.warnRemoteLogger.log("Failed to obtain Package Manager to verify binding conditions for Install Referrer");
                        } else {
                            // Binding happens only when the intent resolves to a service in the
                            // "com.android.vending" package and the reporter still reports itself
                            // available.
                            List<ResolveInfo> resolved = pm.queryIntentServices(svcIntent, 0);
                            if (resolved == null || resolved.isEmpty()) {
                                MeasurementContext.ensureInitialized(refLogger);
                                refLogger.infoLogger.log("Play Service for fetching Install Referrer is unavailable on device");
                            } else {
                                ServiceInfo si = resolved.get(0).serviceInfo;
                                if (si != null) {
                                    String pkg = si.packageName;
                                    if (si.name != null && "com.android.vending".equals(pkg) && cfgState.isAvailable()) {
                                        Intent bindIntent = new Intent(svcIntent);
                                        try {
                                            ConnectionTracker binder = ConnectionTracker.getInstance();
                                            // Flag 1 is Context.BIND_AUTO_CREATE; the connection
                                            // object receives the result.
                                            boolean bound = binder.bindService(cctx, bindIntent, conn, 1);
                                            MeasurementContext.ensureInitialized(refLogger);
                                            refLogger.verboseLogger.log(bound ? "available" : "not available", "Install Referrer Service is");
                                        } catch (RuntimeException ex) {
                                            MeasurementContext.ensureInitialized(refLogger);
                                            refLogger.errorLogger.log(ex.getMessage(), "Exception occurred while binding to Install Referrer Service");
                                        }
                                    } else {
                                        MeasurementContext.ensureInitialized(refLogger);
                                        refLogger.warnLogger.log("Play Store version 8.3.73 or higher required for Install Referrer");
                                    }
                                }
                            }
                        }
                    }
                }

                getConfigStore().assertOpen();
                checkInitialized();
                // Defaults are written first and overridden below: _uwa, _sys and _sysu become 1
                // when they apply, and _pfo takes the stored first-open time.
                Bundle firstEventParams = new Bundle();
                firstEventParams.putLong("_c", 1L);
                firstEventParams.putLong("_r", 1L);
                firstEventParams.putLong("_uwa", 0L);
                firstEventParams.putLong("_pfo", 0L);
                firstEventParams.putLong("_sys", 0L);
                firstEventParams.putLong("_sysu", 0L);
                firstEventParams.putLong("_et", 1L);
                if (adsConsent) {
                    firstEventParams.putLong("_dac", 1L);
                }
                Preconditions.checkNotNull(appId);
                db3 = database;
                requireInitialized(db3);
                Preconditions.checkNotEmpty(appId);
                db3.assertOpen();
                db3.ensureWritable();
                // Stored first-open time of the app; a negative value leaves _pfo at 0.
                long existingFirstOpen = db3.getFirstOpenRecordTime(appId);

                if (ctx.getPackageManager() == null) {
                    AppLogger wl = getEventStore();
                    wl.errorLogger.log(AppLogger.wrapLogString(appId), "PackageManager is null, first open report might be inaccurate. appId");
                } else {
                    PackageInfo pkgInfo;
                    try {
                        pkgInfo = PackageInfoUtils.getHelper(ctx).getPackageInfo(0, appId);
                    } catch (PackageManager.NameNotFoundException nnfe) {
                        AppLogger wl2 = getEventStore();
                        wl2.errorLogger.log("Package info is null, first open report might be inaccurate. appId", AppLogger.wrapLogString(appId), nnfe);
                        pkgInfo = null;
                    }
                    if (pkgInfo != null) {
                        long first = pkgInfo.firstInstallTime;
                        if (first != 0L) {
                            // An install never updated (first install time equals last update
                            // time) sets _fi=1. An updated one sets _uwa=1, and with the flag only
                            // when no first open was recorded.
                            boolean neverUpdated = first == pkgInfo.lastUpdateTime;
                            if (!neverUpdated) {
                                config = getConfig();
                                if (config.isEnabled(null, FeatureFlags.UWA_ONLY_WITHOUT_FIRST_OPEN)) {
                                    if (existingFirstOpen == 0L) {
                                        firstEventParams.putLong("_uwa", 1L);
                                        existingFirstOpen = 0L;
                                    }
                                } else {
                                    firstEventParams.putLong("_uwa", 1L);
                                }
                            }
                            UserAttribute fiAttr = new UserAttribute(nowMs, Long.valueOf(neverUpdated ? 1L : 0L), "_fi", "auto");
                            setUserAttribute(fiAttr, app);
                        }
                    }

                    ApplicationInfo infoObj;
                    try {
                        infoObj = PackageInfoUtils.getHelper(ctx).getApplicationInfo(0, appId);
                    } catch (PackageManager.NameNotFoundException nnfe) {
                        AppLogger wl3 = getEventStore();
                        wl3.errorLogger.log("Application info is null, first open report might be inaccurate. appId", AppLogger.wrapLogString(appId), nnfe);
                        infoObj = null;
                    }
                    if (infoObj != null) {
                        // ApplicationInfo flag 1 is FLAG_SYSTEM and flag 128 is
                        // FLAG_UPDATED_SYSTEM_APP.
                        if ((infoObj.flags & 1) != 0) {
                            firstEventParams.putLong("_sys", 1L);
                        }
                        if ((infoObj.flags & 128) != 0) {
                            firstEventParams.putLong("_sysu", 1L);
                        }
                    }
                }

                if (existingFirstOpen >= 0L) {
                    firstEventParams.putLong("_pfo", existingFirstOpen);
                }

                EventParcel firstEvent = new EventParcel("_f", new EventParams(firstEventParams), "auto", nowMs);
                logEvent(firstEvent, app);
            } else {
                // Other app types get _fvt and a _v event with only the _c, _r, _et and optional
                // _dac parameters.
                UserAttribute fvtAttr = new UserAttribute(nowMs, Long.valueOf(lastModified), "_fvt", "auto");
                setUserAttribute(fvtAttr, app);
                getConfigStore().assertOpen();
                checkInitialized();
                Bundle vParams = new Bundle();
                vParams.putLong("_c", 1L);
                vParams.putLong("_r", 1L);
                vParams.putLong("_et", 1L);
                if (adsConsent) {
                    vParams.putLong("_dac", 1L);
                }
                EventParcel vEvent = new EventParcel("_v", new EventParams(vParams), "auto", nowMs);
                logEvent(vEvent, app);
            }
        }

        db3 = database;
        requireInitialized(db3);
        db3.setTransactionSuccessful();
    } finally {
        EventDatabase dbFinal = database;
        requireInitialized(dbFinal);
        dbFinal.endTransaction();
    }
}

public final void startUpload(ArrayList uploadList) {
    // The list must be non-empty. A previous upload still holding pendingUploads makes this call a
    // logged no-op; otherwise a copy of the row ids is stored.
    Preconditions.checkArgument(!uploadList.isEmpty());
    if (pendingUploads != null) {
        AppLogger wl = getEventStore();
        wl.errorLogger.log("Set uploading progress before finishing the previous upload");
        return;
    }
    pendingUploads = new ArrayList<>(uploadList);
}

    public final void setUserProperty(UserAttributeParcel userAttributeParcel, AppInfoParcel appInfoParcel) {
        // Validates and stores one user property. An invalid name or value sends an error event
        // with the name cut to 24 characters instead. A _sid also advances _sno and stores a
        // session hash, and a changed _id deletes _lair.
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
            // The reported length is the value's length only for strings; other types report 0.
            ConditionalPropertyCallback.sendErrorEvent(bundleTask, appInfoParcel.packageName, error2, "_ev", minLengthString2, value != null && ((value instanceof String) || (value instanceof CharSequence)) ? value.toString().length() : 0);
            return;
        }
        Object normalizedValue = getRandomSource().normalizeUserPropertyValue(userAttributeParcel.getValue(), userAttributeParcel.name);
        if (normalizedValue == null) {
            return;
        }
        String str3 = appInfoParcel.packageName;
        // Example: a stored _sno of 4 sets 5. Without a valid stored value, 7 counted _s events
        // set 8, and nothing at all sets 1. The recursive call stores _sno before _sid itself.
        if ("_sid".equals(userAttributeParcel.name)) {
            Preconditions.checkNotNull(str3);
            ensureInitialized(database);
            ConditionalProperty cachedValue = database.getUserProperty(str3, "_sno");
            long lastSessionNumber;
            if (cachedValue != null && cachedValue.value instanceof Long) {
                lastSessionNumber = (Long) cachedValue.value;
            } else {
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
        ConditionalProperty userAttributeUnboxed = new ConditionalProperty(str3, origin, userAttributeParcel.name, userAttributeParcel.timestamp, normalizedValue);
        AppLogger logger = getAppLogger();
        EventFormatter formatter = this.context.eventFormatter;
        logger.verboseLogger.logTwo("Setting user property", formatter.formatUserProperty(userAttributeUnboxed.name), normalizedValue);
        ensureInitialized(database);
        database.beginTransaction();
        try {
            if ("_id".equals(userAttributeUnboxed.name)) {
                ensureInitialized(database);
                ConditionalProperty cachedValue2 = database.getUserProperty(str3, "_id");
                if (cachedValue2 != null && !normalizedValue.equals(cachedValue2.value)) {
                    ensureInitialized(database);
                    database.deleteUserProperty(str3, "_lair");
                }
            }
            updateAppConsent(appInfoParcel);
            ensureInitialized(database);
            boolean stored = database.upsertUserProperty(userAttributeUnboxed);
            if ("_sid".equals(userAttributeParcel.name)) {
                long sessionHash = 0;
                ServiceContext field2 = field;
                ensureInitialized(field2);
                String str4 = appInfoParcel.deviceModel;
                if (!TextUtils.isEmpty(str4)) {
                    // Hash of the UTF-8 device model bytes; an empty model stores 0.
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
            // A false upsert means the unique-property cap was hit. The transaction still commits,
            // and error event 9 is sent.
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

    public final void addConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, AppInfoParcel appInfoParcel) {
        // Stores a conditional property, made active at once when it has no trigger event.
        Preconditions.checkNotEmpty(conditionalUserProperty.name);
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
            // conditionalProperty.name is the key used together with the property name for the
            // stored lookup.
            String appId = conditionalProperty.name;
            Preconditions.checkNotNull(appId);
            ConditionalUserProperty storedProperty = database.getConditionalProperty(appId, conditionalProperty.value.name);
            if (storedProperty != null && !storedProperty.origin.equals(conditionalProperty.origin)) {
                getAppLogger().warnLogger.logThree("Updating a conditional user property with different origin. name, origin, origin (from DB)", context.eventFormatter.formatUserProperty(conditionalProperty.value.name), conditionalProperty.origin, storedProperty.origin);
            }
            // An active stored property keeps its origin, creation time, trigger fields and
            // time-to-live event; only the value is replaced.
            if (storedProperty != null && storedProperty.active) {
                conditionalProperty.origin = storedProperty.origin;
                conditionalProperty.creationTimestamp = storedProperty.creationTimestamp;
                conditionalProperty.triggerTimeout = storedProperty.triggerTimeout;
                conditionalProperty.triggerEventName = storedProperty.triggerEventName;
                conditionalProperty.timeToLiveEvent = storedProperty.timeToLiveEvent;
                conditionalProperty.active = true;
                conditionalProperty.value = new UserAttributeParcel(storedProperty.value.timestamp, conditionalProperty.value.getValue(), conditionalProperty.value.name, storedProperty.value.origin);
            } else if (TextUtils.isEmpty(conditionalProperty.triggerEventName)) {
                conditionalProperty.value = new UserAttributeParcel(conditionalProperty.creationTimestamp, conditionalProperty.value.getValue(), conditionalProperty.value.name, conditionalProperty.value.origin);
                conditionalProperty.active = true;
                z = true;
            }
            if (conditionalProperty.active) {
                UserAttributeParcel userAttributeParcel = conditionalProperty.value;
                String propertyAppId = conditionalProperty.name;
                Preconditions.checkNotNull(propertyAppId);
                Object attributeValue = userAttributeParcel.getValue();
                Preconditions.checkNotNull(attributeValue);
                ConditionalProperty userAttributeUnboxed = new ConditionalProperty(propertyAppId, conditionalProperty.origin, userAttributeParcel.name, userAttributeParcel.timestamp, attributeValue);
                Object obj = userAttributeUnboxed.value;
                ensureInitialized(database);
                if (database.upsertUserProperty(userAttributeUnboxed)) {
                    getAppLogger().debugLogger.logThree("User property updated immediately", conditionalProperty.name, context.eventFormatter.formatUserProperty(userAttributeUnboxed.name), obj);
                } else {
                    getAppLogger().errorLogger.logThree("(2)Too many active user properties, ignoring", AppLogger.wrapLogString(conditionalProperty.name), context.eventFormatter.formatUserProperty(userAttributeUnboxed.name), obj);
                }
                // A property activated just now (no trigger event) logs its time-to-live event
                // immediately, stamped with its creation time.
                if (z) {
                    EventParcel triggeredEvent = conditionalProperty.timeToLiveEvent;
                    if (triggeredEvent != null) {
                        processEvent(new EventParcel(triggeredEvent, conditionalProperty.creationTimestamp), appInfoParcel);
                    }
                }
            }
            ensureInitialized(database);
            if (database.upsertConditionalProperty(conditionalProperty)) {
                getAppLogger().debugLogger.logThree("Conditional property added", conditionalProperty.name, context.eventFormatter.formatUserProperty(conditionalProperty.value.name), conditionalProperty.value.getValue());
            } else {
                getAppLogger().errorLogger.logThree("Too many conditional properties, ignoring", AppLogger.wrapLogString(conditionalProperty.name), context.eventFormatter.formatUserProperty(conditionalProperty.value.name), conditionalProperty.value.getValue());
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
        // Clearing _npa when the manifest sets a value resets it to the manifest value instead of
        // deleting it. Removing _id also deletes _lair.
        Boolean manifestValue = getManifestAdPersonalization(appInfoParcel);
        if ("_npa".equals(str) && manifestValue != null) {
            getAppLogger().debugLogger.log("Falling back to manifest metadata value for ad personalization");
            ((DefaultClock) getClock()).getClass();
            long currentTimeMillis = System.currentTimeMillis();
            setUserProperty(new UserAttributeParcel(currentTimeMillis, manifestValue.booleanValue() ? 1L : 0L, "_npa", "auto"), appInfoParcel);
            return;
        }
        getAppLogger().debugLogger.logOne(this.context.eventFormatter.formatUserProperty(str), "Removing user property");
        ensureInitialized(database);
        database.beginTransaction();
        try {
            updateAppConsent(appInfoParcel);
            boolean zEquals = "_id".equals(str);
            String str2 = appInfoParcel.packageName;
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
            getAppLogger().debugLogger.logOne(this.context.eventFormatter.formatUserProperty(str), "User property removed");
        } finally {
            ensureInitialized(database);
            database.endTransaction();
        }
    }

    public final void setDmaConsent(AppInfoParcel appInfoParcel) {
        getTaskQueue().assertOnWorkerThread();
        checkInitialized();
        String str = appInfoParcel.packageName;
        Preconditions.checkNotEmpty(str);
        AppSettings appSettings = TwoStringParcel.parse(appInfoParcel.region);
        getAppLogger().verboseLogger.logTwo("Setting DMA consent for package", str, appSettings);
        getTaskQueue().assertOnWorkerThread();
        checkInitialized();
        // The status before the change is read through getConsentBundle, the new DMA settings are
        // cached and stored, and the status is read again afterwards.
        ConsentStatus previousStatus = AppSettings.fromBundle(100, getConsentBundle(str)).getStatus();
        dmaConsentCache.put(str, appSettings);
        EventDatabase settingsDao = database;
        ensureInitialized(settingsDao);
        Preconditions.checkNotNull(str);
        Preconditions.checkNotNull(appSettings);
        settingsDao.verifyWorkerThread();
        settingsDao.verifyInitialized();
        ConsentSettings defaultSettings = ConsentSettings.DEFAULT_SETTINGS;
        // When the stored settings are the default object, default consent settings are written
        // first, before the DMA column is saved.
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
            // _dcu gets _r=1 only while today's realtime count is below the flag. Example: flag 10
            // and a count of 9 add _r; a count of 10 does not.
            if (database.queryDailyCounts(getDaysSinceEpoch(), str, false, false, false, false).realtimeEvents < getFlags().getInt(str, Flags.maxRealtimeEvents)) {
                bundle.putLong("_r", 1L);
                ensureInitialized(database);
                DailyCounts sessionCounters = database.queryDailyCounts(getDaysSinceEpoch(), str, false, false, true, false);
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
        // Settings come from the parcel's resultCode and locale; the cache and the database are
        // overwritten.
        ConsentSettings consentSettings = ConsentSettings.of(appInfoParcel.resultCode, appInfoParcel.locale);
        getConsentSettings(str);
        getAppLogger().verboseLogger.logTwo("Setting storage consent for package", str, consentSettings);
        getTaskQueue().assertOnWorkerThread();
        checkInitialized();
        consentSettingsCache.put(str, consentSettings);
        EventDatabase settingsDao = database;
        ensureInitialized(settingsDao);
        settingsDao.writeConsentSettings(str, consentSettings);
    }

    /*
      Uploads the queued bundles of the next app that has any. When no app has
      queued bundles, fetches the config of an app whose config has expired
      while it still has raw events pending.
     */
    public final void uploadEvents() {
        try {
            // Must run on the worker thread after start; uploadInProgress is set for the duration
            // and cleared in finally.
            getConfigStore().checkOnWorkerThread();
            checkInitialized();

            uploadInProgress = true;
            try {
                MeasurementContext measurementContext = this.measurementContext;
                Boolean bool = measurementContext.getServiceClient().useService;

                AppLogger eventStore;
                // Only a definite false for useService proceeds; null only warns, and true is
                // logged as an error.
                if (bool == null) {
                    eventStore = getEventStore();
                    eventStore.warnLogger.log("Upload data called on the client side before use of service was decided");
                } else {
                    if (bool) {
                        eventStore = getEventStore();
                        eventStore.errorLogger.log("Upload called in the client side when service should be used");
                    } else {
                        // Uploads suspended after a database error are handed to scheduleUpload,
                        // which keeps them off for the rest of the hour.
                        if (lastUploadTime > 0L) {
                            scheduleUpload();
                        } else {
                            getConfigStore().checkOnWorkerThread();
                            // A non-null pendingUploads means a batch is already in flight.
                            if (pendingUploads != null) {
                                getEventStore().verboseLogger.log("Uploading requested multiple times");
                            } else {
                                ServiceContext serviceContext = this.networkClient;
                                requireInitialized(serviceContext);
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
                                    // Raw events are bundled for all apps (null app id) from the
                                    // cutoff now minus the UPLOAD_INTERVAL flag, up to
                                    // MAX_BUNDLES_PER_UPLOAD bundles or until processBundle
                                    // returns false.
                                    long longValue = currentTimeMillis - (Long) Flags.UPLOAD_INTERVAL.get(null);
                                    for (int i = 0; i < maxBundles && processBundle(null, longValue); i++) {
                                    }
                                    zzqr.zzb();
                                    getConfigStore().checkOnWorkerThread();
                                    scheduleNotifyNextAppRunnable();
                                    long j = adIdHelper.lastUploadAttempt.get();
                                    if (j != 0L) {
                                        eventStore = getEventStore();
                                        eventStore.debugLogger.log("Uploading events. Elapsed time since last upload attempt (ms)", Math.abs(currentTimeMillis - j));
                                    }
                                    EventDatabase eventDatabase = database;
                                    requireInitialized(eventDatabase);
                                    String str2 = eventDatabase.getNextAppIdWithBundles();
                                    if (!TextUtils.isEmpty(str2)) {

                                        // The highest raw rowid is captured once per round, while
                                        // lastBundleTime is still -1; a query error leaves it at
                                        // -1.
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
                                                    logger.errorLogger.log("Error querying raw events", e);
                                                }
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
                                        lastBundleTime = -1L;
                                        eventDatabase = database;
                                        requireInitialized(eventDatabase);
                                        getFlags();
                                        long longValue2 = currentTimeMillis - (Long) Flags.UPLOAD_INTERVAL.get(null);
                                        eventDatabase.assertOnWorkerThread();
                                        eventDatabase.assertInitialized();
                                        Cursor cursor2 = null;
                                        try {
                                            try {
                                                // With no queued bundles, it picks one app that has
                                                // raw events and a config fetched before the cutoff,
                                                // oldest failed fetch first, and fetches its config.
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
                                                logger.errorLogger.log("Error selecting expired configs", e3);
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
                                        if (!TextUtils.isEmpty(str)) {
                                            EventDatabase eventDatabase3 = database;
                                            requireInitialized(eventDatabase3);
                                            AppRecord appRecord = eventDatabase3.getApp(str);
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

    public final void uploadQueuedBundles(String appId, long currentTime) {
        // maxRows and maxBytes must both be positive; a byte limit of 0 or less fails the
        // checkArgument after clamping.
        int maxRows = getFlags().getInt(appId, Flags.maxRowsFlag);
        int maxBytes = Math.max(0, getFlags().getInt(appId, Flags.maxBytesFlag));
        EventDatabase eventDatabase = database;
        requireInitialized(eventDatabase);
        MeasurementContext databaseContext = (MeasurementContext) eventDatabase.host;
        eventDatabase.checkOnWorkerThread();
        eventDatabase.checkInitialized();
        Preconditions.checkArgument(maxRows > 0);
        Preconditions.checkArgument(maxBytes > 0);
        Preconditions.checkNotEmpty(appId);

        // Read queued bundles, stopping at the byte limit or when the bundle metadata changes.
        Cursor cursor = null;
        List bundles;
        try {
            cursor = eventDatabase.getWritableDatabase()
                    .query("queue", new String[]{"rowid", "data", "retry_count"},
                            "app_id=?", new String[]{appId}, null, null, "rowid", String.valueOf(maxRows));
            if (!cursor.moveToFirst()) {
                bundles = Collections.emptyList();
            } else {
                ArrayList loadedBundles = new ArrayList<>();
                int totalSize = 0;
                do {
                    long rowId = cursor.getLong(0);
                    byte[] data;
                    try {
                        byte[] blob = cursor.getBlob(1);
                        ServiceContext bundleCodec = eventDatabase.uploader.codec;
                        requireInitialized(bundleCodec);
                        try {
                            ByteArrayInputStream inputStream = new ByteArrayInputStream(blob);
                            // Unzipped in 1 KiB chunks until read returns 0 or less.
                            GZIPInputStream gzipStream = new GZIPInputStream(inputStream);
                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = gzipStream.read(buffer);
                                if (read <= 0) {
                                    gzipStream.close();
                                    inputStream.close();
                                    data = outputStream.toByteArray();
                                    break;
                                }
                                outputStream.write(buffer, 0, read);
                            }
                        } catch (IOException e) {
                            AppLogger codecLogger = ((MeasurementContext) bundleCodec.context).logger;
                            MeasurementContext.ensureInitialized(codecLogger);
                            codecLogger.errorLogger.log("Failed to ungzip content", e);
                            throw e;
                        }
                    } catch (IOException e) {
                        AppLogger logger = databaseContext.logger;
                        MeasurementContext.ensureInitialized(logger);
                        logger.errorLogger.log("Failed to unzip queued bundle. appId",
                                AppLogger.wrapLogString(appId), e);
                        // A row that cannot be unzipped or parsed is skipped and stays in the
                        // queue.
                        continue;
                    }
                    // The first bundle is taken whatever its size. Example: limit 1,000 and sizes
                    // 600, 300, 200 take the first two; the third would reach 1,100.
                    if (!loadedBundles.isEmpty() && data.length + totalSize > maxBytes) {
                        break;
                    }
                    zzhw bundleBuilder;
                    try {
                        bundleBuilder = (zzhw) ServiceContext.mergeProto(zzhx.zzz(), data);
                    } catch (IOException e) {
                        AppLogger logger = databaseContext.logger;
                        MeasurementContext.ensureInitialized(logger);
                        logger.errorLogger.log("Failed to merge queued bundle. appId",
                                AppLogger.wrapLogString(appId), e);
                        continue;
                    }
                    if (!loadedBundles.isEmpty()) {
                        zzhx firstBundle = (zzhx) ((Pair) loadedBundles.get(0)).first;
                        zzhx currentBundle = (zzhx) bundleBuilder.zzba();
                        // A batch stops at the first bundle whose zzK, zzJ, zzbu, zzL or _npa
                        // value differs from the first bundle's.
                        if (!firstBundle.zzK().equals(currentBundle.zzK())
                                || !firstBundle.zzJ().equals(currentBundle.zzJ())
                                || firstBundle.zzbu() != currentBundle.zzbu()
                                || !firstBundle.zzL().equals(currentBundle.zzL())) {
                            break;
                        }
                        long firstNpa = -1L;
                        for (zzio property : (List<zzio>) firstBundle.zzY()) {
                            if ("_npa".equals(property.zzg())) {
                                firstNpa = property.zzc();
                                break;
                            }
                        }
                        long currentNpa = -1L;
                        for (zzio property : (List<zzio>) currentBundle.zzY()) {
                            if ("_npa".equals(property.zzg())) {
                                currentNpa = property.zzc();
                                break;
                            }
                        }
                        if (firstNpa != currentNpa) {
                            break;
                        }
                    }
                    // A stored retry_count is copied into the bundle before it is added.
                    if (!cursor.isNull(2)) {
                        bundleBuilder.zzat(cursor.getInt(2));
                    }
                    totalSize += data.length;
                    loadedBundles.add(Pair.create((zzhx) bundleBuilder.zzba(), Long.valueOf(rowId)));
                } while (cursor.moveToNext() && totalSize <= maxBytes);
                bundles = loadedBundles;
            }
        } catch (SQLiteException e) {
            AppLogger logger = databaseContext.logger;
            MeasurementContext.ensureInitialized(logger);
            logger.errorLogger.log("Error querying bundles. appId", AppLogger.wrapLogString(appId), e);
            bundles = Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (bundles.isEmpty()) {
            return;
        }

        ConsentSettings consentSettings = getConsentSettings(appId);
        ConsentType adStorage = ConsentType.AD_STORAGE;
        if (consentSettings.isConsentGranted(adStorage)) {
            // Keep only the leading bundles that share the first non-empty join id.
            Iterator bundleIterator = bundles.iterator();
            String firstJoinId = null;
            while (bundleIterator.hasNext()) {
                zzhx bundle = (zzhx) ((Pair) bundleIterator.next()).first;
                if (!bundle.zzT().isEmpty()) {
                    firstJoinId = bundle.zzT();
                    break;
                }
            }
            if (firstJoinId != null) {
                for (int index = 0; index < bundles.size(); index++) {
                    zzhx bundle = (zzhx) ((Pair) bundles.get(index)).first;
                    if (!bundle.zzT().isEmpty() && !bundle.zzT().equals(firstJoinId)) {
                        // Example: join ids "", A and B keep the first two bundles; an empty id
                        // never splits the batch.
                        bundles = bundles.subList(0, index);
                        break;
                    }
                }
            }
        }
        zzht batchBuilderNew = zzhv.zzb();
        int size = bundles.size();
        ArrayList uploadRowIds = new ArrayList<>(bundles.size());
        // Gaia collection needs the setting "1" and granted ad storage.
        boolean gaiaCollectionEnabled = "1".equals(getFlags().settings.getSetting(appId, "gaia_collection_enabled"))
                && getConsentSettings(appId).isConsentGranted(adStorage);
        boolean adStorageGranted = getConsentSettings(appId).isConsentGranted(adStorage);
        boolean analyticsStorageGranted = getConsentSettings(appId).isConsentGranted(ConsentType.ANALYTICS_STORAGE);
        zzrd.zzb();
        boolean keepPayloadFields = getFlags().isFlagEnabled(appId, Flags.payloadEncodeFlag);
        ExperimentGate router = logger;
        MeasurementContext routerContext = (MeasurementContext) router.runtime;
        MeasurementConfig routerFlags = routerContext.flags;
        Flag sgtmServiceFlag = Flags.sgtmServiceFlag;
        boolean sgtmServiceEnabled = routerFlags.isFlagEnabled(null, sgtmServiceFlag);
        UploadDestination sgtm = UploadDestination.SGTM;
        UploadDestination googleAnalytics = UploadDestination.GOOGLE_ANALYTICS;
        UploadDestination sgtmClient = UploadDestination.SGTM_CLIENT;
        BatchUploader routerOwner = router.measurement;
        AppLogger routerLogger = routerContext.logger;
        UploadEndpoint endpoint;
        // Picks the upload endpoint. The default is getUploadUrl with GOOGLE_ANALYTICS. sGTM
        // destinations are used only when the app record enables them, the service upload setting
        // allows it and remote config has an sGTM setting. With the service flag, the decision is
        // also recorded in an sgtmStatus.
        if (sgtmServiceEnabled) {
            EventDatabase ownerDatabase = routerOwner.database;
            requireInitialized(ownerDatabase);
            AppRecord metadata = ownerDatabase.getAppRecord(appId);
            if (metadata != null && metadata.isSgtmUploadEnabled()) {
                zzif sgtmStatus = zzim.zza();
                sgtmStatus.zzc(2);
                zzih eligibility = zzih.zzb(metadata.getClientUploadEligibility());
                Preconditions.checkNotNull(eligibility);
                sgtmStatus.zza(eligibility);
                // Service upload not allowed: the default endpoint with status 3.
                if (!router.isServiceUploadAllowed(appId, metadata.getServiceUploadSetting())) {
                    sgtmStatus.zzb(3);
                    endpoint = new UploadEndpoint(router.getUploadUrl(appId), Collections.emptyMap(), googleAnalytics,
                            (zzim) sgtmStatus.zzba());
                } else {
                    String metadataAppId = metadata.getAppId();
                    sgtmStatus.zzc(2);
                    ConfigStore ownerConfig = routerOwner.remoteConfig;
                    requireInitialized(ownerConfig);
                    zzgo sgtmConfig = ownerConfig.getRemoteConfig(metadata.getAppId());
                    resolve: {
                        if (sgtmConfig != null && sgtmConfig.zzv()) {
                            HashMap headers = new HashMap<>();
                            if (!TextUtils.isEmpty(metadata.getSgtmPreviewKey())) {
                                headers.put("x-gtm-server-preview", metadata.getSgtmPreviewKey());
                            }
                            String clientUploadUrl = sgtmConfig.zzi().zze();
                            zzih storedEligibility = zzih.zzb(metadata.getClientUploadEligibility());
                            // Client upload needs stored eligibility, the service flag, an app
                            // outside the denylist and a client URL; the first failing check is
                            // recorded as the status.
                            if (storedEligibility != null && storedEligibility != zzih.CLIENT_UPLOAD_ELIGIBLE) {
                                sgtmStatus.zza(storedEligibility);
                            } else if (!routerContext.flags.isFlagEnabled(null, sgtmServiceFlag)) {
                                sgtmStatus.zza(zzih.SERVICE_FLAG_OFF);
                            } else if (ExperimentGate.isDenylisted(metadata.getAppId())) {
                                sgtmStatus.zza(zzih.PINNED_TO_SERVICE_UPLOAD);
                            } else {
                                if (!TextUtils.isEmpty(clientUploadUrl)) {
                                    MeasurementContext.ensureInitialized(routerLogger);
                                    routerLogger.verboseLogger.log("[sgtm] Eligible for client side upload. appId", metadataAppId);
                                    sgtmStatus.zzc(3);
                                    sgtmStatus.zza(zzih.CLIENT_UPLOAD_ELIGIBLE);
                                    endpoint = new UploadEndpoint(clientUploadUrl, headers, sgtmClient,
                                            (zzim) sgtmStatus.zzba());
                                    break resolve;
                                }
                                sgtmStatus.zza(zzih.MISSING_SGTM_SERVER_URL);
                            }
                            sgtmConfig.zzi().zzf();
                            sgtmConfig.zzi().zzd();
                            // Without client upload, a non-empty client URL is used for direct
                            // service upload with status 5; otherwise status 6 and the default
                            // endpoint.
                            if (!TextUtils.isEmpty(clientUploadUrl)) {
                                MeasurementContext.ensureInitialized(routerLogger);
                                routerLogger.verboseLogger.log("[sgtm] Eligible for local service direct upload. appId", metadataAppId);
                                sgtmStatus.zzc(5);
                                sgtmStatus.zzb(2);
                                endpoint = new UploadEndpoint(clientUploadUrl, headers, sgtm, (zzim) sgtmStatus.zzba());
                            } else {
                                sgtmStatus.zzb(6);
                                MeasurementContext.ensureInitialized(routerLogger);
                                String missingUrlAppId = metadata.getAppId();
                                routerLogger.verboseLogger.log("[sgtm] Local service, missing sgtm_server_url", missingUrlAppId);
                                endpoint = null;
                            }
                        } else {
                            MeasurementContext.ensureInitialized(routerLogger);
                            routerLogger.verboseLogger.log("[sgtm] Missing sgtm_setting in remote config. appId", metadataAppId);
                            sgtmStatus.zzb(4);
                            endpoint = null;
                        }
                    }
                    if (endpoint == null) {
                        endpoint = new UploadEndpoint(router.getUploadUrl(appId), Collections.emptyMap(), googleAnalytics,
                                (zzim) sgtmStatus.zzba());
                    }
                }
            } else {
                endpoint = new UploadEndpoint(router.getUploadUrl(appId), Collections.emptyMap(), googleAnalytics, null);
            }
        } else {
            EventDatabase ownerDatabase = routerOwner.database;
            requireInitialized(ownerDatabase);
            AppRecord metadata = ownerDatabase.getAppRecord(appId);
            if (metadata == null) {
                endpoint = new UploadEndpoint(router.getUploadUrl(appId), Collections.emptyMap(), googleAnalytics, null);
            } else if (router.isServiceUploadAllowed(appId, metadata.getServiceUploadSetting())) {
                if (metadata.isSgtmUploadEnabled()) {
                    MeasurementContext.ensureInitialized(routerLogger);
                    LogChannel verboseLog = routerLogger.verboseLogger;
                    verboseLog.message("sgtm upload enabled in manifest.");
                    ConfigStore ownerConfig = routerOwner.remoteConfig;
                    requireInitialized(ownerConfig);
                    zzgo sgtmConfig = ownerConfig.getRemoteConfig(metadata.getAppId());
                    if (sgtmConfig == null) {
                        endpoint = null;
                    } else if (sgtmConfig.zzv()) {
                        String uploadUrl = sgtmConfig.zzi().zzf();
                        if (!TextUtils.isEmpty(uploadUrl)) {
                            String serverInfo = sgtmConfig.zzi().zzd();
                            MeasurementContext.ensureInitialized(routerLogger);
                            verboseLog.messageWithArgs("sgtm configured with upload_url, server_info", uploadUrl,
                                    true != TextUtils.isEmpty(serverInfo) ? "N" : "Y");
                            // Without the service flag, a configured upload URL is used with SGTM.
                            // Server info, when present, goes in x-sgtm-server-info, and the
                            // preview key in x-gtm-server-preview.
                            if (TextUtils.isEmpty(serverInfo)) {
                                endpoint = new UploadEndpoint(uploadUrl, Collections.emptyMap(), sgtm, null);
                            } else {
                                HashMap headers = new HashMap<>();
                                headers.put("x-sgtm-server-info", serverInfo);
                                if (!TextUtils.isEmpty(metadata.getSgtmPreviewKey())) {
                                    headers.put("x-gtm-server-preview", metadata.getSgtmPreviewKey());
                                }
                                endpoint = new UploadEndpoint(uploadUrl, headers, sgtm, null);
                            }
                        } else {
                            endpoint = null;
                        }
                    } else {
                        endpoint = null;
                    }
                } else {
                    endpoint = null;
                }
                if (endpoint == null) {
                    endpoint = new UploadEndpoint(router.getUploadUrl(appId), Collections.emptyMap(), googleAnalytics, null);
                }
            } else {
                endpoint = new UploadEndpoint(router.getUploadUrl(appId), Collections.emptyMap(), googleAnalytics, null);
            }
        }

        ServiceContext payloadCodec = codec;
        MeasurementContext appContext = measurementContext;
        // Each bundle gets its row id queued, stamps for this upload, removal of fields the app's
        // consent does not allow, and the per-app upload settings.
        for (int index = 0; index < size; index++) {
            zzhw bundle = (zzhw) ((zzhx) ((Pair) bundles.get(index)).first).zzch();
            uploadRowIds.add((Long) ((Pair) bundles.get(index)).second);
            getFlags().refresh();
            bundle.zzaB(119002L);
            bundle.zzaA(currentTime);
            bundle.zzau(false);
            if (!gaiaCollectionEnabled) {
                bundle.zzt();
            }
            if (!adStorageGranted) {
                bundle.zzz();
                bundle.zzw();
            }
            if (!analyticsStorageGranted) {
                bundle.zzq();
            }
            enrichBundle(bundle, appId);
            if (!keepPayloadFields) {
                bundle.zzA();
            }
            if (!analyticsStorageGranted) {
                bundle.zzr();
            }
            String instanceId = bundle.zzaL();
            // An empty or all-zero instance id removes _fx events. Finding an _fx or _f records
            // pending first-open data with the _f event's _pfo and _uwa values.
            if (TextUtils.isEmpty(instanceId) || instanceId.equals("00000000-0000-0000-0000-000000000000")) {
                ArrayList events = new ArrayList<>(bundle.zzaM());
                Iterator eventIterator = events.iterator();
                boolean removedFx = false;
                boolean foundFirstOpen = false;
                Long uwaValue = null;
                Long pfoValue = null;
                while (eventIterator.hasNext()) {
                    zzhm event = (zzhm) eventIterator.next();
                    if ("_fx".equals(event.zzh())) {
                        eventIterator.remove();
                        removedFx = true;
                    } else {
                        if (!"_f".equals(event.zzh())) {
                            continue;
                        }
                        getStorageHelper();
                        zzhq pfoParam = ServiceContext.findEventParam(event, "_pfo");
                        if (pfoParam != null) {
                            pfoValue = pfoParam.zzd();
                        }
                        getStorageHelper();
                        zzhq uwaParam = ServiceContext.findEventParam(event, "_uwa");
                        if (uwaParam != null) {
                            uwaValue = uwaParam.zzd();
                        }
                    }
                    foundFirstOpen = true;
                }
                if (removedFx) {
                    bundle.zzu();
                    bundle.zzj(events);
                }
                if (foundFirstOpen) {
                    updateConsentFields(bundle.zzaF(), true, pfoValue, uwaValue);
                }
            }
            // Empty bundles are left out of the batch, but their row ids stay in uploadRowIds and
            // are deleted with the rest.
            if (bundle.zzc() != 0) {
                if (getFlags().isFlagEnabled(appId, Flags.encodeFlag)) {
                    byte[] payload = ((zzhx) bundle.zzba()).zzcd();
                    requireInitialized(payloadCodec);
                    try {
                        bundle.zzQ(payloadCodec.compress(payload));
                    } catch (IOException e) {
                        // compress has logged the failure; it goes on unchanged.
                        throw throwAsRuntime(e);
                    }
                }
                if (getFlags().isFlagEnabled(null, Flags.sgtmServiceFlag)) {
                    zzim sgtmStatus = endpoint.sgtmStatus;
                    if (sgtmStatus != null) {
                        bundle.zzaw(sgtmStatus);
                    }
                }
                batchBuilderNew.zzc(bundle);
            }
        }
        // Nothing to send: the rows go through the 204 path of uploadBundles with uploadAttempted
        // false.
        if (batchBuilderNew.zza() == 0) {
            startUpload(uploadRowIds);
            uploadBundles(false, 204, null, null, appId, Collections.emptyList());
            return;
        }
        zzhv batch = (zzhv) batchBuilderNew.zzba();
        ArrayList extraBatches = new ArrayList<>();
        boolean sgtmServiceEnabledForBatch = getFlags().isFlagEnabled(null, Flags.sgtmServiceFlag);
        UploadDestination destination = endpoint.destination;
        boolean clientUpload = sgtmServiceEnabledForBatch && destination == sgtmClient;
        // sGTM batches have each bundle stripped with zzt. They carry a fresh join id when any
        // bundle passes zzbI, plus the app instance id from remote config.
        if (destination == sgtm || clientUpload) {
            Iterator bundleIterator = ((zzhv) batchBuilderNew.zzba()).zzh().iterator();
            String sgtmJoinId = null;
            while (bundleIterator.hasNext()) {
                if (((zzhx) bundleIterator.next()).zzbI()) {
                    sgtmJoinId = UUID.randomUUID().toString();
                    break;
                }
            }
            zzhv builtBatch = (zzhv) batchBuilderNew.zzba();
            getScheduler().checkOnWorkerThread();
            ensureInitialized();
            zzht sgtmBatchBuilder = zzhv.zzc(builtBatch);
            if (!TextUtils.isEmpty(sgtmJoinId)) {
                sgtmBatchBuilder.zzf(sgtmJoinId);
            }
            ConfigStore configStore = remoteConfig;
            requireInitialized(configStore);
            String appInstanceId = configStore.getAppInstanceId(appId);
            if (!TextUtils.isEmpty(appInstanceId)) {
                sgtmBatchBuilder.zzg(appInstanceId);
            }
            ArrayList strippedBundles = new ArrayList<>();
            for (zzhx bundleProto : (List<zzhx>) builtBatch.zzh()) {
                zzhw strippedBuilder = zzhx.zzA(bundleProto);
                strippedBuilder.zzt();
                strippedBundles.add((zzhx) strippedBuilder.zzba());
            }
            sgtmBatchBuilder.zzd();
            sgtmBatchBuilder.zzb(strippedBundles);
            MeasurementConfig flags = getFlags();
            Flag sgtmJoinFlag = Flags.sgtmJoinFlag;
            if (flags.isFlagEnabled(null, sgtmJoinFlag)) {
                AppLogger logger = getLogger();
                String joinIdText = TextUtils.isEmpty(sgtmJoinId) ? "null" : sgtmBatchBuilder.zzi();
                logger.verboseLogger.log("[sgtm] Processed MeasurementBatch for sGTM with sgtmJoinId: ", joinIdText);
            } else {
                getLogger().verboseLog.message("[sgtm] Processed MeasurementBatch for sGTM.");
            }
            batch = (zzhv) sgtmBatchBuilder.zzba();
            if (!TextUtils.isEmpty(sgtmJoinId) && getFlags().isFlagEnabled(null, sgtmJoinFlag)) {
                zzhv signalSource = (zzhv) batchBuilderNew.zzba();
                getScheduler().checkOnWorkerThread();
                ensureInitialized();
                zzht signalBuilder = zzhv.zzb();
                getLogger().verboseLog.messageWithArg(sgtmJoinId, "[sgtm] Processing Google Signal, sgtmJoinId:");
                signalBuilder.zzf(sgtmJoinId);
                for (zzhx bundleProto : (List<zzhx>) signalSource.zzh()) {
                    zzhw signalBundle = zzhx.zzz();
                    signalBundle.zzY(bundleProto.zzN());
                    signalBundle.zzV(bundleProto.zzd());
                    signalBuilder.zzc(signalBundle);
                }
                zzhv signalBatch = (zzhv) signalBuilder.zzba();
                ConfigStore ownerConfig = routerOwner.remoteConfig;
                requireInitialized(ownerConfig);
                String signalPrefix = ownerConfig.getAppInstanceId(appId);
                boolean empty = TextUtils.isEmpty(signalPrefix);
                UploadDestination googleSignal = UploadDestination.GOOGLE_SIGNAL;
                UploadDestination googleSignalPending = UploadDestination.GOOGLE_SIGNAL_PENDING;
                UploadEndpoint signalEndpoint;
                if (!empty) {
                    // The signal URL's host is prefixed with the app instance id. Example: id
                    // "abc" turns host h into "abc.h"; an empty id keeps the URL as is.
                    Uri uri = Uri.parse((String) Flags.googleSignalUrl.get(null));
                    Uri.Builder uriBuilder = uri.buildUpon();
                    uriBuilder.authority(signalPrefix + "." + uri.getAuthority());
                    UploadDestination signalDestination = clientUpload ? googleSignalPending : googleSignal;
                    signalEndpoint = new UploadEndpoint(uriBuilder.build().toString(), Collections.emptyMap(),
                            signalDestination, null);
                } else {
                    UploadDestination signalDestination = clientUpload ? googleSignalPending : googleSignal;
                    signalEndpoint = new UploadEndpoint((String) Flags.googleSignalUrl.get(null), Collections.emptyMap(),
                            signalDestination, null);
                }
                extraBatches.add(Pair.create(signalBatch, signalEndpoint));
            }
            // Client upload sends nothing here: the batches are stored through uploadBundles, and
            // the app is notified by a BATCHES_AVAILABLE broadcast to its package, with
            // BroadcastOptions from API 34.
            if (clientUpload) {
                // Client side upload: hand the batches to the app instead of sending them here.
                zzht clientBatchBuilder = (zzht) batch.zzch();
                for (int bundleIndex = 0; bundleIndex < batch.zza(); bundleIndex++) {
                    zzhw clientBundle = (zzhw) batch.zze(bundleIndex).zzch();
                    clientBundle.zzC();
                    clientBundle.zzO(currentTime);
                    clientBatchBuilder.zze(bundleIndex, clientBundle);
                }
                extraBatches.add(Pair.create((zzhv) clientBatchBuilder.zzba(), endpoint));
                startUpload(uploadRowIds);
                uploadBundles(false, 204, null, null, appId, extraBatches);
                if (shouldNotifyBatchesAvailable(appId, endpoint.url)) {
                    getLogger().verboseLog.messageWithArg(appId, "[sgtm] Sending sgtm batches available notification to app");
                    Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
                    intent.setPackage(appId);
                    Context context = appContext.context;
                    if (Build.VERSION.SDK_INT < 34) {
                        context.sendBroadcast(intent);
                    } else {
                        BroadcastCompat.sendBroadcast(context, intent,
                                BroadcastCompat.prepareOptions(BroadcastOptions.makeBasic()).toBundle());
                    }
                }
                return;
            }
        }
        boolean checkNetwork = getFlags().isFlagEnabled(null, Flags.checkNetworkFlag);
        ServiceContext client = networkClient;
        // With the network-check flag on and no connection, it returns after startUpload was never
        // called, so the rows stay queued.
        if (checkNetwork) {
            requireInitialized(client);
            if (!client.isNetworkConnected()) {
                return;
            }
        }
        String batchDescription;
        // Level 2 is VERBOSE; the batch is described only when it would be logged.
        if (Log.isLoggable(getLogger().getTag(), 2)) {
            requireInitialized(payloadCodec);
            batchDescription = payloadCodec.describe(batch);
        } else {
            batchDescription = null;
        }
        getStorageHelper();
        byte[] payload = batch.zzcd();
        startUpload(uploadRowIds);
        adIdHelper.lastUploadAttempt.set(currentTime);
        AppLogger logger = getLogger();
        Integer payloadSize = payload.length;
        logger.verboseLogger.log("Uploading data. app, uncompressed size, data",
                appId, payloadSize, batchDescription);
        // Request and response are asynchronous; the UploadCallback reports back, and
        // uploadBundles clears the state.
        uploadInProgress = true;
        requireInitialized(client);
        client.upload(appId, endpoint, batch, new UploadCallback(this, appId, extraBatches, 25, false));
    }

    public final void uploadData(String appId) {
        // Sends the next upload-queue batch of one app. isInitialized is set before the request
        // and is not cleared here, so stopUploadServices keeps holding off after this method
        // returns.
        getConfigStore().checkOnWorkerThread();
        checkInitialized();
        uploadInProgress = true;
        try {
            MeasurementContext measurementContext = this.measurementContext;
            measurementContext.getClass();
            Boolean clientUploadEnabled = measurementContext.getServiceState().useService;
            if (clientUploadEnabled == null) {
                getEventStore().warnLogger.log("Upload data called on the client side before use of service was decided");
                return;
            }
            if (clientUploadEnabled.booleanValue()) {
                getEventStore().errorLogger.log("Upload called in the client side when service should be used");
                return;
            }
            if (this.lastUploadTime > 0) {
                scheduleUpload();
                return;
            }
            ServiceContext networkClient = this.networkClient;
            requireInitialized(networkClient);
            if (!networkClient.isNetworkConnected()) {
                getEventStore().verboseLogger.log("Network not connected, ignoring upload request");
                scheduleUpload();
                return;
            }
            EventDatabase eventDatabase = this.database;
            requireInitialized(eventDatabase);
            // An app without queued batches only logs; no request is made.
            if (!eventDatabase.hasQueuedBatches(appId)) {
                getEventStore().verboseLogger.log("[sgtm] Upload queue has no batches for appId", appId);
                return;
            }
            EventDatabase eventDatabase2 = this.database;
            requireInitialized(eventDatabase2);
            EventPacket eventPacket = eventDatabase2.getNextQueuedBatch(appId);
            if (eventPacket == null) {
                return;
            }
            zzhv bundle = eventPacket.bundle;
            if (bundle == null) {
                return;
            }
            getEventStore().verboseLogger.log("[sgtm] Uploading data from upload queue. appId, type, url", appId, eventPacket.context, eventPacket.name);
            byte[] uncompressedData = bundle.zzcd();
            if (Log.isLoggable(getEventStore().getTag(), 2)) {
                ServiceContext serviceContext = this.codec;
                requireInitialized(serviceContext);
                String string = serviceContext.describeBundle(bundle);
                getEventStore().verboseLogger.log("[sgtm] Uploading data from upload queue. appId, uncompressed size, data", appId, Integer.valueOf(uncompressedData.length), string);
            }
            this.isInitialized = true;
            ServiceContext networkClient2 = this.networkClient;
            requireInitialized(networkClient2);
            UploadDestination mention = eventPacket.context;
            String str = eventPacket.name;
            ConfigSnapshot configSnapshot = new ConfigSnapshot(
                    str,
                    eventPacket.params,
                mention,
                    null);
            UploadCallback callbackTask = new UploadCallback(
                this,
                appId,
                eventPacket,
                26,
                false);
            // The ConfigSnapshot carries the batch's destination, URL and parameters, and the
            // UploadCallback receives the packet.
            networkClient2.uploadBatch(appId, configSnapshot, bundle, callbackTask);
        } finally {
            this.uploadInProgress = false;
            stopUploadServices();
        }
    }

    public final void checkParamLength(String str, zzhp param, Bundle bundle, String appId) {
        // The names _o, _sn, _sc and _si are never shortened or removed here.
        List<String> list = DesugarCollections.unmodifiableList(
            Arrays.asList(
                "_o",
                "_sn",
                "_sc",
                "_si"));

        int maxAllowed;
        // The limit is the flag clamped to 100–500, raised to at least 256 when the parameter or
        // event name allows extended values. Example: flag 50 gives 100, 1,000 gives 500, and an
        // extended limit with flag 100 gives 256.
        if (!ConditionalPropertyCallback.hasExtendedValueLimit(param.zzl()) && !ConditionalPropertyCallback.hasExtendedValueLimit(str)) {
            MeasurementConfig measurementConfig = getFlags();
            measurementConfig.getClass();
            int intValue = measurementConfig.getInt(appId, Flags.PARAM_VALUE_MAX_LENGTH);
            maxAllowed = Math.max(Math.min(intValue, 500), 100);
            } else {
            MeasurementConfig measurementConfig = getFlags();
            measurementConfig.getClass();
            int intValue = measurementConfig.getInt(appId, Flags.PARAM_VALUE_MAX_LENGTH);
            maxAllowed = Math.max(Math.max(Math.min(intValue, 500), 100), 256);
        }
        long codePointCount = maxAllowed;
        long codePointCount2 = param.zzm().codePointCount(0,
            param.zzm().length());
        getRandomSource();
        String rawParamName = param.zzl();
        getFlags();
        String paramName = ConditionalPropertyCallback.truncate(rawParamName, 40, true);
        // Length is counted in code points, so a surrogate pair counts once.
        if (codePointCount2 > codePointCount && !list.contains(param.zzl())) {
            // An overlong _ev is cut to the extended limit. Any other overlong parameter is
            // removed, and the first such error is recorded as _err 4 with the name in _ev and the
            // length in _el.
            if ("_ev".equals(param.zzl())) {
                getRandomSource();
                String paramValue = param.zzm();
                MeasurementConfig measurementConfig = getFlags();
                measurementConfig.getClass();
                int intValue2 = measurementConfig.getInt(appId, Flags.PARAM_VALUE_MAX_LENGTH);
                int intValue = Math.max(Math.max(Math.min(intValue2, 500), 100), 256);
                bundle.putString("_ev", ConditionalPropertyCallback.truncate(paramValue, intValue, true));
                return;
            } else {
                AppLogger appLogger = getEventStore();
                appLogger.warnRemoteLogger.log("Param value is too long; discarded. Name, value length", paramName, Long.valueOf(codePointCount2));
                if (bundle.getLong("_err") == 0) {
                    bundle.putLong("_err", 4L);
                    if (bundle.getString("_ev") == null) {
                        bundle.putString("_ev", paramName);
                        bundle.putLong("_el", codePointCount2);
                    }
                }
                    bundle.remove(param.zzl());
            }
        }
    }

	// Validates a single incoming event, updates counters and user properties and stores it
	public final void processEvent2(EventParcel event, AppInfoParcel appInfo) {
		// Validates one event, updates counters, lifetime values and user properties, and stores
		// it as a raw event together with its metadata.
		Preconditions.checkNotNull(appInfo);
		long firstInstallTime = appInfo.firstInstallTime;
		String consentString = appInfo.consentString;
		long gmpVersion = appInfo.gmpVersion;
		String sessionToken = appInfo.sessionToken;
		String appVersion = appInfo.appVersion;
		String appStore = appInfo.appStore;
		String packageName = appInfo.packageName;
		Preconditions.checkNotEmpty(packageName);
		long start = System.nanoTime();
		getScheduler().checkOnWorkerThread();
		checkInitialized();

		getStorageHelper();

		String gmpAppId = appInfo.appInstanceId;
		String admobAppId = appInfo.admobAppId;
		// Events of apps without a GMP or AdMob id are dropped silently, and disabled measurement
		// only refreshes the app record.
		if (!TextUtils.isEmpty(gmpAppId) || !TextUtils.isEmpty(admobAppId)) {

			boolean measurementEnabled = appInfo.measurementEnabled;
			if (!measurementEnabled) {
				ensureAppRecord(appInfo);
				return;
			}

			ConfigStore configStore = getRemoteConfig();
			String eventName = event.name;
			Dispatcher dispatcher = bundleTask;
			if (!configStore.isEventBlocked(packageName, eventName)) {

				EventWrapper wrapper = EventWrapper.fromEventParcel(event);
				RandomSource randomSource = getRandomSource();
				Flags flags = getFlags();
				// The parameter count is capped to 25–100 and the item count to 10–35.
				randomSource.validateEventParams(wrapper, Math.max(Math.min(
						flags.getInt(packageName, FlagDefinitions.maxEventParams),
						100), 25));
				int maxItems = Math.max(Math.min(
						getFlags().getInt(packageName, FlagDefinitions.maxItemsPerEvent),
						35), 10);

				Bundle params = (Bundle) wrapper.params;
				Set<String> keys = params.keySet();
				// Iterates over a sorted copy of the keys, so items can be replaced while
				// iterating.
				for (String key : new TreeSet<>(keys)) {
					if ("items".equals(key)) {
						params.putParcelableArray(key, getRandomSource().trimItems(params.getParcelableArray(key), maxItems));
					}
				}

				EventParcel eventParcel = wrapper.toEventParcel();
				String name = eventParcel.name;
				if (Log.isLoggable(getEventStore().getTag(), Log.VERBOSE)) {
					getEventStore().verboseLogger.logValue(measurementContext.getNameFormatter().formatEvent(eventParcel), "Logging event");
				}

				getDatabase().beginTransaction();

				try {
					ensureAppRecord(appInfo);

					boolean isPurchase = "ecommerce_purchase".equals(name)
							|| "purchase".equals(name)
							|| "refund".equals(name);
					boolean isIap = "_iap".equals(name);
					EventParams eventParams = eventParcel.params;

					if (isPurchase || isIap) {
						String currency = eventParams.getCurrency();
						BaseBundle paramBundle = eventParams.bundle;

						long amount;
						if (isPurchase) {
							// Converted to micros. Example: 9.99 becomes 9,990,000, and a refund
							// becomes -9,990,000. A zero double falls back to the long "value"
							// parameter.
							double value = eventParams.getValue() * 1000000.0;
							if (value == 0.0) {
								value = paramBundle.getLong("value") * 1000000.0;
							}

							// A value outside the long range, or NaN, which fails both
							// comparisons, is logged and the event is dropped after committing.
							if (!(value <= 9.223372036854776E18) || !(value >= -9.223372036854776E18)) {
								getEventStore().warnLogger.logPair("Data lost. Currency value is too big. appId", EventStore.loggableAppId(packageName), value);
								getDatabase().setTransactionSuccessful();
								return;
							}

							amount = Math.round(value);
							if ("refund".equals(name)) {
								amount = -amount;
							}
						} else {
							amount = paramBundle.getLong("value");
						}

						if (!TextUtils.isEmpty(currency)) {
							String uppercaseCurrency = currency.toUpperCase(Locale.US);

							// The currency is uppercased and must be three letters. Example: "usd"
							// updates _ltv_USD by adding the amount to a stored Long.
							if (uppercaseCurrency.matches("[A-Z]{3}")) {
								String ltvName = "_ltv_".concat(uppercaseCurrency);
								ConditionalProperty ltv = getDatabase().getUserAttribute(packageName, ltvName);
								ConditionalProperty userProperty;

								if (ltv != null && ltv.value instanceof Long) {
									long previousValue = (Long) ltv.value;
									userProperty = new ConditionalProperty(packageName, eventParcel.origin, ltvName, ((DefaultClock) getAppServices()).currentTimeMillis(), previousValue + amount);
								} else {
									EventDatabase eventDatabase = getDatabase();
									// A new currency keeps the newest maxCurrencyTracked - 1
									// lifetime totals and deletes up to 10 older ones. Example:
									// flag 5 keeps 4.
									int keptCurrencies = getFlags().getInt(packageName, FlagDefinitions.maxCurrencyTracked) - 1;
									Preconditions.checkNotEmpty(packageName);
									eventDatabase.checkOnWorkerThread();
									eventDatabase.checkInitialized();

									// drop the oldest lifetime-value totals beyond the tracked limit
									try {
										eventDatabase.getWritableDatabase().execSQL("delete from user_attributes where app_id=? and name in (select name from user_attributes where app_id=? and name like '!_ltv!_%' escape '!'order by set_timestamp desc limit ?,10);", new String[]{packageName, packageName, String.valueOf(keptCurrencies)});
									} catch (SQLiteException e) {
										((MeasurementContext) eventDatabase.host).getEventStore().error().logPair("Error pruning currencies. appId", EventStore.loggableAppId(packageName), e);
									}

									userProperty = new ConditionalProperty(packageName, eventParcel.origin, ltvName, ((DefaultClock) getAppServices()).currentTimeMillis(), amount);
								}

								if (!getDatabase().saveUserAttribute(userProperty)) {
									getEventStore().errorLogger.logTriple("Too many unique user properties are set. Ignoring user property. appId", EventStore.loggableAppId(packageName), measurementContext.getNameFormatter().formatUserProperty(userProperty.name), userProperty.value);

									getRandomSource();
									RandomSource.sendErrorEvent(dispatcher, packageName, 9, null, null, 0);
								}
							}
						}
					}

					boolean isPublicEvent = RandomSource.isPublicEventName(name);
					boolean eventIsError = "_err".equals(name);
					getRandomSource();

					// count the event itself plus the entries of its parcelable array params
					long totalParcelableCount;
					// The event counts as 1 plus the entries of its parcelable arrays. Example: 3
					// items count as 4.
					if (eventParams == null) {
						totalParcelableCount = 0L;
					} else {
						totalParcelableCount = 0L;
						for (String key : eventParams.bundle.keySet()) {
							Object value = eventParams.get(key);
							if (value instanceof Parcelable[]) {
								totalParcelableCount += (long) ((Parcelable[]) value).length;
							}
						}
					}

					DailyCounts counts = getDatabase().incrementDailyCounts(getDaysSinceEpoch(), packageName, totalParcelableCount + 1L, true, isPublicEvent, false, eventIsError, false, false, false);
					getFlags();
					// Example: a cap of 100,000 with a count of 100,001 logs once, and logs again
					// at 101,001. Every excess event is dropped after committing.
					long excessEvents = counts.events - ((Integer) FlagDefinitions.maxEventsPerDay.get(null)).intValue();
					if (excessEvents > 0L) {
						if (excessEvents % 1000L == 1L) {
							getEventStore().errorLogger.logPair("Data loss. Too many events logged. appId, count", EventStore.loggableAppId(packageName), counts.events);
						}
						getDatabase().setTransactionSuccessful();
						return;
					}

					if (isPublicEvent) {
						getFlags();
						long excessPublicEvents = counts.publicEvents - ((Integer) FlagDefinitions.maxPublicEventsPerDay.get(null)).intValue();
						if (excessPublicEvents > 0L) {
							if (excessPublicEvents % 1000L == 1L) {
								getEventStore().errorLogger.logPair("Data loss. Too many public events logged. appId, count", EventStore.loggableAppId(packageName), counts.publicEvents);
							}
							getRandomSource();
							RandomSource.sendErrorEvent(dispatcher, packageName, 16, "_ev", eventParcel.name, 0);
							getDatabase().setTransactionSuccessful();
							return;
						}
					}

					String appId = appInfo.packageName;

					if (eventIsError) {
						// The error cap is clamped to 0–1,000,000; only the first excess error is
						// logged.
						long excessErrors = counts.errorEvents - Math.max(0, Math.min(1000000, getFlags().getInt(appId, FlagDefinitions.maxErrorEventsPerDay)));
						if (excessErrors > 0L) {
							if (excessErrors == 1L) {
								getEventStore().errorLogger.logPair("Too many error events logged. appId, count", EventStore.loggableAppId(packageName), counts.errorEvents);
							}
							getDatabase().setTransactionSuccessful();
							return;
						}
					}

					Bundle eventBundle = eventParams.toBundle();
					RandomSource originSource = getRandomSource();
					String origin = eventParcel.origin;
					originSource.putParam(eventBundle, "_o", origin);

					// A debug target adds _dbg=1 and _r=1.
					if (getRandomSource().isDebugEvent(packageName, appInfo.debugTarget)) {
						RandomSource debugSource = getRandomSource();
						Long one = 1L;
						debugSource.putParam(eventBundle, "_dbg", one);
						getRandomSource().putParam(eventBundle, "_r", one);
					}

					if ("_s".equals(name)) {
						ConditionalProperty sessionNumber = getDatabase().getUserAttribute(appId, "_sno");
						if (sessionNumber != null) {
							Object value = sessionNumber.value;
							if (value instanceof Long) {
								getRandomSource().putParam(eventBundle, "_sno", value);
							}
						}
					}

					// A string value on an _ai event from origin "am" is stored as a double when
					// it parses; otherwise it stays as it is.
					if (getFlags().getBoolean(null, FlagDefinitions.coerceAiValueToDouble) && Objects.equals(origin, "am") && name.equals("_ai")) {
						Object value = eventBundle.get("value");
						if (value != null && value instanceof String) {
							try {
								double parsedValue = Double.parseDouble((String) value);
								eventBundle.remove("value");
								eventBundle.putDouble("value", parsedValue);
							} catch (NumberFormatException e) {
								// a non-numeric value is kept as it is
							}
						}
					}

					EventDatabase database = getDatabase();
					MeasurementContext databaseContext = (MeasurementContext) database.host;
					Preconditions.checkNotEmpty(packageName);
					database.checkOnWorkerThread();
					database.checkInitialized();

					long deletedEvents;
					try {
						// Keeps the newest maxStoredEvents raw rows; SQLite's "limit -1 offset N"
						// selects every row after the first N. Example: N 1,000 with 1,005 rows
						// deletes the 5 oldest, before this event is inserted.
						deletedEvents = database.getWritableDatabase().delete(
								"raw_events",
								"rowid in (select rowid from raw_events where app_id=? order by rowid desc limit -1 offset ?)",
								new String[]{packageName,
										String.valueOf(Math.max(0, Math.min(1000000, databaseContext.flags.getInt(packageName, FlagDefinitions.maxStoredEvents))))});
					} catch (SQLiteException e) {
						databaseContext.getEventStore().error().logPair("Error deleting over the limit events. appId", EventStore.loggableAppId(packageName), e);
						deletedEvents = 0L;
					}

					if (deletedEvents > 0L) {
						getEventStore().warnLogger.logPair("Data lost. Too many events stored on disk, deleted. appId", EventStore.loggableAppId(packageName), deletedEvents);
					}

					TimedEvent timedEvent = new TimedEvent(measurementContext, eventParcel.origin, packageName, eventParcel.name, eventParcel.timestamp, 0L, eventBundle);

					EventDatabase recordDatabase = getDatabase();
					String timedEventName = timedEvent.name;
					EventRecord existingRecord = recordDatabase.getEventRecord("events", packageName, timedEventName);
					EventRecord eventRecord;
					if (existingRecord == null) {
						long eventNameCount = getDatabase().countEventNames(packageName);
						Flags nameFlags = getFlags();
						// Once the name cap (clamped to 500–2,000) is reached, only public events
						// with new names are refused, with error 8.
						if (eventNameCount >= Math.max(Math.min(nameFlags.getInt(packageName, FlagDefinitions.maxEventNames), 2000), 500) && isPublicEvent) {
							getEventStore().errorLogger.logTriple("Too many event names used, ignoring event. appId, name, supported count",
									EventStore.loggableAppId(packageName),
									measurementContext.getNameFormatter().formatEventName(timedEventName),
									Math.max(Math.min(getFlags().getInt(packageName, FlagDefinitions.maxEventNames), 2000), 500));
							getRandomSource();
							RandomSource.sendErrorEvent(dispatcher, packageName, 8, null, null, 0);
							return;
						}
						eventRecord = new EventRecord(packageName, timedEventName, 0L, 0L, 0L, timedEvent.timestamp, 0L, null, null, null, null);
					} else {
						// An existing record adjusts this event's timestamp from its stored offset
						// before the record is updated.
						timedEvent = timedEvent.withPreviousTimestamp(measurementContext, existingRecord.offset);
						eventRecord = existingRecord.withTimestamp(timedEvent.timestamp);
					}
					getDatabase().saveEventRecord("events", eventRecord);

					getScheduler().checkOnWorkerThread();
					checkInitialized();

					String timedEventAppId = timedEvent.appId;
					Preconditions.checkNotEmpty(timedEventAppId);
					Preconditions.checkArgument(timedEventAppId.equals(appId));

					zzhw metadata = zzhx.zzz();
					metadata.zzar(1);
					metadata.zzan("android");

					if (!TextUtils.isEmpty(appId)) {
						metadata.zzI(appId);
					}
					if (!TextUtils.isEmpty(appStore)) {
						metadata.zzK(appStore);
					}
					if (!TextUtils.isEmpty(appVersion)) {
						metadata.zzL(appVersion);
					}
					if (!TextUtils.isEmpty(sessionToken)) {
						metadata.zzav(sessionToken);
					}

					long appVersionCode = appInfo.appVersionCode;
					// Integer.MIN_VALUE marks an unset version code, which is left out of the
					// metadata.
					if (appVersionCode != -2147483648L) {
						metadata.zzM((int) appVersionCode);
					}
					metadata.zzai(gmpVersion);
					if (!TextUtils.isEmpty(gmpAppId)) {
						metadata.zzah(gmpAppId);
					}
					Preconditions.checkNotNull(appId);
					ConsentSettings consentSettings = getConsentSettings(appId).merge(ConsentSettings.parse(100, consentString));
					metadata.zzT(consentSettings.toConsentString());

					if (metadata.zzaJ().isEmpty() && !TextUtils.isEmpty(admobAppId)) {
						metadata.zzH(admobAppId);
					}

					zzqr.zzb();
					boolean collectConsentSignals = getFlags().getBoolean(appId, FlagDefinitions.collectConsentSignals);
					ConsentType adStorage = ConsentType.AD_STORAGE;
					if (collectConsentSignals) {
						getRandomSource();
						if (RandomSource.supportsConsentSignals(appId)) {
							metadata.zzG(appInfo.consentDiagnostics);
							long consentFlagsBits = appInfo.consentFlags;
							if (!consentSettings.isGranted(adStorage) && consentFlagsBits != 0L) {
								// Without ad storage, bit 0 is cleared and bit 0x20 set. Example:
								// 1 becomes 0x20.
								consentFlagsBits = consentFlagsBits & ~1L | 0x20L;
							}
							metadata.zzaa(consentFlagsBits == 1L);

							if (consentFlagsBits != 0L) {
								zzhf consentBits = zzhg.zza();
								// Each of the seven low bits is copied into its own field.
								consentBits.zzc((consentFlagsBits & 1L) != 0L);
								consentBits.zze((consentFlagsBits & 2L) != 0L);
								consentBits.zzf((consentFlagsBits & 4L) != 0L);
								consentBits.zzg((consentFlagsBits & 8L) != 0L);
								consentBits.zzb((consentFlagsBits & 0x10L) != 0L);
								consentBits.zza((consentFlagsBits & 0x20L) != 0L);
								consentBits.zzd((consentFlagsBits & 0x40L) != 0L);
								metadata.zzN((zzhg) consentBits.zzba());
							}
						}
					}

					long certificateHash = appInfo.certificateHash;
					if (certificateHash != 0L) {
						metadata.zzW(certificateHash);
					}

					metadata.zzZ(firstInstallTime);
					ServiceContext uploader = getStorageHelper();

					zzjm configLoader = zzjm.zza(
							uploader.owner.context.getContentResolver(),
							zzjx.zza("com.google.android.gms.measurement"),
							() -> { }
					);

					Map experimentFlags;
					if (configLoader == null) {
						experimentFlags = Collections.emptyMap();
					} else {
						experimentFlags = configLoader.zzd();
					}

					ArrayList<Integer> experimentIds;
					// Only measurement.id.* keys with non-zero integer values count. The list
					// stops once it reaches maxExperimentIds; bad numbers are logged and skipped.
					if (experimentFlags != null && !experimentFlags.isEmpty()) {
						experimentIds = new ArrayList<>();
						int maxExperimentIds = (Integer) FlagDefinitions.maxExperimentIds.get(null);

						for (Object item : experimentFlags.entrySet()) {
							Map.Entry entry = (Map.Entry) item;
							if (!((String) entry.getKey()).startsWith("measurement.id.")) {
								continue;
							}
							try {
								int experimentId = Integer.parseInt((String) entry.getValue());
								if (experimentId == 0) {
									continue;
								}
								experimentIds.add(Integer.valueOf(experimentId));
								if (experimentIds.size() < maxExperimentIds) {
									continue;
								}
								uploader.owner.getEventStore().warn().logValue(experimentIds.size(), "Too many experiment IDs. Number of IDs");
								break;
							} catch (NumberFormatException e) {
								uploader.owner.getEventStore().warn().logValue(e, "Experiment ID NumberFormatException");
							}
						}
						if (experimentIds.isEmpty()) {
							experimentIds = null;
						}
					} else {
						experimentIds = null;
					}

					if (experimentIds != null) {
						metadata.zzk(experimentIds);
					}

					if (getFlags().getBoolean(null, FlagDefinitions.resetMetadataField)) {
						metadata.zzaf("");
					}

					ConsentSettings appConsent = getConsentSettings(appId).merge(ConsentSettings.parse(100, consentString));

					// The ad id is read only with ad storage consent and ad id collection enabled.
					if (appConsent.isGranted(adStorage) && appInfo.adIdCollectionEnabled) {
						AppInstanceIds ids = adIdHelper;
						Pair pair;
						if (appConsent.isGranted(adStorage)) {
							pair = ids.getAdIdPair(appId);
						} else {
							pair = new Pair<>("", Boolean.FALSE);
						}

						if (!TextUtils.isEmpty((CharSequence) pair.first)) {
							metadata.zzas((String) pair.first);
							Object limitAdTracking = pair.second;
							if (limitAdTracking != null) {
								metadata.zzal((Boolean) limitAdTracking);
							}

							// A pending first-open marker on the app sends _fx with _pfo, _uwa and
							// _r=1 and clears the marker. It is skipped for _fx itself and for the
							// all-zero id.
							if (!timedEvent.name.equals("_fx")
									&& !((String) pair.first).equals("00000000-0000-0000-0000-000000000000")) {
								AppRecord pendingApp = getDatabase().getApp(appId);
								if (pendingApp != null) {
									MeasurementContext appContext = pendingApp.context;
									MeasurementContext.ensureInitialized(appContext.scheduler);
									appContext.scheduler.checkOnWorkerThread();
									if (pendingApp.consentEnabled) {
										updatePendingFx(appId, false, null, null);
										Bundle fxParams = new Bundle();
										MeasurementContext.ensureInitialized(appContext.scheduler);
										appContext.scheduler.checkOnWorkerThread();
										Long pfo = pendingApp.consentStartMillis;
										if (pfo != null) {
											fxParams.putLong("_pfo", Math.max(0L, pfo.longValue()));
										}
										MeasurementContext.ensureInitialized(appContext.scheduler);
										appContext.scheduler.checkOnWorkerThread();
										Long uwa = pendingApp.consentEndMillis;
										if (uwa != null) {
											fxParams.putLong("_uwa", uwa);
										}
										fxParams.putLong("_r", 1L);
										dispatcher.sendEvent(appId, "_fx", fxParams);
									}
								}
							}
						}
					}

					measurementContext.getDeviceInfo().checkInitialized();
					metadata.zzX(Build.MODEL);
					measurementContext.getDeviceInfo().checkInitialized();
					metadata.zzam(Build.VERSION.RELEASE);
					metadata.zzaz((int) measurementContext.getDeviceInfo().getTimeZoneOffset());
					metadata.zzaD(measurementContext.getDeviceInfo().getLocale());
					metadata.zzay(appInfo.targetSdk);
					if (measurementContext.hasDeviceIdSupport()) {
						metadata.zzaF();
						if (!TextUtils.isEmpty(null)) {
							metadata.zzY(null);
						}
					}

					AppRecord appRecord = getDatabase().getApp(appId);

					// A missing app record is created from the parcel and saved.
					if (appRecord == null) {
						appRecord = new AppRecord(measurementContext, appId);
						appRecord.setAppName(getAppName(appConsent));
						appRecord.setInstanceId(appInfo.instanceId);
						appRecord.setGmpAppId(gmpAppId);
						if (appConsent.isGranted(adStorage)) {
							appRecord.setResettableId(adIdHelper.getResettableId(appId, appInfo.adIdCollectionEnabled));
						}
						appRecord.setBundleIndex(0L);
						appRecord.setBundleStartTime(0L);
						appRecord.setBundleEndTime(0L);
						appRecord.setAppVersion(appVersion);
						appRecord.setAppVersionCode(appVersionCode);
						appRecord.setAppStore(appStore);
						appRecord.setGmpVersion(gmpVersion);
						appRecord.setCertificateHash(certificateHash);
						appRecord.setMeasurementEnabled(measurementEnabled);
						appRecord.setFirstInstallTime(firstInstallTime);
						getDatabase().saveApp(appRecord, false);
					}

					if (appConsent.isGranted(ConsentType.ANALYTICS_STORAGE)
							&& !TextUtils.isEmpty(appRecord.getAnalyticsId())) {
						String analyticsId = appRecord.getAnalyticsId();
						Preconditions.checkNotNull(analyticsId);
						metadata.zzJ(analyticsId);
					}

					if (!TextUtils.isEmpty(appRecord.getFirebaseInstanceId())) {
						String firebaseInstanceId = appRecord.getFirebaseInstanceId();
						Preconditions.checkNotNull(firebaseInstanceId);
						metadata.zzag(firebaseInstanceId);
					}

					List userAttributes = getDatabase().getUserAttributes(appId);
					for (int i = 0; i < userAttributes.size(); i++) {
						zzin attribute = zzio.zze();
						attribute.zzf(((ConditionalProperty) userAttributes.get(i)).name);
						attribute.zzg(((ConditionalProperty) userAttributes.get(i)).creationTime);
						getStorageHelper().setUserAttributeValue(attribute, ((ConditionalProperty) userAttributes.get(i)).value);
						metadata.zzo(attribute);

						if ("_sid".equals(((ConditionalProperty) userAttributes.get(i)).name)) {
							MeasurementContext recordContext = appRecord.context;
							MeasurementContext.ensureInitialized(recordContext.scheduler);
							recordContext.scheduler.checkOnWorkerThread();
							// When the stored session token hash differs from the hash of the
							// incoming token (0 for an empty token), zzA is applied to the
							// metadata.
							if (appRecord.sessionTokenHash != 0L) {
								ServiceContext tokenHasher = getStorageHelper();
								long tokenHash;
								if (TextUtils.isEmpty(sessionToken)) {
									tokenHash = 0L;
								} else {
									tokenHash = tokenHasher.fingerprint(sessionToken.getBytes(Charset.forName("UTF-8")));
								}
								MeasurementContext.ensureInitialized(recordContext.scheduler);
								recordContext.scheduler.checkOnWorkerThread();
								if (tokenHash != appRecord.sessionTokenHash) {
									metadata.zzA();
								}
							}
						}
					}

					rawEvent: {
						long metadataFingerprint;
						try {
							// keeps the IOException handler below valid for the compiler
							if (false) {
								throw new IOException();
							}
							EventDatabase metadataDatabase = getDatabase();
							zzhx builtMetadata = (zzhx) metadata.zzba();
							metadataDatabase.checkOnWorkerThread();
							metadataDatabase.checkInitialized();
							Preconditions.checkNotNull(builtMetadata);
							Preconditions.checkNotEmpty(builtMetadata.zzF());
							byte[] metadataBytes = builtMetadata.zzcd();
							metadataFingerprint = metadataDatabase.uploader.getStorageHelper().fingerprint(metadataBytes);
							ContentValues values = new ContentValues();
							values.put("app_id", builtMetadata.zzF());
							values.put("metadata_fingerprint", Long.valueOf(metadataFingerprint));
							values.put("metadata", metadataBytes);
							try {
								// Conflict mode 4 is CONFLICT_IGNORE, so identical metadata is
								// stored once per fingerprint.
								metadataDatabase.getWritableDatabase().insertWithOnConflict("raw_events_metadata", null, values, 4);
							} catch (SQLiteException e) {
								((MeasurementContext) metadataDatabase.host).getEventStore().error().logPair("Error storing raw event metadata. appId", EventStore.loggableAppId(builtMetadata.zzF()), e);
								throw e;
							}
						} catch (IOException e) {
							getEventStore().errorLogger.logPair("Data loss. Failed to insert raw event metadata. appId", EventStore.loggableAppId(metadata.zzaF()), e);
							break rawEvent;
						}

						EventDatabase rawDatabase = getDatabase();
						boolean hasRealtimeParam = false;
						for (String key : timedEvent.params.bundle.keySet()) {
							if ("_r".equals(key)) {
								hasRealtimeParam = true;
								break;
							}
						}

						int realtime;
						// A raw event is realtime when it has _r, or when remote config marks its
						// name realtime and today's realtime count is below the flag.
						if (hasRealtimeParam) {
							realtime = 1;
						} else {
							ConfigStore realtimeConfig = getRemoteConfig();
							String realtimeAppId = timedEvent.appId;
							boolean isRealtimeEvent = realtimeConfig.isRealtimeEvent(realtimeAppId, timedEvent.name);
							DailyCounts realtimeCounts = getDatabase().queryDailyCounts(getDaysSinceEpoch(), realtimeAppId, false, false, false, false);
							if (!isRealtimeEvent || realtimeCounts.realtimeEvents >= getFlags().getInt(realtimeAppId, FlagDefinitions.maxRealtimeEventsPerDay)) {
								realtime = 0;
							} else {
								realtime = 1;
							}
						}

						rawDatabase.checkOnWorkerThread();
						rawDatabase.checkInitialized();
						String rawAppId = timedEvent.appId;
						Preconditions.checkNotEmpty(rawAppId);
						byte[] eventData = rawDatabase.uploader.getStorageHelper().toEventProto(timedEvent).zzcd();
						ContentValues values = new ContentValues();
						values.put("app_id", rawAppId);
						values.put("name", timedEvent.name);
						values.put("timestamp", Long.valueOf(timedEvent.timestamp));
						values.put("metadata_fingerprint", Long.valueOf(metadataFingerprint));
						values.put("data", eventData);
						values.put("realtime", Integer.valueOf(realtime));
						try {
							if (rawDatabase.getWritableDatabase().insert("raw_events", null, values) == -1L) {
								((MeasurementContext) rawDatabase.host).getEventStore().error().logValue(EventStore.loggableAppId(rawAppId), "Failed to insert raw event (got -1). appId");
							} else {
								// A stored raw event lifts any upload suspension.
								lastUploadTime = 0L;
							}
						} catch (SQLiteException e) {
							((MeasurementContext) rawDatabase.host).getEventStore().error().logPair("Error storing raw event. appId", EventStore.loggableAppId(timedEvent.appId), e);
						}
					}

					getDatabase().setTransactionSuccessful();
				} finally {
					getDatabase().endTransaction();
				}

				// Scheduling runs after the commit. The duration is rounded to the nearest
				// millisecond by adding 500,000 ns before dividing.
				scheduleUpload();
				getEventStore().verboseLogger.log("Background event processing time, ms", (System.nanoTime() - start + 500000L) / 1000000L);
				return;
			}

			getEventStore().warnLogger.logPair("Dropping blocked event. appId", EventStore.loggableAppId(packageName), measurementContext.getNameFormatter().formatEventName(eventName));
			// A blocked event sends error 11 unless either blacklist setting is "1" or the event
			// is _err. Under a blacklist, the config is refetched once the later of the last
			// success or failure is older than the fetch interval.
			if (!"1".equals(getRemoteConfig().getSetting(packageName, "measurement.upload.blacklist_internal"))
					&& !"1".equals(getRemoteConfig().getSetting(packageName, "measurement.upload.blacklist_public"))) {
				if (!"_err".equals(eventName)) {
					getRandomSource();
					RandomSource.sendErrorEvent(dispatcher, packageName, 11, "_ev", eventName, 0);
					return;
				}
			} else {
				AppRecord blockedApp = getDatabase().getApp(packageName);
				if (blockedApp != null) {
					MeasurementContext appContext = blockedApp.context;
					MeasurementContext.ensureInitialized(appContext.scheduler);
					appContext.scheduler.checkOnWorkerThread();
					long configFetchedTime = blockedApp.configFetchedTime;
					MeasurementContext.ensureInitialized(appContext.scheduler);
					appContext.scheduler.checkOnWorkerThread();
					long lastFetch = Math.max(configFetchedTime, blockedApp.failedConfigFetchTime);
					long sinceLastFetch = Math.abs(((DefaultClock) getAppServices()).currentTimeMillis() - lastFetch);
					getFlags();
					if (sinceLastFetch > (Long) FlagDefinitions.configFetchInterval.get(null)) {
						getEventStore().infoLogger.log("Fetching config for blocked app");
						fetchConfig(blockedApp);
					}
				}
			}
		}
	}

    /**
     * True unless a timer stored for the tag fires in the future. A config-version reset removes
     * the timer and allows the retry.
     */
    public final boolean isRetryAllowed(String appId, String tag) {
        EventDatabase database = this.database;
        requireInitialized(database);
        AppRecord appRecord = database.getApp(appId);
        boolean shouldRetry = true;
        if (appRecord != null && this.getRandomSource().shouldResetBackoff(appId, appRecord.getConfigVersion())) {
            this.aggregateCache.remove(tag);
            return true;
        }
        BackoffTimer timer = (BackoffTimer) this.aggregateCache.get(tag);
        if (timer == null) {
            return true;
        }
        long currentTimeMillis = timer.owner.getAppServices().currentTimeMillis();
        if (currentTimeMillis < timer.nextFireTime) {
            shouldRetry = false;
        }
        return shouldRetry;
    }

    public final Bundle getConsentBundle(String appId) {
        String str;
        // Returns null without a remote config. Otherwise it collects storage consent and DMA
        // statuses as "granted" or "denied", plus is_dma_region, cps_display_str and
        // ad_personalization.
        this.getConfigStore().checkOnWorkerThread();
        this.checkInitialized();
        requireInitialized(this.remoteConfig);
        if (this.remoteConfig.getConfig(appId) == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        ConsentSettings consentSettings = this.getConsentSettings(appId);
        Bundle reducedBundle = new Bundle();
        for (Object item : consentSettings.statuses.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Ordinal 2 is the denied state, ordinal 3 the granted one.
            switch (((ConsentStatus) entry.getValue()).ordinal()) {
                case 2:
                    str = "denied";
                    break;
                case 3:
                    str = "granted";
                    break;
                default:
                    str = null;
                    break;
            }
            if (str != null) {
                reducedBundle.putString(((ConsentType) entry.getKey()).key, str);
            }
        }
        bundle.putAll(reducedBundle);
        TwoStringParcel dmaConsent = this.computeConsentState(appId, this.getDmaConsent(appId), consentSettings,
                new ConsentState.ConsentMap(9));
        Bundle dmaBundle = new Bundle();
        for (Object item : dmaConsent.consentStatuses.entrySet()) {
            Map.Entry entry2 = (Map.Entry) item;
            switch (((ConsentStatus) entry2.getValue()).ordinal()) {
                case 2:
                    str = "denied";
                    break;
                case 3:
                    str = "granted";
                    break;
                default:
                    str = null;
                    break;
            }
            if (str != null) {
                dmaBundle.putString(((ConsentType) entry2.getKey()).key, str);
            }
        }
        if (dmaConsent.isDmaRegion != null) {
            dmaBundle.putString("is_dma_region", dmaConsent.isDmaRegion.toString());
        }
        if (dmaConsent.cpsDisplayString != null) {
            dmaBundle.putString("cps_display_str", dmaConsent.cpsDisplayString);
        }
        bundle.putAll(dmaBundle);
        EventDatabase database = this.database;
        requireInitialized(database);
        ConditionalProperty conditionalProperty = database.getUserProperty(appId, "_npa");
        int hasConsentRecord;
        if (conditionalProperty != null) {
            hasConsentRecord = conditionalProperty.value.equals(1L) ? 1 : 0;
        } else {
            hasConsentRecord = getAdPersonalizationState(appId, new ConsentState.ConsentMap(9));
        }
        // A value of 1 means denied. Example: a stored _npa of 1 gives "denied", and 0 gives
        // "granted".
        bundle.putString("ad_personalization", 1 != hasConsentRecord ? "granted" : "denied");
        return bundle;
    }

    public final Bundle getSessionBundle(String appId, EventParcel eventParcel) {
        Bundle bundle = new Bundle();
        // _sid comes from the event, 0 when absent; _sno is added only when stored as a Long.
        bundle.putLong("_sid", eventParcel.params.bundle.getLong("_sid"));
        EventDatabase database = this.database;
        requireInitialized(database);
        ConditionalProperty conditionalProperty = database.getUserProperty(appId, "_sno");
        if (conditionalProperty != null) {
            Object obj = conditionalProperty.value;
            if (obj instanceof Long) {
                bundle.putLong("_sno", ((Long) obj).longValue());
            }
        }
        return bundle;
    }

    public final AppRecord updateAppConsent(AppInfoParcel appInfoParcel) {
        // Creates or refreshes the app record from the parcel and saves it when fields changed or
        // ids were reset.
        this.getConfigStore().checkOnWorkerThread();
        this.checkInitialized();
        Preconditions.checkNotNull(appInfoParcel);
        String appId = appInfoParcel.packageName;
        Preconditions.checkNotEmpty(appId);
        String timezone = appInfoParcel.timezone;
        if (!timezone.isEmpty()) {
            // A non-empty timezone string replaces the app's SessionTimer, using that string as
            // its session name.
            this.appConfigs.put(appId, new SessionTimer(this, timezone));
        }
        requireInitialized(this.database);
        AppRecord appRecord = this.database.getApp(appId);
        ConsentSettings consentSettings2 = this.getConsentSettings(appId)
                .merge(ConsentSettings.fromString(100, appInfoParcel.locale));
        boolean adsEnabled = appInfoParcel.adsEnabled;
        String adIdHash;
        if (consentSettings2.isGranted(ConsentType.AD_STORAGE)) {
            adIdHash = this.adIdHelper.getAdIdString(appId, adsEnabled);
        } else {
            adIdHash = "";
        }
        boolean resetIds = false;
        if (appRecord == null) {
            appRecord = new AppRecord(this.measurementContext, appId);
            if (consentSettings2.isGranted(ConsentType.ANALYTICS_STORAGE)) {
                appRecord.setRandomId(this.generateRandomId(consentSettings2));
            }
            if (consentSettings2.isGranted(ConsentType.AD_STORAGE)) {
                appRecord.setResettableIdHash(adIdHash);
            }
        } else {
            boolean randomIdPending = true;
            if (consentSettings2.isGranted(ConsentType.AD_STORAGE) && adIdHash != null) {
                MeasurementContext owner = appRecord.owner;
                TaskScheduler ownerScheduler = owner.scheduler;
                MeasurementContext.ensureInitialized(ownerScheduler);
                ownerScheduler.checkOnWorkerThread();
                // A new ad id hash is stored. With ads enabled, a non-zero id and an earlier hash,
                // the random id is rotated, or reset without analytics consent, and _lair is added
                // while _id exists.
                if (!adIdHash.equals(appRecord.resettableIdHash)) {
                    TaskScheduler ownerScheduler2 = owner.scheduler;
                    MeasurementContext.ensureInitialized(ownerScheduler2);
                    ownerScheduler2.checkOnWorkerThread();
                    boolean hadNoAdIdHash = TextUtils.isEmpty(appRecord.resettableIdHash);
                    appRecord.setResettableIdHash(adIdHash);
                    if (adsEnabled) {
                        AppInstanceIds adIdHelper = this.adIdHelper;
                        if (!"00000000-0000-0000-0000-000000000000"
                                .equals((consentSettings2.isGranted(ConsentType.AD_STORAGE) ? adIdHelper.getAdvertisingId(appId)
                                : new Pair<>("", Boolean.FALSE)).first) && !hadNoAdIdHash) {
                            if (consentSettings2.isGranted(ConsentType.ANALYTICS_STORAGE)) {
                                appRecord.setRandomId(this.generateRandomId(consentSettings2));
                            } else {
                                resetIds = true;
                            }
                            requireInitialized(this.database);
                            if (this.database.getUserProperty(appId, "_id") != null) {
                                requireInitialized(this.database);
                                if (this.database.getUserProperty(appId, "_lair") == null) {
                                    long currentTimeMillis = this.getAppServices().currentTimeMillis();
                                    ConditionalProperty conditionalProperty = new ConditionalProperty(appId, "auto", "_lair", currentTimeMillis, 1L);
                                    requireInitialized(this.database);
                                    this.database.upsertUserProperty(conditionalProperty);
                                }
                            }
                            randomIdPending = false;
                        }
                    }
                }
            }
            if (randomIdPending && TextUtils.isEmpty(appRecord.getRandomId())
                    && consentSettings2.isGranted(ConsentType.ANALYTICS_STORAGE)) {
                appRecord.setRandomId(this.generateRandomId(consentSettings2));
            }
        }
        appRecord.setAppInstanceId(appInfoParcel.appInstanceId);
        appRecord.setEventList(appInfoParcel.eventList);
        // Empty strings, a zero install time, a zero session timeout and an unset version code keep
        // the stored values instead of clearing them.
        if (!TextUtils.isEmpty(appInfoParcel.appVersion)) {
            appRecord.setAppVersion(appInfoParcel.appVersion);
        }
        if (appInfoParcel.installTime != 0L) {
            appRecord.setInstallTime(appInfoParcel.installTime);
        }
        if (!TextUtils.isEmpty(appInfoParcel.instanceToken)) {
            appRecord.setInstanceToken(appInfoParcel.instanceToken);
        }
        appRecord.setCreationTimestamp(appInfoParcel.creationTimestamp);
        if (appInfoParcel.sessionTimeout != 0L) {
            appRecord.setSessionTimeout(appInfoParcel.sessionTimeout);
        }
        appRecord.setLastUpdateTime(appInfoParcel.lastUpdateTime);
        appRecord.setMeasurementEnabled(appInfoParcel.measurementEnabled);
        if (appInfoParcel.appVersionCode != -2147483648L) {
            appRecord.setAppVersionCode(appInfoParcel.appVersionCode);
        }
        MeasurementContext context = appRecord.owner;
        TaskScheduler scheduler = context.scheduler;
        MeasurementContext.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        // Each assignment marks the record dirty when the value differs.
        appRecord.dirty = (appRecord.adIdReportingEnabled != adsEnabled) | appRecord.dirty;
        appRecord.adIdReportingEnabled = adsEnabled;
        TaskScheduler scheduler2 = context.scheduler;
        MeasurementContext.ensureInitialized(scheduler2);
        scheduler2.checkOnWorkerThread();
        appRecord.dirty = (!Objects.equals(appRecord.consentGranted, appInfoParcel.consentGranted)) | appRecord.dirty;
        appRecord.consentGranted = appInfoParcel.consentGranted;
        appRecord.setAppStartTime(appInfoParcel.appStartTime);
        TaskScheduler scheduler3 = context.scheduler;
        MeasurementContext.ensureInitialized(scheduler3);
        scheduler3.checkOnWorkerThread();
        appRecord.dirty = (!Objects.equals(appRecord.deviceModel, appInfoParcel.deviceModel)) | appRecord.dirty;
        appRecord.deviceModel = appInfoParcel.deviceModel;
        zzpn.zzb();
        if (this.getFlags().isEnabled(null, Flags.APPLY_SECONDARY_EVENT_LIST)) {
            appRecord.setSecondaryEventList(appInfoParcel.secondaryEventList);
        } else {
            zzpn.zzb();
            if (this.getFlags().isEnabled(null, Flags.CLEAR_SECONDARY_EVENT_LIST)) {
                appRecord.setSecondaryEventList(null);
            }
        }
        TaskScheduler scheduler4 = context.scheduler;
        MeasurementContext.ensureInitialized(scheduler4);
        scheduler4.checkOnWorkerThread();
        appRecord.dirty = (appRecord.firstOpenSent != appInfoParcel.firstOpenSent) | appRecord.dirty;
        appRecord.firstOpenSent = appInfoParcel.firstOpenSent;
        TaskScheduler scheduler5 = context.scheduler;
        MeasurementContext.ensureInitialized(scheduler5);
        scheduler5.checkOnWorkerThread();
        appRecord.dirty = (appRecord.region != appInfoParcel.region) | appRecord.dirty;
        appRecord.region = appInfoParcel.region;
        zzqr.zzb();
        if (this.getFlags().isEnabled(null, Flags.SYNC_CHANNEL)) {
            TaskScheduler scheduler6 = context.scheduler;
            MeasurementContext.ensureInitialized(scheduler6);
            scheduler6.checkOnWorkerThread();
            appRecord.dirty = (appRecord.channel != appInfoParcel.channel) | appRecord.dirty;
            appRecord.channel = appInfoParcel.channel;
        }
        appRecord.setUserAgent(appInfoParcel.userAgent);
        TaskScheduler scheduler7 = context.scheduler;
        MeasurementContext.ensureInitialized(scheduler7);
        scheduler7.checkOnWorkerThread();
        appRecord.dirty = (appRecord.userIdentity != appInfoParcel.userIdentity) | appRecord.dirty;
        appRecord.userIdentity = appInfoParcel.userIdentity;
        if (this.getFlags().isEnabled(null, Flags.SYNC_LAST_LOG_TIME)) {
            TaskScheduler scheduler8 = context.scheduler;
            MeasurementContext.ensureInitialized(scheduler8);
            scheduler8.checkOnWorkerThread();
            appRecord.dirty = (appRecord.lastLogTime != appInfoParcel.lastLogTime) | appRecord.dirty;
            appRecord.lastLogTime = appInfoParcel.lastLogTime;
        }
        // A dirty record is saved with resetIds as the flag. A clean record is saved with true
        // only when ids were reset, and is otherwise returned unsaved.
        boolean resetFlag = true;
        if (!appRecord.isDirty()) {
            if (!resetIds) {
                return appRecord;
            }
        } else {
            resetFlag = resetIds;
        }
        requireInitialized(this.database);
        this.database.saveApp(appRecord, resetFlag);
        return appRecord;
    }

    public final MeasurementConfig getFlags() {
        MeasurementContext context = this.measurementContext;
        Preconditions.checkNotNull(context);
        return context.config;
    }

    public final DiagnosticLogger getDiagnosticLogger() {
        requireInitialized(this.logger);
        return this.logger;
    }

    public final EventDatabase getDatabase() {
        requireInitialized(this.database);
        return this.database;
    }

    public final TaskScheduler getWorker() {
        return getConfigStore();
    }

    public final TaskScheduler getTaskQueue() {
        return getConfigStore();
    }

    /** Throws unless called on the engine's worker thread. */
    public final void verifyThread() {
        getConfigStore().checkOnWorkerThread();
    }

    public final void checkReady() {
        checkInitialized();
    }

    public final void deleteUserProperty(String name, AppInfoParcel appInfoParcel) {
        clearUserProperty(name, appInfoParcel);
    }

    /**
     * Derives the AD_USER_DATA state and records its source. The result is TRUE only when the
     * status is not DENIED and the config lists install triggers. The source value is 90 unless
     * taken from the DMA settings.
     */
    public final TwoStringParcel computeConsentState(String appId, TwoStringParcel dmaConsentSettings, ConsentSettings consentSettings, ConsentState.ConsentMap consentMap) {
        ConfigStore remoteConfig = this.remoteConfig;
        requireInitialized(remoteConfig);
        zzgi config = remoteConfig.getConsentConfig(appId);
        ConsentStatus mirrorState = ConsentStatus.DENIED;
        ConsentType adUserData = ConsentType.AD_USER_DATA;
        int attributionDelay = 90;
        if (config == null) {
            // Without consent config, a denied DMA status records the DMA source; anything else
            // records FAILSAFE.
            if (dmaConsentSettings.getAdUserDataStatus() == mirrorState) {
                attributionDelay = dmaConsentSettings.consentSource;
                consentMap.setSource(adUserData, attributionDelay);
            } else {
                consentMap.setOrigin(adUserData, ConsentOrigin.FAILSAFE);
            }
            return new TwoStringParcel(Boolean.FALSE, attributionDelay, Boolean.TRUE, "-");
        }
        ConsentStatus sharedStatus = dmaConsentSettings.getAdUserDataStatus();
        ConsentStatus granted = ConsentStatus.GRANTED;
        boolean suppressionMode = false;
        // A status other than GRANTED or DENIED comes from the enforced default, AD_STORAGE
        // delegation or the remote default.
        if (sharedStatus != granted && sharedStatus != mirrorState) {
            ConsentStatus adStorageStatus = ConsentStatus.UNINITIALIZED;
            if (sharedStatus == ConsentStatus.POLICY
                    && (sharedStatus = remoteConfig.getDefaultConsentStatus(appId, adUserData)) != adStorageStatus) {
                consentMap.setOrigin(adUserData, ConsentOrigin.REMOTE_ENFORCED_DEFAULT);
            } else {
                remoteConfig.checkOnWorkerThread();
                remoteConfig.loadConfig(appId);
                zzgi loadedConfig = remoteConfig.getConsentConfig(appId);
                ConsentType mirrorOf = null;
                if (loadedConfig != null) {
                    Iterator iterator = loadedConfig.zze().iterator();
                    while (iterator.hasNext()) {
                        zzgb mapping = (zzgb) iterator.next();
                        if (adUserData == ConfigStore.toConsentType(mapping.zzc())) {
                            mirrorOf = ConfigStore.toConsentType(mapping.zzb());
                            break;
                        }
                    }
                }
                ConsentStatus statusString = (ConsentStatus) consentSettings.statuses.get(ConsentType.AD_STORAGE);
                if (statusString != null) {
                    adStorageStatus = statusString;
                }
                if (mirrorOf == ConsentType.AD_STORAGE && (adStorageStatus == granted || adStorageStatus == mirrorState)) {
                    consentMap.setOrigin(adUserData, ConsentOrigin.REMOTE_DELEGATION);
                    sharedStatus = adStorageStatus;
                } else {
                    consentMap.setOrigin(adUserData, ConsentOrigin.REMOTE_DEFAULT);
                    sharedStatus = remoteConfig.isDefaultGranted(appId, adUserData) ? granted : mirrorState;
                }
            }
        } else {
            attributionDelay = dmaConsentSettings.consentSource;
            consentMap.setSource(adUserData, attributionDelay);
        }
        remoteConfig.checkOnWorkerThread();
        remoteConfig.loadConfig(appId);
        zzgi content = remoteConfig.getConsentConfig(appId);
        if (content == null || !content.zzh() || content.zzg()) {
            suppressionMode = true;
        }
        requireInitialized(remoteConfig);
        remoteConfig.checkOnWorkerThread();
        remoteConfig.loadConfig(appId);
        TreeSet installTriggers = new TreeSet<>();
        zzgi content2 = remoteConfig.getConsentConfig(appId);
        if (content2 != null) {
            for (zzgh installTrigger : (List<zzgh>) content2.zzc()) {
                installTriggers.add(installTrigger.zzb());
            }
        }
        if (sharedStatus != mirrorState && !installTriggers.isEmpty()) {
            // The triggers are sorted by TreeSet and joined only in suppression mode. Example:
            // {"b", "a"} gives "ab".
            return new TwoStringParcel(Boolean.TRUE, attributionDelay, Boolean.valueOf(suppressionMode),
                    suppressionMode ? TextUtils.join("", installTriggers) : "");
        }
        return new TwoStringParcel(Boolean.FALSE, attributionDelay, Boolean.valueOf(suppressionMode), "-");
    }

    /**
     * Updates the pending first-open fields of the app record and saves it only when one of them
     * changed.
     */
    public final void updateConsentFields(String appId, boolean consentEnabled, Long consentStartMillis, Long consentEndMillis) {
        requireInitialized(this.database);
        AppRecord appRecord = this.database.getApp(appId);
        if (appRecord != null) {
            MeasurementContext context = appRecord.owner;
            TaskScheduler scheduler = context.scheduler;
            MeasurementContext.ensureInitialized(scheduler);
            scheduler.checkOnWorkerThread();
            appRecord.dirty |= appRecord.consentEnabled != consentEnabled;
            appRecord.consentEnabled = consentEnabled;
            TaskScheduler scheduler2 = context.scheduler;
            MeasurementContext.ensureInitialized(scheduler2);
            scheduler2.checkOnWorkerThread();
            appRecord.dirty = (!Objects.equals(appRecord.consentStartMillis, consentStartMillis)) | appRecord.dirty;
            appRecord.consentStartMillis = consentStartMillis;
            TaskScheduler scheduler3 = context.scheduler;
            MeasurementContext.ensureInitialized(scheduler3);
            scheduler3.checkOnWorkerThread();
            appRecord.dirty = (!Objects.equals(appRecord.consentEndMillis, consentEndMillis)) | appRecord.dirty;
            appRecord.consentEndMillis = consentEndMillis;
            if (appRecord.isDirty()) {
                requireInitialized(this.database);
                this.database.saveApp(appRecord, false);
            }
        }
    }

    public final ConfigStore getRemoteConfig() {
        requireInitialized(this.remoteConfig);
        return this.remoteConfig;
    }

    /**
     * Reads from the cache first. On a miss, the stored settings, or EMPTY when none are stored,
     * are cached and written back.
     */
    public final ConsentSettings getConsentSettings(String appId) {
        ConsentSettings consentSettings = ConsentSettings.EMPTY;
        this.getConfigStore().checkOnWorkerThread();
        this.checkInitialized();
        ConsentSettings consentSettings2 = (ConsentSettings) this.consentSettingsCache.get(appId);
        if (consentSettings2 == null) {
            requireInitialized(this.database);
            consentSettings2 = this.database.loadConsentSettings(appId);
            if (consentSettings2 == null) {
                consentSettings2 = ConsentSettings.EMPTY;
            }
            this.getConfigStore().checkOnWorkerThread();
            this.checkInitialized();
            this.consentSettingsCache.put(appId, consentSettings2);
            EventDatabase database = this.database;
            requireInitialized(database);
            database.saveConsentSettings(appId, consentSettings2);
        }
        return consentSettings2;
    }

    /**
     * On a cache miss, the stored DMA string is parsed and cached per app.
     */
    public final TwoStringParcel getDmaConsent(String appId) {
        this.getConfigStore().checkOnWorkerThread();
        this.checkInitialized();
        TwoStringParcel twoStringParcel = (TwoStringParcel) this.consentCache.get(appId);
        if (twoStringParcel == null) {
            EventDatabase database = this.database;
            requireInitialized(database);
            Preconditions.checkNotNull(appId);
            database.checkOnWorkerThread();
            database.checkInitialized();
            twoStringParcel = TwoStringParcel.parse(database.queryString(
                    "select dma_consent_settings from consent_settings where app_id=? limit 1;",
                    new String[]{appId}));
            this.consentCache.put(appId, twoStringParcel);
        }
        return twoStringParcel;
    }

    public final AppSettings2 getNetworkReceiver() {
        if (this.connectivityReceiver != null) {
            return this.connectivityReceiver;
        }
        throw new IllegalStateException("Network broadcast receiver not created");
    }

    public final AppLogger getAppLogger() {
        return getEventStore();
    }

    @Override
    public final AppLogger getLogger() {
        return getEventStore();
    }

    @Override
    public final TaskScheduler getScheduler() {
        return getConfigStore();
    }

    @Override
    public final Clock getClock() {
        return getAppServices();
    }

    public final MeasurementConfig getConfig() {
        return getFlags();
    }

    public static final void ensureInitialized(InitializableComponent component) {
        requireInitialized(component);
    }

    public final void ensureInitialized() {
        checkInitialized();
    }

    public final ConsentState getConsentState(String appId) {
        return getConsentSettings(appId);
    }

    public final Boolean getManifestAdPersonalization(AppInfoParcel appInfo) {
        return parseConsent(appInfo);
    }

    public final ServiceContext getParser() {
        return getStorageHelper();
    }

    public final TwoStringParcel getStoredConsent(String appId) {
        return getDmaConsent(appId);
    }

    public final boolean isAppMetadataValid(AppInfoParcel appInfo) {
        return hasIdentifiers(appInfo);
    }

    public final AppRecord ensureAppRecord(AppInfoParcel appInfo) {
        return updateAppConsent(appInfo);
    }

    public final Boolean getNpaSetting(AppInfoParcel appInfo) {
        return getManifestAdPersonalization(appInfo);
    }

    public final void setUserAttribute(UserAttributeParcel attribute, AppInfoParcel appInfo) {
        setUserProperty(attribute, appInfo);
    }

    public final void deleteUserAttribute(String name, AppInfoParcel appInfo) {
        deleteUserProperty(name, appInfo);
    }

    public final void updateAppFromMetadata(AppInfoParcel appInfo, long timestamp) {
        handleAppInstall(appInfo, timestamp);
    }

    public final void logEvent(EventParcel event, AppInfoParcel appInfo) {
        processEvent(event, appInfo);
    }

    public final void fetchConfig(AppRecord record) {
        fetchRemoteConfig(record);
    }

    /** Marks or clears a pending "_fx" event with its "_pfo" and "_uwa" values. */
    public final void updatePendingFx(String appId, boolean pending, Long pfo, Long uwa) {
        updateConsentFields(appId, pending, pfo, uwa);
    }

    /** A new record's name: a random id, or null without analytics storage consent. */
    public final String getAppName(ConsentSettings consentSettings) {
        return generateRandomId(consentSettings);
    }

    public final void enrichBundle(zzhw bundle, String appId) {
        applyUploadSettings(bundle, appId);
    }

    /** The app is told of its sGTM batches when the receiver flag is on and its queue holds some. */
    public final boolean shouldNotifyBatchesAvailable(String appId, String url) {
        requireInitialized(this.database);
        return !TextUtils.isEmpty(url) && getFlags().isFlagEnabled(null, Flags.BATCHES_RECEIVER)
                && this.database.hasQueuedBatches(appId);
    }

    /** Rethrows the throwable unchanged, checked or not; the return type lets callers write throw. */
    public static RuntimeException throwAsRuntime(Throwable thrown) {
        // The type argument RuntimeException makes the unchecked cast succeed, so a checked
        // throwable escapes undeclared.
        BatchUploader.<RuntimeException>rethrow(thrown);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same unchecked cast; the return type is never reached.
        throw (T) thrown;
    }
}
