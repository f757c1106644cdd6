package app.measurement;

import android.app.AlarmManager;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.text.TextUtils;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzck;
import com.google.android.gms.internal.measurement.zzgi;
import com.google.android.gms.internal.measurement.zzhw;
import com.google.android.gms.internal.measurement.zzin;
import com.google.android.gms.internal.measurement.zzio;
import consent.WakefulIntentHolder;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import settings.TaskRunner;
import time.Clock2;
import app.support.util.MapHelperHolder;

public final class BatchUploader implements ComponentProvider {
    public EventDatabase database;
    public ConsentStore consentStore;
    public AppSettings2 connectivityReceiver;
    public DiagnosticLogger logger;
    public AppInstanceIds adIdHelper;
    public ServiceContext conditionalPropertyStore;
    public long lastUploadTime;
    public boolean hasPendingUpload;
    public ArrayList pendingEvents;
    public int retryCount;
    public boolean configFetching;
    public boolean isInitialized;
    public boolean uploadInProgress;
    public String currentAppId;
    public ArrayList failedRowIds;
    public FileLock fileLock;
    public FileChannel fileChannel;
    public ArrayList pendingUploads;
    public UploadRecord appSession;
    public long lastBatchTime;
    public ConsentController callbackManager;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final LinkedList appIdsWithTriggers = new LinkedList<>();
    public final MeasurementContext measurementContext;
    public long firstUploadTime;
    public final ServiceContext codec;
    public final ServiceContext networkClient;
    public final ConfigStore remoteConfig;
    public final HashMap appConfigs;
    public final HashMap appSettings2;

