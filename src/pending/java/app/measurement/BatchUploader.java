package app.measurement;

import android.app.Service;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.callbacks.TaskDispatcher;
import app.clock.Clock;
import app.collection.MenuItemMap;
import app.tasks2.FontRequestWorker;
import app.telemetry.Dispatcher;
import app.widget.MultiFactory;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbx;
import com.google.android.gms.internal.measurement.zzcc;
import com.google.android.gms.internal.measurement.zzhl;
import com.google.android.gms.internal.measurement.zzhp;
import com.google.android.gms.internal.measurement.zzhq;
import com.google.android.gms.internal.measurement.zzhw;
import com.google.android.gms.internal.measurement.zzqr;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BatchUploader implements ComponentProvider {
    public static volatile BatchUploader instance;
    public final MeasurementContext measurementContext;
    public CacheHolder database;
    public final ServiceContext codec;
    public final ServiceContext networkClient;
    public final ConfigStore remoteConfig;
    public final HashMap appConfigs;
    public final HashMap appSettings2;
    public final HashMap consentCache;
    public ConsentController callbackManager;
    public AppSettings2 connectivityReceiver;
    public AppInstanceIds adIdHelper;
    public ConsentStore consentStore;
    public FileLock fileLock;
    public FileChannel fileChannel;
    public long lastBundleTime;
    public final ExperimentGate logger;
    public final AtomicBoolean started;
    public int batchSize;
    public boolean uploadInProgress;
    public long lastUploadTime;
    public UploadRecord appSession;
    public ServiceContext conditionalPropertyStore;
    public ConfigState configState;
    public UploadAlarm uploadAlarm;
    public final LinkedList appIdsWithTriggers = new LinkedList<>();
    public boolean hasPendingUpload;
    public boolean isInitialized;
    public boolean configFetching;
    public int retryCount;
    public long lastBatchTime;
    public String currentAppId;
    public final HashMap aggregateCache = new HashMap<>();
    public final Dispatcher bundleTask = new Dispatcher(this, 6);

    public ArrayList pendingUploads;

    public ArrayList pendingEvents;

    public ArrayList failedRowIds;

    /**
     * Each component is initialized before it is stored. The rest of startup is posted to the
     * scheduler as a task, after every field above is set.
     */
    public BatchUploader(FontRequestWorker worker) {
        this.started = new AtomicBoolean(false);
        this.measurementContext = MeasurementContext.obtain(worker.appContext, null, null);
        lastBundleTime = -1L;
        this.logger = new ExperimentGate(this);
        ServiceContext storageContext = new ServiceContext(this, 2);
        storageContext.initialize();
        this.codec = storageContext;
        ServiceContext clientContext = new ServiceContext(this, 0);
        clientContext.initialize();
        this.networkClient = clientContext;
        ConfigStore configStore = new ConfigStore(this);
        configStore.initialize();
        this.remoteConfig = configStore;
        this.appConfigs = new HashMap();
        this.appSettings2 = new HashMap();
        this.consentCache = new HashMap();
        this.getConfigStore().post(new TaskDispatcher(this, worker));
    }

    public static final void removeEventParam(zzhl event, String paramName) {
        List params = event.zzp();

        // Only the first param with this name is removed. Stopping right after removal also avoids
        // indices shifting.
        for (int index = 0; index < params.size(); ++index) {
            if (paramName.equals(((zzhq) params.get(index)).zzg())) {
                event.zzh(index);
                break;
            }
        }

    }

    /**
     * Only the first error is kept. If an _err param already exists, neither _err nor _ev is
     * added.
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
     * Keys match ignoring case. Returns the first value of the first matching key, or null when
     * headers are null, no key matches, or its list is empty.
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

    public static final boolean hasIdentifiers(AppInfoParcel info) {
        return !TextUtils.isEmpty(info.appInstanceId) || !TextUtils.isEmpty(info.remoteConfigHash);
    }

    /**
     * A non-empty identity string takes precedence over the stored flag.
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

        // Reached when the string is empty, or when its status is outside the four handled states.
        return consentValue;
    }

    /**
     * A missing component and an uninitialized one fail with different messages.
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
     * Double-checked locking on a volatile field builds one instance per process. The service only
     * matters on the first call, and later calls return the same instance.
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
     * Must run on the worker thread. Returns an empty list when the flag is off for the app or the
     * package name is null.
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
                int[] sources = triggerData.getIntArray("uriSources");
                long[] timestamps = triggerData.getLongArray("uriTimestamps");
                // Without sources, timestamps are ignored and nothing is logged.
                if (sources != null) {
                    // Pruning needs a timestamp for every source. When the arrays differ in
                    // length, nothing is pruned, but stored URIs are still returned below.
                    if (timestamps == null || timestamps.length != sources.length) {
                        this.getEventStore().error.log("Uri sources and timestamps do not match");
                    } else {
                        for(int idx = 0; idx < sources.length; ++idx) {
                            CacheHolder store = this.database;
                            requireInitialized(store);
                            MeasurementContext measurementCtx = (MeasurementContext) store.owner;
                            String[] args = new String[3];
                            args[0] = packageName;
                            int source = sources[idx];
                            long timestamp = timestamps[idx];
                            // An empty package name throws here before any database access.
                            Preconditions.checkNotEmpty(packageName);
                            store.checkOnWorkerThread();
                            store.checkStarted();

                            try {
                                SQLiteDatabase db = store.getDatabase();
                                args[1] = String.valueOf(source);
                                args[2] = String.valueOf(timestamp);
                                // Each pair deletes this app's rows for that source with a
                                // timestamp at or before the given one.
                                int pruned = db.delete("trigger_uris", "app_id=? and source=? and timestamp_millis<=?", args);
                                AppLogger logger = measurementCtx.appLogger;
                                MeasurementContext.checkComponent(logger);
                                logger.verbose.logWithThreeArgs("Pruned " + pruned + " trigger URIs. appId, source, timestamp", packageName, source, timestamp);
                            } catch (SQLiteException e) {
                                AppLogger logger = measurementCtx.appLogger;
                                MeasurementContext.checkComponent(logger);
                                KeyHolder masked = AppLogger.wrapLogString(packageName);
                                logger.error.logWithArgs("Error pruning trigger URIs. appId", masked, e);
                            }
                        }
                    }
                }
            }

            CacheHolder databaseHolder = this.database;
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
                // Ordering by rowid returns URIs in insertion order.
                cursor = db.query("trigger_uris", projection, selection, selectionArgs, null, null, "rowid", null);
                if (!cursor.moveToFirst()) {
                    return eventList;
                }

                do {
                    String uri = cursor.getString(0);
                    // Null URIs become empty strings so each event always has a non-null URI.
                    String nonNullUri = uri != null ? uri : "";
                    long timestamp = cursor.getLong(1);
                    int resolvedSource = cursor.getInt(2);
                    eventList.add(new ParcelableEvent(nonNullUri, timestamp, resolvedSource));
                } while(cursor.moveToNext());
            } catch (SQLiteException e) {
                MeasurementContext ctx = (MeasurementContext) databaseHolder.owner;
                AppLogger logger1 = ctx.appLogger;
                MeasurementContext.checkComponent(logger1);
                logger1.error.logWithArgs("Error querying trigger uris. appId", AppLogger.wrapLogString(appId2), e);
                // On a query error the caller gets an empty list, not an exception. This list is
                // immutable, unlike the list returned when no rows are found.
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
    public final MultiFactory getWorkExecutor() {
        return this.measurementContext.workExecutor;
    }

    @Override
    public final AppLogger getEventStore() {
        MeasurementContext measurementData = this.measurementContext;
        Preconditions.checkNotNull(measurementData);
        AppLogger loggingFactory = measurementData.appLogger;
        MeasurementContext.checkComponent(loggingFactory);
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
        MeasurementContext.checkComponent(appInstanceIdState);
        return appInstanceIdState;
    }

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

    public final ConditionalPropertyCallback getRandomSource() {
        MeasurementContext storeFactory = this.measurementContext;
        Preconditions.checkNotNull(storeFactory);
        ConditionalPropertyCallback eventTriggerStore = storeFactory.randomSource;
        MeasurementContext.checkUtility(eventTriggerStore);
        return eventTriggerStore;
    }

    /**
     * Returns null when analytics storage is not granted.
     */
    public final String generateRandomId(ConsentSettings consentSettings) {
        if (consentSettings.isGranted(ConsentType.ANALYTICS_STORAGE)) {
            byte[] randomBytes = new byte[16];
            this.getRandomSource().getSecureRandom().nextBytes(randomBytes);
            // Sixteen random bytes give 32 hex digits. Sign 1 keeps the number non-negative, and
            // %032x zero-pads, so leading zero bytes still give 32 characters.
            return String.format(Locale.US, "%032x", new BigInteger(1, randomBytes));
        }
        return null;
    }

    public final void upgradeStorageIfNeeded() {
        this.getConfigStore().assertOnWorkerThread();
        this.checkInitialized();
        // The flag is set before any lock or file work and never cleared here, so this runs once
        // per instance, even when a step below fails and returns early.
        if (!this.hasPendingUpload) {
            this.hasPendingUpload = true;
            this.getConfigStore().assertOnWorkerThread();
            FileLock lock = fileLock;
            MeasurementContext measurementDataContainer = this.measurementContext;
            String path;
            // A lock that is still valid is reused, and the existing channel is used for the
            // version check.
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
                    // A null lock means another process holds it. A lock already held in this
                    // process throws OverlappingFileLockException instead.
                    fileLock = this.fileChannel.tryLock();
                    if (this.fileLock == null) {
                        this.getEventStore().error.log("Storage concurrent data access panic");
                        return;
                    }

                    this.getEventStore().verbose.log("Storage concurrent access okay");
                } catch (FileNotFoundException e) {
                    this.getEventStore().error.logWithArg(e, "Failed to acquire storage lock");
                    return;
                } catch (IOException ex) {
                    this.getEventStore().error.logWithArg(ex, "Failed to access storage lock file");
                    return;
                } catch (OverlappingFileLockException e) {
                    this.getEventStore().warning.logWithArg(e, "Storage lock already acquired");
                    return;
                }
            } else {
                this.getEventStore().verbose.log("Storage concurrent access okay");
            }

            // The stored format version is a 4-byte int at the start of the lock file.
            FileChannel readChannel = fileChannel;
            this.getConfigStore().assertOnWorkerThread();
            int previousVersion = 0;
            // Without an open channel the stored version is treated as 0.
            if (readChannel != null && this.fileChannel.isOpen()) {
                ByteBuffer byteBuffer = ByteBuffer.allocate(4);

                try {
                    // The channel can come from an earlier call that kept the lock, so reading
                    // starts again from offset 0.
                    fileChannel.position(0L);
                    FileChannel channel = fileChannel;
                    int readBytes = channel.read(byteBuffer);
                    // A result of -1 means the file was empty. That is logged as nothing, and the
                    // version stays 0, like any short read.
                    if (readBytes != 4) {
                        if (readBytes != -1) {
                            this.getEventStore().warning.logWithArg(readBytes, "Unexpected data length. Bytes read");
                        }
                    } else {
                        ((Buffer)byteBuffer).flip();
                        previousVersion = byteBuffer.getInt();
                    }
                } catch (IOException ex) {
                    this.getEventStore().error.logWithArg(ex, "Failed to read from channel");
                }
            } else {
                this.getEventStore().error.log("Bad channel to read from");
            }
            SessionParamsBuilder serviceContext = measurementDataContainer.getSessionParams();
            serviceContext.checkReady();
            int currentVersion = serviceContext.versionCode;
            this.getConfigStore().assertOnWorkerThread();
            // A stored version above the running one is logged and left untouched. An equal
            // version needs no write. Only a lower one, including 0 from an empty or unreadable
            // file, is rewritten.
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
                                // Truncating first leaves the file holding exactly the 4 new bytes
                                // rather than new bytes over older data.
                                fileChannel.truncate(0L);
                                FileChannel channel = fileChannel;

                                channel.write(versionBuffer);
                                fileChannel.force(true);
                                // The file size is checked rather than the write's return value,
                                // so a short write shows up as a size other than 4.
                                if (this.fileChannel.size() != 4L) {
                                    this.getEventStore().error.logWithArg(this.fileChannel.size(), "Error writing to channel. Bytes written");
                                }
                            } catch (IOException ex) {
                                this.getEventStore().error.logWithArg(ex, "Failed to write to channel");
                                // Leaving the block falls through to the upgrade-failed log below.
                                break versionWrite;
                            }

                            this.getEventStore().verbose.logWithArgs("Storage version upgraded. Previous, current version", previousVersion, currentVersion);
                            return;
                        }

                        // A closed or missing channel also ends in the upgrade-failed log.
                        this.getEventStore().error.log("Bad channel to read from");
                    }

                    this.getEventStore().error.logWithArgs("Storage version upgrade failed. Previous, current version", previousVersion, currentVersion);
                    return;
                }

            } else {
                this.getEventStore().error.logWithArgs("Panic: can't downgrade version. Previous, current version", previousVersion, currentVersion);
            }
        }
    }

    public final void checkInitialized() {
        if (!this.started.get()) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    /**
     * Each restricted field listed for the app strips or alters the matching part of the upload.
     * The config is loaded before each check.
     */
    public final void applyUploadSettings(zzhw uploadData, String appId) {
        ConfigStore configStore = this.remoteConfig;
        requireInitialized(configStore);
        configStore.checkOnWorkerThread();
        configStore.ensureLoaded(appId);
        MenuItemMap restrictions = configStore.restrictedFields;
        Set allowedSet = (Set<String>) restrictions.get(appId);
        if (allowedSet != null) {
            uploadData.zzl(allowedSet);
        }

        requireInitialized(configStore);
        configStore.checkOnWorkerThread();
        configStore.ensureLoaded(appId);
        // Either device_model or device_info triggers the same removal.
        if (restrictions.get(appId) != null && (((Set)restrictions.get(appId)).contains("device_model") || ((Set)restrictions.get(appId)).contains("device_info"))) {
            uploadData.zzs();
        }

        requireInitialized(configStore);
        if (configStore.shouldTruncateVersion(appId)) {
            String version = uploadData.zzaK();
            if (!TextUtils.isEmpty(version)) {
                // Only the part before the first dot is kept, so "4.12.1" becomes "4". A version
                // with no dot is left as it is.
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
            // The _id user property is removed only when present.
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
        if (configStore.isRestricted(appId)) {
            uploadData.zzq();
            ConsentSettings consentSettings = this.getConsentSettings(appId);
            if (consentSettings.isGranted(ConsentType.ANALYTICS_STORAGE)) {
                HashMap timers = this.consentCache;
                // Timers are kept per app. With a timeout of 1800000 and a start time of 1000, the
                // same timer is reused until elapsed realtime passes 1801000. Elapsed realtime is
                // unaffected by wall-clock changes.
                SessionTimer timer = (SessionTimer)timers.get(appId);
                // A timer is replaced once its lifetime has passed.
                if (timer == null || this.getFlags().getLong(appId, Flags.sessionTimerTimeout) + timer.startTime < SystemClock.elapsedRealtime()) {
                    timer = new SessionTimer(this, this.getRandomSource().generateId());
                    timers.put(appId, timer);
                }

                // While the timer lives, the same session name is sent for this app.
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

}