    /**
     * Returns 0 when ad personalization is granted and 1 otherwise. The source recorded in
     * sourceHolder tells which rule decided.
     */
    public final int getAdPersonalizationState(String str, WakefulIntentHolder sourceHolder) {
        ConsentStatus consentStatus2;
        ConsentType consentType = ConsentType.AD_PERSONALIZATION;
        ConfigStore configStore = this.remoteConfig;
        zzgi flag = configStore.getFlag(str);
        if (flag == null) {
            // Without config for this app the answer falls back to not granted.
            sourceHolder.setSource(consentType, ConsentSource.FAILSAFE);
            return 1;
        }
        EventDatabase eventDatabase = this.database;
        requireInitialized(eventDatabase);
        AppRecord appRecord = eventDatabase.getAppRecord(str);
        if (appRecord != null) {
            TaskRunner taskRunnerFromName = TaskRunner.fromName(appRecord.getEmail());
            ConsentStatus consentStatus3 = ConsentStatus.POLICY;
            // Only a POLICY target lets an enforced remote status win. An UNINITIALIZED status
            // falls through to the remote default below.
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

    public final Boolean isAppVersionCurrent(AppRecord appRecord) {
        try {
            MeasurementContext measurementContext = this.measurementContext;
            // -2147483648 (Integer.MIN_VALUE) marks a record without a usable version code. Such a
            // record is matched on versionName instead.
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
            // A missing package gives null rather than FALSE, so callers see three outcomes:
            // current, stale, or unknown.
            return null;
        }
    }

    public final void stopUploadServices() {
        getConfigStore().assertOnWorkerThread();
        // Services stay up while a fetch, a network check or an upload is still in progress.
        if (this.configFetching || this.isInitialized || this.uploadInProgress) {
            AppLogger eventStore = getEventStore();
            Boolean valueOf = Boolean.valueOf(this.configFetching);
            Boolean valueOf2 = Boolean.valueOf(this.isInitialized);
            Boolean valueOf3 = Boolean.valueOf(this.uploadInProgress);
            eventStore.verboseLogger.logThreeArgs("Not stopping services. fetch, network, upload", valueOf, valueOf2, valueOf3);
            return;
        }
        getEventStore().verboseLogger.log("Stopping uploading service(s)");
        ArrayList pendingListeners = this.pendingEvents;
        if (pendingListeners == null) {
            return;
        }
        // Pending runnables run once and are then dropped.
        for (Runnable runnable : (ArrayList<Runnable>) pendingListeners) {
            runnable.run();
        }
        List pendingList = this.pendingEvents;
        Preconditions.checkNotNull(pendingList);
        pendingList.clear();
    }

    public final void updateEngagementProperty(zzhw bundle, long j, boolean z) {
        String str;
        // z selects the session-scoped "_se" sum and !z the lifetime "_lte" sum.
        if (true != z) {
            str = "_lte";
        } else {
            str = "_se";
        }
        EventDatabase eventDatabase = this.database;
        requireInitialized(eventDatabase);
        ConditionalProperty engagementSumProperty = eventDatabase.getUserProperty(bundle.zzaF(), str);
        if (engagementSumProperty == null || engagementSumProperty.value == null) {
            String entityId = bundle.zzaF();
            ((Clock2) getAppServices()).getClass();
            engagementSumProperty = new ConditionalProperty(entityId, "auto", str, System.currentTimeMillis(), Long.valueOf(j));
        } else {
            String entityId = bundle.zzaF();
            Object obj = engagementSumProperty.value;
            ((Clock2) getAppServices()).getClass();
            // The new value is the stored sum plus j: stored 5000 plus j 1200 gives 6200.
            Long propertyValue = Long.valueOf(j + ((Long) obj).longValue());
            engagementSumProperty = new ConditionalProperty(entityId, "auto", str, System.currentTimeMillis(), propertyValue);
        }
        zzin builder = zzio.zze();
        builder.zzf(str);
        ((Clock2) getAppServices()).getClass();
        builder.zzg(System.currentTimeMillis());
        builder.zze(((Long) engagementSumProperty.value).longValue());
        zzio built = (zzio) builder.zzba();
        // An existing parameter for this name is replaced in place, so the bundle never carries
        // two entries for it.
        int idx = ServiceContext.findParamIndex(bundle, str);
        if (idx >= 0) {
            bundle.zzaC(idx, built);
        } else {
            bundle.zzp(built);
        }
        // The bundle always receives the value, but the database is written only for a positive
        // increment.
        if (j > 0) {
            EventDatabase eventDatabase2 = this.database;
            requireInitialized(eventDatabase2);
            eventDatabase2.storeUserProperty(engagementSumProperty);
            String lifetimeOrSessionScoped = true != z ? "lifetime" : "session-scoped";
            getEventStore().verboseLogger.logTwoArgs("Updated engagement user property. scope, value", lifetimeOrSessionScoped, engagementSumProperty.value);
        }
    }

    public final void scheduleNotifyNextAppRunnable() {
        getConfigStore().assertOnWorkerThread();
        if (this.appIdsWithTriggers.isEmpty()) {
            return;
        }
        if (this.callbackManager == null) {
            this.callbackManager = new ConsentController(this, measurementContext, 2);
        }
        // A non-zero delay means a run is already scheduled, so it is not scheduled twice.
        if (this.callbackManager.nextRunDelay != 0) {
            return;
        }
        ((Clock2) getAppServices()).getClass();
        long timeSinceBatch = SystemClock.elapsedRealtime() - this.lastBatchTime;
        // The wait counts from the last batch and never goes below 0: a 5000 ms flag with 2000 ms
        // already elapsed gives 3000.
        long delayMs = Math.max(0L, (long) ((Integer) Flags.notifyNextAppDelay.get(null)).intValue() - timeSinceBatch);
        AppLogger eventStore = getEventStore();
        eventStore.verboseLogger.logValue(Long.valueOf(delayMs), "Scheduling notify next app runnable, delay in ms");
        if (this.callbackManager == null) {
            this.callbackManager = new ConsentController(this, measurementContext, 2);
        }
        this.callbackManager.schedule(delayMs);
    }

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
        if (!hasIdentifiers(appInfoParcel)) {
            return;
        }
        // With measurement disabled only consent is updated, and no transaction is opened.
        if (!appInfoParcel.measurementEnabled) {
            updateAppConsent(appInfoParcel);
            return;
        }
        EventDatabase eventDatabase = this.database;
        requireInitialized(eventDatabase);
        // Every path after this either commits or ends the transaction. Each catch ends it before
        // rethrowing, so a failure never leaves it open.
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
        try {
            if (conditionalProperty != null) {
                getEventStore().debugLogger.logTwoArgs("Removing conditional user property", conditionalUserProperty.name, this.measurementContext.valueFormatter.format(conditionalUserProperty.value.name));
                EventDatabase eventDatabase3 = this.database;
                requireInitialized(eventDatabase3);
                eventDatabase3.removeConditionalProperty(str, conditionalUserProperty.value.name);
                // An active property is also cleared from the active set, not just removed.
                if (conditionalProperty.active) {
                    EventDatabase eventDatabase4 = this.database;
                    requireInitialized(eventDatabase4);
                    eventDatabase4.clearActiveProperty(str, conditionalUserProperty.value.name);
                }
                eventParcel = conditionalUserProperty.expiredEvent;
                if (eventParcel != null) {
                    EventParams eventParams = eventParcel.params;
                    Bundle bundle = eventParams != null ? eventParams.copyBundle() : null;
                    // The expiry event carries the stored property's origin, not the origin of the
                    // request.
                    EventParcel eventParcelCreateEvent = getRandomSource().createEvent(eventParcel.name, bundle, conditionalProperty.origin, eventParcel.timestamp, true);
                    Preconditions.checkNotNull(eventParcelCreateEvent);
                    processEvent2(eventParcelCreateEvent, appInfoParcel);
                }
            } else {
                // A missing property is only a warning. The transaction is still marked
                // successful.
                getEventStore().warnLogger.logTwoArgs("Conditional user property doesn't exist", AppLogger.wrapLogString(conditionalUserProperty.name), this.measurementContext.valueFormatter.format(conditionalUserProperty.value.name));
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

    public final boolean isEventBelowLimit(String str, String str2) {
        EventDatabase eventDatabase = this.database;
        requireInitialized(eventDatabase);
        EventRecord eventRecord = eventDatabase.getEventRecord("events", str, str2);
        // True when the event has no record yet or its sample count is below 1.
        return eventRecord == null || eventRecord.sampleCount < 1;
    }

    public final void scheduleUpload() {
        getConfigStore().assertOnWorkerThread();
        checkInitialized();
        // lastUploadTime is read on the elapsedRealtime clock, and 0 means no suspension.
        if (this.lastUploadTime > 0) {
            ((Clock2) getAppServices()).getClass();
            // uploads stay suspended for an hour after the suspension started
            long remaining = 3600000L - Math.abs(SystemClock.elapsedRealtime() - this.lastUploadTime);
            // Suspended 20 minutes ago, remaining is 2400000 ms, and scheduling stops until later.
            if (remaining > 0) {
                getEventStore().verboseLogger.logValue(Long.valueOf(remaining), "Upload has been suspended. Will update scheduling later in approximately ms");
                getNetworkReceiver().unregister();
                ConsentStore consentStore = this.consentStore;
                requireInitialized(consentStore);
                consentStore.releaseLock();
                return;
            }
            // The hour has passed, so the suspension is lifted before normal scheduling.
            this.lastUploadTime = 0L;
        }
        if (this.measurementContext.isUploadAllowed() && hasEvents()) {
            ((Clock2) getAppServices()).getClass();
            long now = System.currentTimeMillis();
            getFlags();
            long minUploadDelay = Math.max(0L, ((Long) Flags.minUploadDelay.get(null)).longValue());
            EventDatabase eventDatabase = this.database;
            requireInitialized(eventDatabase);
            boolean hasRealtime;
            // Realtime data in either raw_events or the queue switches to the realtime intervals.
            if (eventDatabase.queryForLong("select count(1) > 0 from raw_events where realtime = 1", null) == 0L) {
                EventDatabase eventDatabase1 = this.database;
                requireInitialized(eventDatabase1);
                hasRealtime = eventDatabase1.queryForLong("select count(1) > 0 from queue where has_realtime = 1", null) != 0L;
            } else {
                hasRealtime = true;
            }
            long uploadInterval;
            if (hasRealtime) {
                String debugApp = getFlags().getSystemProperty("debug.firebase.analytics.app");
                // An unset debug app, or ".none.", means no debug app.
                if (!TextUtils.isEmpty(debugApp) && !".none.".equals(debugApp)) {
                    getFlags();
                    uploadInterval = Math.max(0L, ((Long) Flags.debugUploadIntervalMs.get(null)).longValue());
                } else {
                    getFlags();
                    uploadInterval = Math.max(0L, ((Long) Flags.uploadIntervalMs.get(null)).longValue());
                }
            } else {
                getFlags();
                uploadInterval = Math.max(0L, ((Long) Flags.realtimeUploadIntervalMs.get(null)).longValue());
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
            // With no stored events nextUploadTime stays 0, and nothing is scheduled.
            if (lastEventTime != 0L) {
                // Folding with Math.abs turns a timestamp ahead of now into the same distance
                // behind it, so clock skew never pushes the schedule forward: with now 100000, a
                // last event at 110000 counts as 90000.
                long eventTime = now - Math.abs(lastEventTime - now);
                long uploadTime = now - Math.abs(lastUpload - now);
                long retryTime = now - Math.abs(lastRetry - now);
                nextUploadTime = minUploadDelay + eventTime;
                long latestAttempt = Math.max(uploadTime, retryTime);
                // Once an attempt has been made, realtime data is scheduled one interval after the
                // earlier of the last event and the last attempt.
                if (hasRealtime && latestAttempt > 0L) {
                    nextUploadTime = Math.min(eventTime, latestAttempt) + uploadInterval;
                }
                requireInitialized(uploadCodec);
                // Outside the window, the next time is one interval after the latest attempt.
                if (!uploadCodec.isWithinWindow(latestAttempt, uploadInterval)) {
                    nextUploadTime = latestAttempt + uploadInterval;
                }
                // Backoff applies only when the last retry is no earlier than the last event.
                if (retryTime != 0L && retryTime >= eventTime) {
                    // exponential backoff after a failed upload; gives up once the attempts run out
                    int attempt = 0;
                    while (true) {
                        getFlags();
                        // The cap of 20 keeps the shift at most 19, so 1L << attempt stays small.
                        // Running out of attempts sets the time to 0, and then no upload is
                        // scheduled.
                        if (attempt >= Math.min(20, Math.max(0, ((Integer) Flags.maxBackoffAttempts.get(null)).intValue()))) {
                            nextUploadTime = 0L;
                            break;
                        }
                        getFlags();
                        // Each pass adds base × 2^attempt to the running time. With a base of
                        // 60000 the additions are 60000, 120000, 240000 and so on, until the total
                        // passes retryTime.
                        nextUploadTime += Math.max(0L, ((Long) Flags.backoffBaseMs.get(null)).longValue()) * (1L << attempt);
                        if (nextUploadTime > retryTime) {
                            break;
                        }
                        attempt++;
                    }
                }
            }
            // A 0 time means no events or exhausted backoff. The receiver is dropped and the lock
            // released without scheduling.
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
                // The connectivity receiver is registered only once, tracked by registered, so a
                // later network change can trigger rescheduling.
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
            // The schedule keeps at least minGap after nextAttempt when the codec reports
            // nextAttempt outside that window.
            long scheduledTime = !uploadCodec.isWithinWindow(nextAttempt, minGap) ? Math.max(nextUploadTime, nextAttempt + minGap) : nextUploadTime;
            getNetworkReceiver().unregister();
            ((Clock2) getAppServices()).getClass();
            long delayMs = scheduledTime - System.currentTimeMillis();
            // A due time already in the past gets the fallback delay instead, and now is stored as
            // the last upload time.
            if (delayMs <= 0) {
                getFlags();
                delayMs = Math.max(0L, ((Long) Flags.fallbackDelayMs.get(null)).longValue());
                LongPref longPref = this.adIdHelper.lastUploadPref;
                ((Clock2) getAppServices()).getClass();
                longPref.setValue(System.currentTimeMillis());
            }
            AppLogger eventStore3 = getEventStore();
            eventStore3.verboseLogger.logValue(Long.valueOf(delayMs), "Upload scheduled in approximately ms");
            ConsentStore consentStore4 = this.consentStore;
            requireInitialized(consentStore4);
            consentStore4.acquireLock();
            MeasurementContext measurementContext3 = (MeasurementContext) consentStore4.context;
            measurementContext3.getClass();
            Context context = measurementContext3.context;
            boolean zIsReceiverRegistered = RandomSource.isReceiverRegistered(context);
            AppLogger appLogger = measurementContext3.appLogger;
            // These checks only log. Scheduling goes ahead even when the receiver or service is
            // unregistered or disabled.
            if (!zIsReceiverRegistered) {
                MeasurementContext.prepareLogger(appLogger);
                appLogger.debugLogger.log("Receiver not registered/enabled");
            }
            if (!RandomSource.isServiceRegistered(context)) {
                MeasurementContext.prepareLogger(appLogger);
                appLogger.debugLogger.log("Service not registered/enabled");
            }
            consentStore4.releaseLock();
            MeasurementContext.prepareLogger(appLogger);
            appLogger.verboseLogger.logValue(Long.valueOf(delayMs), "Scheduling upload, millis");
            measurementContext3.clock.getClass();
            // The trigger time is on the elapsedRealtime clock to match alarm type 2,
            // ELAPSED_REALTIME_WAKEUP.
            long triggerAtMillis = SystemClock.elapsedRealtime() + delayMs;
            // A short delay is stored in the alarm state only when no time is stored there yet.
            if (delayMs < Math.max(0L, ((Long) Flags.minDelayMs.get(null)).longValue()) && consentStore4.getAlarmState().scheduledTime == 0L) {
                consentStore4.getAlarmState().setScheduledTime(delayMs);
            }
            // Below API 24 an inexact repeating alarm is used, with an interval of at least
            // delayMs. A null AlarmManager means nothing is scheduled.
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
            // The job may run between delayMs and twice delayMs: a 30000 ms delay runs between 30
            // and 60 seconds.
            zzck.zza(context, new JobInfo.Builder(jobId, componentName).setMinimumLatency(delayMs).setOverrideDeadline(delayMs + delayMs).setExtras(extras).build(), "com.google.android.gms", "UploadAlarm");
            return;
        }
        getEventStore().verboseLogger.log("Nothing to upload or uploading impossible");
        getNetworkReceiver().unregister();
        ConsentStore consentStore5 = this.consentStore;
        requireInitialized(consentStore5);
        consentStore5.releaseLock();
    }
}
