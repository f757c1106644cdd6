/*
 * Runs one of about thirty unrelated small jobs, chosen by the integer taskType fixed at
 * construction, with firstArg and secondArg holding the two operands that run() casts to whatever
 * that branch needs. Most branches forward straight into another object: IPC client state,
 * measurement consent, session and service calls, activity recreation, future callbacks,
 * image-draw tracking and auth callbacks. Three branches carry their own logic: type 11 and 12
 * manage a messenger client's binding and request timeouts, type 15 performs the whole ordered
 * measurement start-up on the worker thread, and type 7 drains a sequential executor's queue.
 * toString gives custom text only for types 6 and 7. The constructors differ in which argument
 * lands in which field.
 */
package app.tasks2;

import app.callbacks.AppEventReceiver;
import app.callbacks.TaskDispatcher;

import app.intent.MessengerIpcClient;
import app.intent.ClientTask;
import app.intent.MessengerRequest;
import app.intent.MessengerIpcException;
import app.map.GoogleMapWrapper;
import app.measurement.MeasurementContext;
import app.measurement.AppLogger;
import app.measurement.KeyHolder;
import app.measurement.TaskScheduler;
import app.measurement.MeasurementConfig;
import app.measurement.AppInfoParcel;
import app.measurement.SessionParamsBuilder;
import app.measurement.ServiceClient;
import app.measurement.PrefsSession;
import app.measurement.LongPref;
import app.measurement.ConfigFlag;
import app.measurement.Flags;
import app.measurement.ConsentType;
import app.measurement.ConsentSettings;
import app.measurement.ConsentStatus;
import app.measurement.PostMedia;
import app.measurement.Ticket;
import app.measurement.AppService;
import app.measurement.BatchUploader;
import app.measurement.ConditionalUserProperty;
import app.measurement.PostTicket;
import app.measurement.ActivityTimer;
import app.measurement.User;
import app.measurement.ComponentProvider;
import app.measurement.StatusRecord;
import app.measurement.ServiceCallbacks;
import app.measurement.SettingsBaseBinding;
import app.measurement.ConsentListener;
import app.measurement.DelayedTask;
import app.measurement.ReferrerRequest;
import app.measurement.MeasurementService;
import app.measurement.AuxiliaryComponent;
import app.measurement.InitParams;
import app.measurement.AppIdResources;
import app.measurement.UploadJobScheduler;
import app.measurement.ServiceTask;
import app.measurement.ConditionalPropertyCallback;
import app.measurement.UploadSettings;
import app.measurement.PreInitComponent;
import app.measurement.DmaConsentSettings;
import app.measurement.ScheduledJob;
import app.logging.LogChannel;
import app.health.HealthMonitor;
import app.environment.AppEnvironment;
import app.environment.PackageWrapper;
import app.holder.ValueHolder;
import app.compat.ReceiverCompat;
import app.widget.MultiFactory;
import app.attestation.TokenRefresher;
import app.attestation.CredentialHelper;
import auth.errors.VerificationError;
import auth.credential.PhoneAuthCallbacks;
import app.certificate.CertificateInfo;
import app.activity.LifecycleCallbacks;
import app.activity.RecreateHelper;
import registry.RequestExecutor;
import androidx.core.content.res.ResourcesCompat;
import app.adapter.DelegatingAdapter;
import app.data.CursorSource;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;
import app.queue.QueueHolder;
import app.queue.QueueItem;
import app.executor.ExecutorTask;
import app.images.ImageState;
import app.threads.ThreadChecks;
import app.draw.DrawListener;
import app.jobs.ServiceHolder;
import app.future.TaskFuture;

import com.google.android.gms.internal.measurement.zzbr;
import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.internal.measurement.zzdh;
import com.google.android.gms.internal.measurement.zzih;
import com.google.android.gms.internal.measurement.zzqr;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

/**
 * The type never changes after construction, but the operand fields are public and mutable. Type 7
 * rewrites firstArg as it works, so one instance carries state between run() and toString().
 */
public final class TaskRunnable implements Runnable {
    /**
     * Branch selector for run() and toString(). Values 0 through 28 have explicit cases, and any
     * other value, such as the 29 set by the TokenRefresher constructor, reaches the default
     * branch of run().
     */
    public final int taskType;
    /**
     * First operand, cast per branch. For type 7 it holds the Runnable being executed, or null
     * between tasks, and toString reports it.
     */
    public Object firstArg;
    /**
     * Second operand, cast per branch. For type 7 it is the SequentialExecutor whose queue is
     * drained and whose monitor guards the worker state.
     */
    public Object secondArg;

    /**
     * Type 28 with both operands null, so firstArg and secondArg must be assigned through the
     * public fields before run() dispatches the verification failure.
     */
    public TaskRunnable() {
        this.taskType = 28;
    }

    /**
     * Type 11: firstArg is the client and secondArg the binder it received. Every change to the
     * client is made while holding the client's monitor, so messenger and state are updated
     * together relative to other code that locks the same client.
     */
    private final void onServiceConnected() {
        MessengerIpcClient client = (MessengerIpcClient) this.firstArg;
        IBinder binder = (IBinder) this.secondArg;
        synchronized (client) {
            // A null binder is reported through handleFailure instead of being wrapped, and state
            // is left as it was.
            if (binder != null) {
                try {
                    client.messenger = new GoogleMapWrapper(binder);
                } catch (RemoteException e) {
                    // Returning here skips the state change and the scheduled task, so a client
                    // whose wrapper could not be built never reaches state 2.
                    client.handleFailure(e.getMessage());
                    return;
                }
                // The messenger is assigned before the state becomes 2, and only after that is the
                // follow-up ClientTask queued on the owner's executor.
                client.state = 2;
                ((ScheduledExecutorService) client.owner.executor).execute(new ClientTask(client, 0));
            } else {
                client.handleFailure("Null service connection");
            }
        }
    }

    /**
     * Type 12: secondArg is the request whose timer fired. The lookup by requestId means a request
     * that was already answered or removed is a no-op. For example, if request 5 has been answered
     * and dropped from pendingRequests, get(5) returns null and nothing is logged or failed.
     */
    private final void onRequestTimeout() {
        MessengerIpcClient client = (MessengerIpcClient) this.firstArg;
        int i = ((MessengerRequest) this.secondArg).requestId;
        synchronized (client) {
            MessengerRequest request = (MessengerRequest) client.pendingRequests.get(i);
            if (request != null) {
                Log.w("MessengerIpcClient", "Timing out request: " + i);
                // Removing the entry before failing it means any later response or timeout for the
                // same id finds nothing and cannot complete the request a second time.
                client.pendingRequests.remove(i);
                request.fail(new MessengerIpcException("Timed out waiting for response", null));
                // Called after the removal, so the idle check sees the pending map without the
                // timed-out request.
                client.unbindIfIdle();
            }
        }
    }

    /**
     * Type 15: secondArg is the MeasurementContext and firstArg the InitParams. It builds and
     * registers the components, then initializes utils, preferences, app identity and the upload
     * scheduler in that order, each bumping initializedCount. It then applies consent defaults,
     * handles a changed app id, starts collection and schedules trigger fetching. The steps read
     * one another's results, so their order matters.
     */
    private final void initializeMeasurement() {
        MeasurementContext runtime = (MeasurementContext) this.secondArg;
        TaskScheduler scheduler = runtime.scheduler;
        MeasurementContext.ensureInitialized(scheduler);
        // Everything below touches shared preferences, system services and component state, and is
        // required to run on the scheduler's worker thread.
        scheduler.checkOnWorkerThread();
        MeasurementConfig config = runtime.config;
        ((MeasurementContext) config.runtime).getClass();
        // The pre-init component is created, initialized and stored before the other components
        // are created.
        PreInitComponent preInitComponent = new PreInitComponent(runtime);
        preInitComponent.initialize();
        runtime.preInitComponent = preInitComponent;
        InitParams params = (InitParams) this.firstArg;
        zzdh initData = params.initData;
        // A missing initData gives an init version of 0, which is passed to SessionParamsBuilder
        // along with the params' version.
        long initVersion = initData == null ? 0L : initData.zza;
        SessionParamsBuilder sessionParams = new SessionParamsBuilder(runtime, params.version, initVersion);
        sessionParams.register();
        runtime.sessionParams = sessionParams;
        AuxiliaryComponent auxComponent = new AuxiliaryComponent(runtime);
        auxComponent.register();
        runtime.auxComponent = auxComponent;
        ServiceClient serviceClient = new ServiceClient(runtime);
        serviceClient.register();
        runtime.serviceClient = serviceClient;

        // Utilities: seed the random id generator.
        ConditionalPropertyCallback utils = runtime.utils;
        // Each component has an initialized guard, so a second pass through this method throws
        // IllegalStateException at the first guard instead of rebuilding state.
        if (utils.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        utils.checkOnWorkerThread();
        Random random = new SecureRandom();
        long randomSeed = random.nextLong();
        // A zero seed is retried once. If the retry is also zero, only a warning is logged, and
        // zero is still stored in randomSeed below.
        if (randomSeed == 0L) {
            randomSeed = random.nextLong();
            if (randomSeed == 0L) {
                AppLogger utilsLog = ((MeasurementContext) utils.runtime).logger;
                MeasurementContext.ensureInitialized(utilsLog);
                utilsLog.warnLogger.log("Utils falling back to Random for random id");
            }
        }
        utils.randomSeed.set(randomSeed);
        MeasurementContext utilsRuntime = (MeasurementContext) utils.runtime;
        // Every component initialized here adds one to this shared counter, which is compared with
        // expectedComponents after the upload scheduler step.
        utilsRuntime.initializedCount.incrementAndGet();
        utils.initialized = true;

        // Preferences and health monitor.
        PrefsSession prefs = runtime.prefs;
        if (prefs.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The preferences file is opened with mode 0, the platform's private mode.
        prefs.sharedPreferences = ((MeasurementContext) prefs.context).context
                .getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        // hasBeenOpened keeps the value read before this call, so on a first launch it is false
        // even though the stored flag is written as true for the next launch.
        prefs.hasBeenOpened = prefs.sharedPreferences.getBoolean("has_been_opened", false);
        if (!prefs.hasBeenOpened) {
            SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
            editor.putBoolean("has_been_opened", true);
            editor.apply();
        }
        // Negative flag values are clamped to 0, but the checkArgument just below rejects 0, so a
        // non-positive interval ends start-up with an IllegalArgumentException.
        long monitorInterval = Math.max(0L, ((Long) Flags.HEALTH_MONITOR_INTERVAL.get(null)).longValue());
        HealthMonitor healthMonitor = new HealthMonitor();
        healthMonitor.owner = prefs;
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty("health_monitor");
        com.google.android.gms.common.internal.Preconditions.checkArgument(monitorInterval > 0L);
        // The three health-monitor preference keys all share the health_monitor prefix that the
        // checkNotEmpty call above validated.
        healthMonitor.startKey = "health_monitor:start";
        healthMonitor.countKey = "health_monitor:count";
        healthMonitor.valueKey = "health_monitor:value";
        healthMonitor.intervalMillis = monitorInterval;
        prefs.healthMonitor = healthMonitor;
        ((MeasurementContext) prefs.context).initializedCount.incrementAndGet();
        prefs.initialized = true;

        // App identity.
        SessionParamsBuilder identity = runtime.sessionParams;
        // The app identity step fills the SessionParamsBuilder created earlier in this method.
        if (identity.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        MeasurementContext identityRuntime = (MeasurementContext) identity.runtime;
        AppLogger identityLog = identityRuntime.logger;
        MeasurementContext.ensureInitialized(identityLog);
        Long sdkVersion = identity.sdkVersion;
        Long dynamiteVersion = identity.dynamiteVersion;
        identityLog.verboseLogger.log("sdkVersion bundled with app, dynamiteVersion", sdkVersion, dynamiteVersion);
        Context context = identityRuntime.context;
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        AppLogger appLog = identityRuntime.logger;
        // Defaults are used whenever a lookup fails. versionName and appName stay Unknown, and
        // installerPackageName stays unknown if the installer query throws.
        String versionName = "Unknown";
        String fallbackAppId = "";
        String installerPackageName = "unknown";
        int versionCode;
        String appName;
        // Without a PackageManager every identity field falls back: versionCode becomes
        // Integer.MIN_VALUE and the names stay Unknown.
        if (packageManager == null) {
            MeasurementContext.ensureInitialized(appLog);
            KeyHolder appId = AppLogger.wrapLogString(packageName);
            appLog.errorLogger.log("PackageManager is null, app identity information might be inaccurate. appId", appId);
            versionCode = Integer.MIN_VALUE;
            appName = "Unknown";
            versionName = "Unknown";
        } else {
            try {
                // The platform throws IllegalArgumentException for a package it does not know.
                // installerPackageName then keeps its unknown default, and the null and store
                // checks below still apply to it.
                installerPackageName = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                MeasurementContext.ensureInitialized(appLog);
                KeyHolder appId = AppLogger.wrapLogString(packageName);
                appLog.errorLogger.log("Error retrieving app installer package name. appId", appId);
            }
            // A null installer is recorded as manual_install, the listed store package becomes an
            // empty string, and any other installer name is kept as returned.
            if (installerPackageName == null) {
                installerPackageName = "manual_install";
            } else if ("com.android.vending".equals(installerPackageName)) {
                installerPackageName = "";
            }
            appName = "Unknown";
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null) {
                    // A null or empty label leaves appName as Unknown. versionName and versionCode
                    // are taken from the PackageInfo whatever the label is.
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    if (!TextUtils.isEmpty(applicationLabel)) {
                        appName = applicationLabel.toString();
                    } else {
                        appName = "Unknown";
                    }
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                } else {
                    versionCode = Integer.MIN_VALUE;
                    appName = "Unknown";
                    versionName = "Unknown";
                }
            } catch (PackageManager.NameNotFoundException e) {
                MeasurementContext.ensureInitialized(appLog);
                KeyHolder appId = AppLogger.wrapLogString(packageName);
                appLog.errorLogger.log("Error retrieving package info. appId, appName", appId, appName);
                versionCode = Integer.MIN_VALUE;
            }
        }
        identity.packageName = packageName;
        identity.installerPackageName = installerPackageName;
        identity.versionName = versionName;
        identity.versionCode = versionCode;
        identity.appName = appName;
        // The app hash is reset to 0 on every identity initialization.
        identity.appHash = 0L;
        ConfigFlag ignoreAdmobFlag = Flags.IGNORE_ADMOB_APP_ID;
        MeasurementConfig identityConfig = identityRuntime.config;
        // Worked out as 1 only when the ignore-AdMob flag is off, an app id override exists, and
        // the runtime origin is am. Any other combination gives 0 and the override is not applied
        // below.
        int useAppIdOverride = !identityConfig.isEnabled(null, ignoreAdmobFlag)
                && !TextUtils.isEmpty(identityRuntime.getAppIdOverride())
                && "am".equals(identityConfig.isEnabled(null, ignoreAdmobFlag) ? null : identityRuntime.origin) ? 1 : 0;
        int measurementState = identityRuntime.getMeasurementState();
        String resourcePackage = identityRuntime.resourcePackageName;
        // States without their own case, including 2 and 5, fall to the default branch, which logs
        // both a disabled message and an invalid-state error.
        switch (measurementState) {
            case 0:
                MeasurementContext.ensureInitialized(appLog);
                appLog.verboseLogger.log("App measurement collection enabled");
                break;
            case 1:
                MeasurementContext.ensureInitialized(appLog);
                appLog.infoLogger.log("App measurement deactivated via the manifest");
                break;
            case 3:
                MeasurementContext.ensureInitialized(appLog);
                appLog.infoLogger.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                break;
            case 4:
                MeasurementContext.ensureInitialized(appLog);
                appLog.infoLogger.log("App measurement disabled via the manifest");
                break;
            case 6:
                MeasurementContext.ensureInitialized(appLog);
                appLog.infoLogger.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                break;
            case 7:
                MeasurementContext.ensureInitialized(appLog);
                appLog.infoLogger.log("App measurement disabled via the global data collection setting");
                break;
            case 8:
                MeasurementContext.ensureInitialized(appLog);
                appLog.infoLogger.log("App measurement disabled due to denied storage consent");
                break;
            default:
                MeasurementContext.ensureInitialized(appLog);
                appLog.infoLogger.log("App measurement disabled");
                MeasurementContext.ensureInitialized(appLog);
                appLog.errorLogger.log("Invalid scion state in identity");
                break;
        }
        // Both ids start empty. The override chosen above is copied into admobAppId only when
        // useAppIdOverride is 1.
        identity.googleAppId = "";
        identity.admobAppId = "";
        if (useAppIdOverride != 0) {
            identity.admobAppId = identityRuntime.getAppIdOverride();
        }
        try {
            String googleAppId = AppIdResources.readGoogleAppId(context, resourcePackage);
            identity.googleAppId = !TextUtils.isEmpty(googleAppId) ? googleAppId : fallbackAppId;
            // The admob id is read from resources only when the ignore flag is off and a google
            // app id was found. In that case it overwrites any override. For example, with an
            // override set but no admob_app_id string resource, identifier is 0 and admobAppId
            // ends up null.
            if (!identityConfig.isEnabled(null, ignoreAdmobFlag) && !TextUtils.isEmpty(googleAppId)) {
                Resources resources = context.getResources();
                int identifier = resources.getIdentifier("admob_app_id", "string",
                        TextUtils.isEmpty(resourcePackage) ? AppIdResources.getResourcePackageName(context) : resourcePackage);
                String admobAppId;
                if (identifier != 0) {
                    try {
                        admobAppId = resources.getString(identifier);
                    } catch (Resources.NotFoundException e) {
                        admobAppId = null;
                    }
                } else {
                    admobAppId = null;
                }
                identity.admobAppId = admobAppId;
            }
            // The enabled log shows the google app id, or the admob id when the google id is
            // empty.
            if (measurementState == 0) {
                MeasurementContext.ensureInitialized(appLog);
                appLog.verboseLogger.logValues("App measurement enabled for app package, google app id", identity.packageName,
                        TextUtils.isEmpty(identity.googleAppId) ? identity.admobAppId : identity.googleAppId);
            }
        } catch (IllegalStateException e) {
            MeasurementContext.ensureInitialized(appLog);
            KeyHolder appId = AppLogger.wrapLogString(packageName);
            appLog.errorLogger.log("Fetching Google App Id failed with exception. appId", appId, e);
        }

        // Safelisted events from the manifest metadata.
        identity.safelistedEvents = null;
        identityConfig.getClass();
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty("analytics.safelisted_events");
        // The safelist is given in the manifest metadata as a resource id under
        // analytics.safelisted_events. A null metadata bundle is logged as an error and treated as
        // no safelist.
        BaseBundle metadata = identityConfig.getMetadata();
        MeasurementContext configRuntime = (MeasurementContext) identityConfig.runtime;
        Integer safelistResource;
        if (metadata == null) {
            AppLogger configLog = configRuntime.logger;
            MeasurementContext.ensureInitialized(configLog);
            configLog.errorLogger.log("Failed to load metadata: Metadata bundle is null");
            safelistResource = null;
        } else if (metadata.containsKey("analytics.safelisted_events")) {
            safelistResource = metadata.getInt("analytics.safelisted_events");
        } else {
            safelistResource = null;
        }
        List<String> safelistedEvents;
        if (safelistResource != null) {
            try {
                // A resource id that points to no string array raises NotFoundException, which is
                // logged and treated as no safelist.
                String[] stringArray = configRuntime.context.getResources().getStringArray(safelistResource);
                if (stringArray != null) {
                    safelistedEvents = Arrays.asList(stringArray);
                } else {
                    safelistedEvents = null;
                }
            } catch (Resources.NotFoundException e) {
                AppLogger configLog = configRuntime.logger;
                MeasurementContext.ensureInitialized(configLog);
                configLog.errorLogger.log("Failed to load string array from metadata: resource not found", e);
                safelistedEvents = null;
            }
        } else {
            safelistedEvents = null;
        }
        // The list is stored only when it is absent or every name passes isValidEventName. An
        // empty list is ignored, and one invalid entry drops the whole list. For example, with one
        // valid and one invalid name, the loop breaks at the second and safelistedEvents stays
        // null.
        boolean safelistValid = true;
        if (safelistedEvents != null) {
            if (safelistedEvents.isEmpty()) {
                MeasurementContext.ensureInitialized(appLog);
                appLog.infoLogger.log("Safelisted event list is empty. Ignoring");
                safelistValid = false;
            } else {
                for (String eventName : safelistedEvents) {
                    ConditionalPropertyCallback eventUtils = identityRuntime.utils;
                    MeasurementContext.ensureInitialized(eventUtils);
                    if (!eventUtils.isValidEventName("safelisted event", eventName)) {
                        safelistValid = false;
                        break;
                    }
                }
            }
        }
        if (safelistValid) {
            identity.safelistedEvents = safelistedEvents;
        }
        if (packageManager != null) {
            // The instant app flag is computed only when a PackageManager exists; otherwise it is
            // 0.
            identity.instantApp = AppEnvironment.isInstantApp(context) ? 1 : 0;
        } else {
            identity.instantApp = 0;
        }
        ((MeasurementContext) identity.runtime).initializedCount.incrementAndGet();
        identity.initialized = true;

        // Upload job scheduler.
        UploadJobScheduler uploadScheduler = new UploadJobScheduler(runtime);
        // The scheduler is registered and stored on the runtime before its own initialized guard
        // runs.
        uploadScheduler.register();
        runtime.uploadScheduler = uploadScheduler;
        if (uploadScheduler.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The platform JobScheduler is looked up by its system service name and kept for later
        // upload scheduling.
        uploadScheduler.jobScheduler = (JobScheduler) ((MeasurementContext) uploadScheduler.runtime).context.getSystemService("jobscheduler");
        ((MeasurementContext) uploadScheduler.runtime).initializedCount.incrementAndGet();
        uploadScheduler.initialized = true;

        AppLogger log = runtime.logger;
        MeasurementContext.ensureInitialized(log);
        config.getVersion();
        // The version logged here is the fixed value assigned on this line.
        Long version = 119002L;
        LogChannel infoLog = log.infoLogger;
        infoLog.logValue(version, "App measurement initialized, version");
        MeasurementContext.ensureInitialized(log);
        infoLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String debugAppName = sessionParams.getAppPackageName();
        // The debug-mode hints are logged only when no custom app name is set. They differ
        // depending on whether this package already matches config.debugApp.
        if (TextUtils.isEmpty(runtime.customAppName)) {
            if (utils.isDebugApp(debugAppName, config.debugApp)) {
                MeasurementContext.ensureInitialized(log);
                infoLog.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                MeasurementContext.ensureInitialized(log);
                infoLog.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                        .concat(String.valueOf(debugAppName)));
            }
        }
        MeasurementContext.ensureInitialized(log);
        LogChannel debugLog = log.debugLogger;
        debugLog.log("Debug-level message logging enabled");
        int expectedComponents = runtime.expectedComponents;
        AtomicInteger initializedCount = runtime.initializedCount;
        int initialized = initializedCount.get();
        LogChannel errorLog = log.errorLogger;
        // A mismatch between expected and initialized components is only logged. Start-up
        // continues and the runtime is still marked initialized below.
        if (expectedComponents != initialized) {
            MeasurementContext.ensureInitialized(log);
            errorLog.logValues("Not all components initialized", runtime.expectedComponents, initializedCount.get());
        }
        runtime.initialized = true;
        TaskScheduler workerScheduler = runtime.scheduler;
        MeasurementContext.ensureInitialized(workerScheduler);
        workerScheduler.checkOnWorkerThread();

        // App receiver for triggers and upload batches.
        ConfigFlag uploadBatchesFlag = Flags.CLIENT_UPLOAD_BATCHES;
        boolean clientUploadEligible;
        // Client upload eligibility requires both the batches flag and the scheduler reporting
        // CLIENT_UPLOAD_ELIGIBLE. With the flag off it is false without asking the scheduler.
        if (config.isEnabled(null, uploadBatchesFlag)) {
            MeasurementContext.requireNonNullComponent(runtime.uploadScheduler);
            clientUploadEligible = runtime.uploadScheduler.getUploadEligibility() == zzih.CLIENT_UPLOAD_ELIGIBLE;
        } else {
            clientUploadEligible = false;
        }
        zzqr.zzb();
        boolean triggersEnabled = false;
        // Triggers count as enabled only when the trigger flag is on and the utils report trigger
        // mode 1.
        if (config.isEnabled(null, Flags.TRIGGER_URIS)) {
            utils.checkOnWorkerThread();
            triggersEnabled = utils.getTriggerMode() == 1L;
        }
        // The receiver is registered if either feature applies. It always listens for triggers,
        // and listens for batches only when the batches flag is on.
        if (triggersEnabled || clientUploadEligible) {
            utils.checkOnWorkerThread();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
            if (utilsRuntime.config.isEnabled(null, uploadBatchesFlag)) {
                filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
            }
            AppEventReceiver receiver = new AppEventReceiver(utilsRuntime);
            ReceiverCompat.registerReceiver(utilsRuntime.context, receiver, filter, 2);
            AppLogger receiverLog = utilsRuntime.logger;
            MeasurementContext.ensureInitialized(receiverLog);
            receiverLog.debugLogger.log("Registered app receiver");
            // An upload is scheduled with the flag's delay only when client upload eligibility,
            // not triggers, caused the registration.
            if (clientUploadEligible) {
                MeasurementContext.requireNonNullComponent(runtime.uploadScheduler);
                runtime.uploadScheduler.scheduleUpload((Long) Flags.UPLOAD_DELAY.get(null));
            }
        }

        // Default consent from the manifest or the init bundle.
        ConsentSettings storedConsent = prefs.getConsentSettings();
        ConsentStatus adStorage = config.getConsentDefault("google_analytics_default_allow_ad_storage", false);
        ConsentStatus analyticsStorage = config.getConsentDefault("google_analytics_default_allow_analytics_storage", false);
        ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
        ConsentType analyticsStorageType = ConsentType.ANALYTICS_STORAGE;
        zzdh consentData = params.initData;
        User user = runtime.userComponent;
        ConsentSettings newConsent;
        // Manifest defaults use consent source -10 and apply when at least one storage default is
        // set and canOverride allows -10 over the stored consent_source. A missing stored source
        // reads as 100.
        if ((adStorage != uninitialized || analyticsStorage != uninitialized)
                && ConsentSettings.canOverride(-10, prefs.getPreferences().getInt("consent_source", 100))) {
            EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
            map.put(ConsentType.AD_STORAGE, adStorage);
            map.put(analyticsStorageType, analyticsStorage);
            newConsent = new ConsentSettings(map, -10);
        } else {
            newConsent = null;
            boolean consentReset = false;
            // When a GMP app id exists and the stored consent came from source 0, 10, 30 or 40,
            // consent is reset to an empty ConsentSettings at source -10 and the init-bundle path
            // below is skipped.
            if (!TextUtils.isEmpty(runtime.getSessionParams().getGmpAppId())) {
                int source = storedConsent.source;
                if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
                    MeasurementContext.ensureInitialized(user);
                    user.setConsent(new ConsentSettings(-10), false);
                    consentReset = true;
                }
            }
            // Bundle consent at source 30 is considered only without such a reset, with the ignore
            // flag off, with no GMP app id and with init data present. It is adopted only if at
            // least one value is not UNINITIALIZED. A bundle with every value UNINITIALIZED leaves
            // newConsent null.
            if (!consentReset && !config.isEnabled(null, Flags.IGNORE_ADMOB_APP_ID)
                    && TextUtils.isEmpty(runtime.getSessionParams().getGmpAppId()) && consentData != null) {
                Bundle consentBundle = consentData.zzg;
                if (consentBundle != null && ConsentSettings.canOverride(30, prefs.getPreferences().getInt("consent_source", 100))) {
                    ConsentSettings bundleConsent = ConsentSettings.fromBundle(30, consentBundle);
                    Iterator iterator = bundleConsent.consents.values().iterator();
                    while (iterator.hasNext()) {
                        if ((ConsentStatus) iterator.next() != uninitialized) {
                            newConsent = bundleConsent;
                            break;
                        }
                    }
                }
            }
        }
        // When new consent was chosen it is saved and also becomes the settings applied next.
        // Otherwise the stored consent is applied unchanged.
        if (newConsent != null) {
            MeasurementContext.ensureInitialized(user);
            user.setConsent(newConsent, true);
            storedConsent = newConsent;
        }
        MeasurementContext.ensureInitialized(user);
        user.applyConsent(storedConsent);
        prefs.checkOnWorkerThread();
        // The stored DMA consent source decides below whether manifest or bundle values may
        // replace it.
        int dmaSource = DmaConsentSettings.parse(prefs.getPreferences().getString("dma_consent_settings", null)).source;
        ConsentStatus adPersonalization = config.getConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
        LogChannel verboseLog = log.verboseLogger;
        // The ad personalization default is only logged here and is not stored.
        if (adPersonalization != uninitialized) {
            MeasurementContext.ensureInitialized(log);
            verboseLog.logValue(adPersonalization, "Default ad personalization consent from Manifest");
        }
        ConsentStatus adUserData = config.getConsentDefault("google_analytics_default_allow_ad_user_data", true);
        MeasurementContext userRuntime = (MeasurementContext) user.runtime;
        // Three exclusive paths. A manifest ad_user_data default at source -10 wins when allowed.
        // Otherwise, with a GMP app id and a stored DMA source of 0 or 30, DMA consent is reset to
        // empty at -10. Otherwise the init bundle is consulted.
        if (adUserData != uninitialized && ConsentSettings.canOverride(-10, dmaSource)) {
            MeasurementContext.ensureInitialized(user);
            EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
            map.put(ConsentType.AD_USER_DATA, adUserData);
            user.setDmaConsent(new DmaConsentSettings(map, -10, null, null), true);
        } else if (!TextUtils.isEmpty(runtime.getSessionParams().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
            MeasurementContext.ensureInitialized(user);
            user.setDmaConsent(new DmaConsentSettings((Boolean) null, -10, (Boolean) null, (String) null), true);
        } else {
            if (TextUtils.isEmpty(runtime.getSessionParams().getGmpAppId()) && consentData != null) {
                Bundle consentBundle = consentData.zzg;
                // As with storage consent, bundle DMA settings at source 30 are saved only if
                // canOverride allows it and at least one value is not UNINITIALIZED.
                if (consentBundle != null && ConsentSettings.canOverride(30, dmaSource)) {
                    DmaConsentSettings bundleDmaConsent = DmaConsentSettings.fromBundle(30, consentBundle);
                    Iterator iterator = bundleDmaConsent.consents.values().iterator();
                    while (iterator.hasNext()) {
                        if ((ConsentStatus) iterator.next() != uninitialized) {
                            MeasurementContext.ensureInitialized(user);
                            user.setDmaConsent(bundleDmaConsent, true);
                            break;
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(runtime.getSessionParams().getGmpAppId()) && consentData != null) {
                Bundle consentBundle = consentData.zzg;
                // The allow_personalized_ads user property is set from the bundle only when the
                // personalized-ads preference has no value yet. Its origin is taken from the init
                // data.
                if (consentBundle != null && prefs.personalizedAdsPref.get() == null) {
                    Boolean allowPersonalizedAds = DmaConsentSettings.readPersonalizationFlag(consentBundle);
                    if (allowPersonalizedAds != null) {
                        MeasurementContext.ensureInitialized(user);
                        String origin = consentData.zze;
                        String value = allowPersonalizedAds.toString();
                        userRuntime.clock.getClass();
                        user.setUserProperty(origin, "allow_personalized_ads", value, false, System.currentTimeMillis());
                    }
                }
            }
        }
        Boolean tcfEnabled = config.getBooleanFlag("google_analytics_tcf_data_enabled");
        // TCF handling runs unless the metadata flag is explicitly false. A missing flag counts as
        // enabled.
        if (tcfEnabled == null || tcfEnabled) {
            MeasurementContext.ensureInitialized(log);
            debugLog.log("TCF client enabled.");
            MeasurementContext.ensureInitialized(user);
            user.checkOnWorkerThread();
            AppLogger userLog = userRuntime.logger;
            MeasurementContext.ensureInitialized(userLog);
            userLog.debugLogger.log("Register tcfPrefChangeListener.");
            // The listener and its delayed task are created only once and reused, so a repeated
            // call registers the same listener object again.
            if (user.tcfPrefListener == null) {
                user.tcfTask = new DelayedTask(user, userRuntime, 2);
                user.tcfPrefListener = new ConsentListener(user);
            }
            PrefsSession userPrefs = userRuntime.prefs;
            MeasurementContext.ensureInitialized(userPrefs);
            userPrefs.getDefaultPreferences().registerOnSharedPreferenceChangeListener(user.tcfPrefListener);
            MeasurementContext.ensureInitialized(user);
            // Consent is refreshed from the TCF preferences right after registration, without
            // waiting for a preference change.
            user.updateTcfConsent();
        }
        LongPref firstOpenPref = prefs.firstOpenTime;
        long firstOpen = firstOpenPref.get();
        long startTime = runtime.startTime;
        // First open is persisted only when it was never set (0), using the runtime's start time.
        if (firstOpen == 0L) {
            MeasurementContext.ensureInitialized(log);
            verboseLog.logValue(startTime, "Persisting first open");
            firstOpenPref.set(startTime);
        }
        MeasurementContext.ensureInitialized(user);
        UploadSettings uploadSettings = user.uploadSettings;
        // A stored upload settings value is cleared only when upload settings are both enabled and
        // configured.
        if (uploadSettings.isEnabled() && uploadSettings.isConfigured()) {
            PrefsSession uploadPrefs = uploadSettings.runtime.prefs;
            MeasurementContext.ensureInitialized(uploadPrefs);
            uploadPrefs.uploadSettingsPref.set(null);
        }
        // When uploading is impossible, the diagnostics below are logged only if measurement is
        // enabled. Collection is not started on this path.
        if (!runtime.isUploadPossible()) {
            if (runtime.isMeasurementEnabled()) {
                if (!utils.hasPermission("android.permission.INTERNET")) {
                    MeasurementContext.ensureInitialized(log);
                    errorLog.log("App is missing INTERNET permission");
                }
                if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                    MeasurementContext.ensureInitialized(log);
                    errorLog.log("App is missing ACCESS_NETWORK_STATE permission");
                }
                Context appContext = runtime.context;
                // The receiver and service checks are skipped for instant apps and for
                // service-side configurations.
                if (!PackageWrapper.of(appContext).isInstantApp() && !config.isServiceSide()) {
                    if (!ConditionalPropertyCallback.isReceiverEnabled(appContext)) {
                        MeasurementContext.ensureInitialized(log);
                        errorLog.log("AppMeasurementReceiver not registered/enabled");
                    }
                    if (!ConditionalPropertyCallback.isServiceEnabled(appContext)) {
                        MeasurementContext.ensureInitialized(log);
                        errorLog.log("AppMeasurementService not registered/enabled");
                    }
                }
                MeasurementContext.ensureInitialized(log);
                errorLog.log("Uploading is not possible. App measurement disabled");
            }
        } else {
            boolean noGmpAppId = TextUtils.isEmpty(runtime.getSessionParams().getGmpAppId());
            ValueHolder appInstanceIdPref = prefs.appInstanceIdPref;
            // The block runs when a GMP app id exists, or when the ignore flag is off and an admob
            // app id exists.
            if (!noGmpAppId || !config.isEnabled(null, Flags.IGNORE_ADMOB_APP_ID)
                    && !TextUtils.isEmpty(runtime.getSessionParams().getAdmobAppId())) {
                ConfigFlag ignoreAdmob = Flags.IGNORE_ADMOB_APP_ID;
                boolean appIdChanged;
                // With the ignore flag on, a change is reported only when the current and stored
                // GMP ids are both non-empty and differ. For example, stored empty and current x
                // gives false, while stored y and current x gives true.
                if (config.isEnabled(null, ignoreAdmob)) {
                    String gmpAppId = runtime.getSessionParams().getGmpAppId();
                    prefs.checkOnWorkerThread();
                    String storedGmpAppId = prefs.getPreferences().getString("gmp_app_id", null);
                    boolean gmpAppIdEmpty = TextUtils.isEmpty(gmpAppId);
                    boolean storedGmpAppIdEmpty = TextUtils.isEmpty(storedGmpAppId);
                    if (!gmpAppIdEmpty && !storedGmpAppIdEmpty) {
                        com.google.android.gms.common.internal.Preconditions.checkNotNull(gmpAppId);
                        appIdChanged = !gmpAppId.equals(storedGmpAppId);
                    } else {
                        appIdChanged = false;
                    }
                } else {
                    String gmpAppId = runtime.getSessionParams().getGmpAppId();
                    prefs.checkOnWorkerThread();
                    String storedGmpAppId = prefs.getPreferences().getString("gmp_app_id", null);
                    String admobAppId = runtime.getSessionParams().getAdmobAppId();
                    prefs.checkOnWorkerThread();
                    // With the flag off, utils compares the current and stored GMP and admob id
                    // pairs together.
                    appIdChanged = utils.appIdsChanged(gmpAppId, storedGmpAppId, admobAppId,
                            prefs.getPreferences().getString("admob_app_id", null));
                }
                if (appIdChanged) {
                    MeasurementContext.ensureInitialized(log);
                    infoLog.log("Rechecking which service to use due to a GMP App Id change");
                    prefs.checkOnWorkerThread();
                    prefs.checkOnWorkerThread();
                    Boolean storedMeasurementEnabled;
                    // measurement_enabled is read before the clear so that only this key survives
                    // it. If it was never stored, nothing is written back.
                    if (prefs.getPreferences().contains("measurement_enabled")) {
                        storedMeasurementEnabled = prefs.getPreferences().getBoolean("measurement_enabled", true);
                    } else {
                        storedMeasurementEnabled = null;
                    }
                    SharedPreferences.Editor editor = prefs.getPreferences().edit();
                    // Clearing removes every key in the preferences returned by getPreferences,
                    // including stored ids and consent values.
                    editor.clear();
                    editor.apply();
                    if (storedMeasurementEnabled != null) {
                        prefs.checkOnWorkerThread();
                        SharedPreferences.Editor enabledEditor = prefs.getPreferences().edit();
                        enabledEditor.putBoolean("measurement_enabled", storedMeasurementEnabled);
                        enabledEditor.apply();
                    }
                    // After a change the data store is cleared, the service state is reset and
                    // restarted, first open is set to the current start time, and the app instance
                    // id is dropped.
                    runtime.getDataStore().clear();
                    runtime.serviceClient.resetServiceState();
                    runtime.serviceClient.restartService();
                    firstOpenPref.set(startTime);
                    appInstanceIdPref.set(null);
                }
                // The current ids are written back each time this block runs, so the next start
                // compares against them. With the ignore flag on, the stored admob id is set to
                // null.
                String currentGmpAppId = runtime.getSessionParams().getGmpAppId();
                prefs.checkOnWorkerThread();
                SharedPreferences.Editor editor = prefs.getPreferences().edit();
                editor.putString("gmp_app_id", currentGmpAppId);
                editor.apply();
                if (config.isEnabled(null, ignoreAdmob)) {
                    prefs.checkOnWorkerThread();
                    SharedPreferences.Editor admobEditor = prefs.getPreferences().edit();
                    admobEditor.putString("admob_app_id", null);
                    admobEditor.apply();
                } else {
                    String currentAdmobAppId = runtime.getSessionParams().getAdmobAppId();
                    prefs.checkOnWorkerThread();
                    SharedPreferences.Editor admobEditor = prefs.getPreferences().edit();
                    admobEditor.putString("admob_app_id", currentAdmobAppId);
                    admobEditor.apply();
                }
            }
            // A missing analytics storage grant clears the stored app instance id before it is
            // copied to the user component.
            if (!prefs.getConsentSettings().isGranted(analyticsStorageType)) {
                appInstanceIdPref.set(null);
            }
            MeasurementContext.ensureInitialized(user);
            String appInstanceId = appInstanceIdPref.get();
            user.appInstanceId.set(appInstanceId);
            try {
                // The class lookup only tests whether remote config is present. If it is absent
                // and rollouts are stored, they are logged as orphaned and cleared.
                utilsRuntime.context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
            } catch (ClassNotFoundException e) {
                ValueHolder rolloutsPref = prefs.rolloutsPref;
                if (!TextUtils.isEmpty(rolloutsPref.get())) {
                    MeasurementContext.ensureInitialized(log);
                    log.warnLogger.log("Remote config removed with active feature rollouts");
                    rolloutsPref.set(null);
                }
            }
            if (!TextUtils.isEmpty(runtime.getSessionParams().getGmpAppId())
                    || !config.isEnabled(null, Flags.IGNORE_ADMOB_APP_ID)
                    && !TextUtils.isEmpty(runtime.getSessionParams().getAdmobAppId())) {
                boolean measurementEnabled = runtime.isMeasurementEnabled();
                SharedPreferences sharedPreferences = prefs.sharedPreferences;
                // The deferred collection preference is written only when it is not already stored
                // and the config does not set it. It is the inverse of measurementEnabled, so an
                // enabled app stores false.
                if ((sharedPreferences == null ? true : !sharedPreferences.contains("deferred_analytics_collection"))
                        && !config.isDeferredCollectionSet()) {
                    prefs.setDeferredAnalyticsCollection(!measurementEnabled);
                }
                if (measurementEnabled) {
                    MeasurementContext.ensureInitialized(user);
                    user.startCollection();
                }
                ActivityTimer activityTimer = runtime.activityTimer;
                MeasurementContext.ensureInitialized(activityTimer);
                activityTimer.tracker.start();
                // A fresh AtomicReference is passed for the app instance id request, and the
                // preferences' session state snapshot is sent to the service.
                runtime.getServiceClient().requestAppInstanceId(new AtomicReference<>());
                runtime.getServiceClient().sendState(prefs.sessionState.snapshot());
            }
        }
        zzqr.zzb();
        if (config.isEnabled(null, Flags.TRIGGER_URIS)) {
            utils.checkOnWorkerThread();
            if (utils.getTriggerMode() == 1L) {
                // Wait a while after boot (plus jitter) before fetching trigger URIs.
                long fetchAt = ((Integer) Flags.TRIGGER_URI_BOOT_DELAY_SECONDS.get(null)).intValue() * 1000L + new Random().nextInt(5000);
                runtime.clock.getClass();
                long delay = Math.max(500L, fetchAt - SystemClock.elapsedRealtime());
                // Only waits longer than the 500 ms floor are logged.
                if (delay > 500L) {
                    MeasurementContext.ensureInitialized(log);
                    verboseLog.logValue(delay, "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                }
                MeasurementContext.ensureInitialized(user);
                user.checkOnWorkerThread();
                // The trigger task is created once and reused, so a later schedule call uses the
                // same DelayedTask.
                if (user.triggerTask == null) {
                    user.triggerTask = new DelayedTask(user, userRuntime, 0);
                }
                user.triggerTask.schedule(delay);
            }
        }
        // Setup is marked complete only after every earlier step returned. An exception anywhere
        // above leaves the flag unset.
        prefs.setupCompletePref.set(true);
    }

    /**
     * Runs queued Runnables one after another on the calling thread until the queue is empty. The
     * lock on queue is held only while the state changes and the queue is polled, so tasks run
     * outside the lock. workerRunningState states, as toString names them: 1 IDLE, 2 QUEUING, 3 QUEUED, 4
     * RUNNING.
     */
    public void drainQueue() {
        // Set to 1 once this worker has claimed the queue, so later passes skip the claim check.
        int started = 0;
        boolean interrupted = false;
        try {
            while (true) {
                // Both the claim and each poll happen under the queue's monitor, the same lock
                // that guards workerRunningState.
                synchronized (((SequentialExecutor) this.secondArg).queue) {
                    // This check runs only on the first pass. If the state is already 4 (RUNNING),
                    // another worker owns the queue and this one returns without running anything.
                    // Otherwise it bumps workerRunCount and claims state 4.
                    if (started == 0) {
                        SequentialExecutor executor = (SequentialExecutor) this.secondArg;
                        if (executor.workerRunningState == 4) {
                            return;
                        }
                        executor.workerRunCount += 1L;
                        executor.workerRunningState = 4;
                        started = 1;
                    }
                    // The current task is kept in firstArg so toString can report it while it
                    // runs.
                    this.firstArg = (Runnable) ((SequentialExecutor) this.secondArg).queue.poll();
                    // On an empty queue the state returns to 1 while the lock is still held, so a
                    // submitter that locks the queue next finds the worker idle.
                    if (((Runnable) this.firstArg) == null) {
                        ((SequentialExecutor) this.secondArg).workerRunningState = 1;
                        return;
                    }
                }
                // Clearing the interrupt flag before each task keeps one task's interrupt from
                // reaching the next. The combined flag is restored once the loop ends.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.firstArg).run();
                } catch (Exception e) {
                    SequentialExecutor.log.get().log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) this.firstArg), e);
                } finally {
                    // Clearing the field after every task, including a failed one, makes toString
                    // fall back to reporting the state.
                    this.firstArg = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        // Each case casts firstArg and secondArg to the types its constructor was given. Passing
        // the wrong types gives a ClassCastException at the first cast.
        switch (this.taskType) {
            case 0: {
                SessionData data = ((StringParcel) this.secondArg).data;
                // The holder is created on first use and reused for later text updates.
                if (data.holder == null) {
                    data.holder = new BundleHolder();
                }
                data.holder.setText((CharSequence) this.firstArg);
                return;
            }
            case 1:
                ((LifecycleCallbacks) this.firstArg).activity = this.secondArg;
                return;
            case 2:
                ((Application) this.firstArg).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) this.secondArg);
                return;
            case 3:
                try {
                    // The reflective call prefers the three-argument stop method, which takes a
                    // reason string. It uses the two-argument method only when the first was not
                    // found.
                    Method method = RecreateHelper.stopWithReasonMethod;
                    Object token = this.secondArg;
                    Object activityThread = this.firstArg;
                    if (method != null) {
                        method.invoke(activityThread, token, false, "AppCompat recreation");
                        return;
                    } else {
                        RecreateHelper.stopMethod.invoke(activityThread, token, false);
                        return;
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with Unable to stop is
                    // rethrown. Any subclass, such as an IllegalArgumentException from invoke or a
                    // NullPointerException from a missing method, is swallowed.
                    if (e.getClass() != RuntimeException.class || e.getMessage() == null || !e.getMessage().startsWith("Unable to stop")) {
                        return;
                    }
                    throw e;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            case 4: {
                ResourcesCompat.FontCallback fontSelfDestructiveThread = (ResourcesCompat.FontCallback) ((DelegatingAdapter) this.firstArg).target;
                // The callback is read from the adapter's target and may be absent. In that case
                // the typeface is dropped.
                if (fontSelfDestructiveThread != null) {
                    fontSelfDestructiveThread.onFontRetrieved((Typeface) this.secondArg);
                    return;
                }
                return;
            }
            case 5:
                ((androidx.core.util.Consumer) this.firstArg).accept(this.secondArg);
                return;
            case 6: {
                com.google.common.util.concurrent.ListenableFuture future = (com.google.common.util.concurrent.ListenableFuture) this.firstArg;
                com.google.common.util.concurrent.FutureCallback callback = (com.google.common.util.concurrent.FutureCallback) this.secondArg;
                // A failed future that supports the internal fast path reports its failure without
                // calling getDone.
                if (future instanceof InternalFutureFailureAccess) {
                    Throwable tryInternalFastPathGetFailure = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) future);
                    if (tryInternalFastPathGetFailure != null) {
                        callback.onFailure(tryInternalFastPathGetFailure);
                        return;
                    }
                }
                Object result;
                try {
                    // getDone expects the future to be complete. An ExecutionException is
                    // unwrapped to its cause, and any other Throwable, such as a cancellation,
                    // goes to onFailure as it is.
                    result = com.google.common.util.concurrent.Futures.getDone(future);
                } catch (ExecutionException e2) {
                    callback.onFailure(e2.getCause());
                    return;
                } catch (Throwable th2) {
                    callback.onFailure(th2);
                    return;
                }
                // onSuccess is called only after getDone returned, so a callback never sees both
                // success and failure.
                callback.onSuccess(result);
                return;
            }
            case 7:
                try {
                    drainQueue();
                    return;
                } catch (Error e3) {
                    synchronized (((SequentialExecutor) this.secondArg).queue) {
                        ((SequentialExecutor) this.secondArg).workerRunningState = 1;
                        throw e3;
                    }
                }
            case 8:
                try {
                    ((QueueHolder) this.secondArg).queue.put((QueueItem) this.firstArg);
                    return;
                } catch (InterruptedException unused) {
                    Thread.currentThread().interrupt();
                    return;
                }
            case 9: {
                ExecutorTask task = (ExecutorTask) this.secondArg;
                // The network detection policy is set on the current thread before the task runs
                // and stays on that thread afterwards.
                if (task.preventNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.firstArg).run();
                    return;
                } catch (Throwable th3) {
                    // Any Throwable from the task is swallowed. It is logged only when the
                    // GlideExecutor tag is loggable at level 6, which is the platform's error
                    // level.
                    task.errorHandler.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th3);
                        return;
                    }
                    return;
                }
            }
            case 10: {
                ImageState imageState = ImageState.getInstance();
                imageState.getClass();
                // Type 10 asserts that it runs on the main thread. It marks the first draw as
                // reported, removes the listener held in firstArg from the view, and clears the
                // owner's listeners.
                ThreadChecks.assertMainThread();
                imageState.firstDrawReported.set(true);
                ((DrawListener) this.secondArg).owner.drawn = true;
                ((DrawListener) this.secondArg).view.getViewTreeObserver().removeOnDrawListener((DrawListener) this.firstArg);
                ((DrawListener) this.secondArg).owner.listeners.clear();
                return;
            }
            case 11:
                onServiceConnected();
                return;
            case 12:
                onRequestTimeout();
                return;
            case 13: {
                ComponentProvider componentProvider = (ComponentProvider) this.firstArg;
                componentProvider.ensureStarted();
                // Called on the main thread, the task reposts itself to the scheduler and returns,
                // so the job only runs when the post executes.
                if (MultiFactory.isMainThread()) {
                    componentProvider.getScheduler().post(this);
                    return;
                }
                ScheduledJob scheduledJob = (ScheduledJob) this.secondArg;
                // scheduledAt is reset before the job executes, so a second run for the same job
                // finds 0 and does nothing. For example, a job scheduled at 1000 runs once and
                // then reads 0.
                boolean pending = scheduledJob.scheduledAt != 0L;
                scheduledJob.scheduledAt = 0L;
                if (pending) {
                    scheduledJob.execute();
                    return;
                }
                return;
            }
            case 14: {
                ReferrerRequest referrerRequest = (ReferrerRequest) this.secondArg;
                MeasurementContext analyticsRuntime = referrerRequest.client.runtime;
                TaskScheduler taskScheduler = analyticsRuntime.scheduler;
                MeasurementContext.ensureInitialized(taskScheduler);
                taskScheduler.checkOnWorkerThread();
                // The request bundle carries only the package name from the ReferrerRequest.
                Bundle bundle = new Bundle();
                bundle.putString("package_name", referrerRequest.packageName);
                zzbr referrerService = (zzbr) this.firstArg;
                try {
                    Bundle zze = referrerService.zze(bundle);
                    // A null response or an exception from the referrer call is logged.
                    if (zze == null) {
                        AppLogger referrerLog = analyticsRuntime.logger;
                        MeasurementContext.ensureInitialized(referrerLog);
                        referrerLog.errorLogger.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e4) {
                    AppLogger referrerLog = analyticsRuntime.logger;
                    MeasurementContext.ensureInitialized(referrerLog);
                    referrerLog.errorLogger.log("Exception occurred while retrieving the Install Referrer", e4.getMessage());
                }
                TaskScheduler taskScheduler2 = analyticsRuntime.scheduler;
                MeasurementContext.ensureInitialized(taskScheduler2);
                taskScheduler2.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 15:
                initializeMeasurement();
                return;
            case 16: {
                AppService eventSection = (AppService) this.secondArg;
                BatchUploader selectionAdapter = eventSection.uploader;
                // The uploader is started before the app metadata is loaded by the property's
                // name.
                selectionAdapter.ensureStarted();
                ConditionalUserProperty appMeasurementRequest = (ConditionalUserProperty) this.firstArg;
                // A property without a value is deleted and one with a value is added. An app id
                // that loadAppMetadata does not know is ignored.
                if (appMeasurementRequest.value.getValue() == null) {
                    selectionAdapter.getClass();
                    String str = appMeasurementRequest.name;
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(str);
                    AppInfoParcel appInfo = selectionAdapter.loadAppMetadata(str);
                    if (appInfo != null) {
                        selectionAdapter.deleteConditionalUserProperty(appMeasurementRequest, appInfo);
                        return;
                    }
                    return;
                }
                selectionAdapter.getClass();
                String str2 = appMeasurementRequest.name;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(str2);
                AppInfoParcel appInfo2 = selectionAdapter.loadAppMetadata(str2);
                if (appInfo2 != null) {
                    selectionAdapter.addConditionalUserProperty(appMeasurementRequest, appInfo2);
                    return;
                }
                return;
            }
            case 17: {
                MeasurementContext userRuntime = (MeasurementContext) ((User) this.firstArg).runtime;
                SessionParamsBuilder sessionParams = userRuntime.getSessionParams();
                String previousId = sessionParams.firebaseInstanceId;
                String newId = (String) this.secondArg;
                // A refresh happens only when an earlier id existed and differs. Going from null
                // to a first id stores it silently, and receiving the same id again also does
                // nothing.
                boolean changed = previousId != null && !previousId.equals(newId);
                sessionParams.firebaseInstanceId = newId;
                if (changed) {
                    userRuntime.getSessionParams().refreshIdentity();
                    return;
                }
                return;
            }
            case 18: {
                User user = (User) this.firstArg;
                user.checkOnWorkerThread();
                // Below API 30 the records are ignored entirely.
                if (Build.VERSION.SDK_INT >= 30) {
                    PrefsSession prefs = ((MeasurementContext) user.runtime).prefs;
                    MeasurementContext.ensureInitialized(prefs);
                    SparseArray triggerTimestamps = prefs.getTriggerTimestamps();
                    for (StatusRecord statusRecord : (List<StatusRecord>) this.secondArg) {
                        int id = statusRecord.id;
                        // A record is skipped when its id already has a stored timestamp at least
                        // as new. For example, stored 100 and record 100 is skipped, while record
                        // 101 is queued before processTriggers runs.
                        if (triggerTimestamps.contains(id) && (Long) triggerTimestamps.get(id) >= statusRecord.timestamp) {
                            continue;
                        }
                        user.pendingTriggers().add(statusRecord);
                    }
                    user.processTriggers();
                    return;
                }
                return;
            }
            case 19: {
                RequestExecutor requestExecutor = (User) this.secondArg;
                ActivityTimer activityTimer = ((MeasurementContext) requestExecutor.context).activityTimer;
                MeasurementContext.ensureInitialized(activityTimer);
                MeasurementContext analyticsRuntime2 = (MeasurementContext) activityTimer.runtime;
                PrefsSession sessionPrefs = analyticsRuntime2.prefs;
                MeasurementContext.ensureInitialized(sessionPrefs);
                Long l = null;
                // The session id stays null when analytics storage is denied, when the session has
                // expired, or when the stored id is 0.
                if (!sessionPrefs.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    AppLogger analyticsLoggers = analyticsRuntime2.logger;
                    MeasurementContext.ensureInitialized(analyticsLoggers);
                    analyticsLoggers.infoLogger.log("Analytics storage consent denied; will not get session id");
                } else {
                    PrefsSession sessionPrefs2 = analyticsRuntime2.prefs;
                    MeasurementContext.ensureInitialized(sessionPrefs2);
                    analyticsRuntime2.clock.getClass();
                    if (!sessionPrefs2.isSessionExpired(System.currentTimeMillis())) {
                        LongPref longPref = sessionPrefs2.sessionIdPref;
                        if (longPref.get() != 0L) {
                            l = Long.valueOf(longPref.get());
                        }
                    }
                }
                MeasurementContext analyticsRuntime3 = (MeasurementContext) requestExecutor.context;
                zzcy sessionCallback = (zzcy) this.firstArg;
                // A null id is delivered by calling the callback with null. A RemoteException from
                // that call is logged.
                if (l == null) {
                    try {
                        sessionCallback.zze(null);
                        return;
                    } catch (RemoteException e5) {
                        AppLogger sessionLog = analyticsRuntime3.logger;
                        MeasurementContext.ensureInitialized(sessionLog);
                        sessionLog.errorLogger.log("getSessionId failed with exception", e5);
                        return;
                    }
                }
                ConditionalPropertyCallback sessionUtils = analyticsRuntime3.utils;
                MeasurementContext.ensureInitialized(sessionUtils);
                // A valid id is delivered through utils instead of calling the callback directly.
                sessionUtils.sendLongResult(sessionCallback, l);
                return;
            }
            case 20:
                ((User) this.secondArg).setMeasurementEnabled((Boolean) this.firstArg, true);
                return;
            case 21: {
                RequestExecutor requestExecutor2 = (User) this.secondArg;
                MeasurementContext dmaRuntime = (MeasurementContext) requestExecutor2.context;
                PrefsSession dmaPrefs = dmaRuntime.prefs;
                MeasurementContext.ensureInitialized(dmaPrefs);
                dmaPrefs.checkOnWorkerThread();
                dmaPrefs.checkOnWorkerThread();
                DmaConsentSettings storedDmaConsent = DmaConsentSettings.parse(dmaPrefs.getPreferences()
                        .getString("dma_consent_settings", null));
                DmaConsentSettings proposedDmaConsent = (DmaConsentSettings) this.firstArg;
                int storedSource = storedDmaConsent.source;
                int proposedSource = proposedDmaConsent.source;
                // The proposed DMA settings replace the stored ones only when their source may
                // override the stored source. Otherwise the proposal is logged and dropped.
                boolean canOverride = ConsentSettings.canOverride(proposedSource, storedSource);
                AppLogger dmaLog = dmaRuntime.logger;
                if (canOverride) {
                    SharedPreferences.Editor edit = dmaPrefs.getPreferences().edit();
                    edit.putString("dma_consent_settings", proposedDmaConsent.serialized);
                    edit.apply();
                    MeasurementContext.ensureInitialized(dmaLog);
                    dmaLog.verboseLogger.log("Setting DMA consent(FE)", proposedDmaConsent);
                    MeasurementContext clientRuntime = (MeasurementContext) requestExecutor2.context;
                    // With a modern service a Ticket is sent. Otherwise a ServiceTask with fresh
                    // app info is sent only if data can be sent.
                    if (clientRuntime.getServiceClient().hasModernService()) {
                        ServiceClient settingsBinding = clientRuntime.getServiceClient();
                        settingsBinding.checkOnWorkerThread();
                        settingsBinding.checkInitialized();
                        settingsBinding.runOnService(new Ticket(settingsBinding, 1));
                    } else {
                        ServiceClient settingsBinding2 = clientRuntime.getServiceClient();
                        settingsBinding2.checkOnWorkerThread();
                        settingsBinding2.checkInitialized();
                        if (settingsBinding2.canSendData()) {
                            AppInfoParcel appInfo = settingsBinding2.buildAppInfo(false);
                            settingsBinding2.runOnService(new ServiceTask(settingsBinding2, appInfo, 4));
                        }
                    }
                } else {
                    MeasurementContext.ensureInitialized(dmaLog);
                    dmaLog.infoLogger.log("Lower precedence consent source ignored, proposed source", Integer.valueOf(proposedSource));
                }
                return;
            }
            case 22: {
                User user2 = ((AppMeasurementDynamiteService) this.secondArg).OooO0O0.userComponent;
                MeasurementContext.ensureInitialized(user2);
                GoogleMapWrapper interceptor = (GoogleMapWrapper) this.firstArg;
                user2.checkOnWorkerThread();
                user2.checkInitialized();
                PostMedia postMedia = user2.eventInterceptor;
                // Setting the same interceptor again is allowed. A different one passes only when
                // none is set yet; otherwise checkState fails with the message shown.
                if (interceptor != postMedia) {
                    com.google.android.gms.common.internal.Preconditions.checkState(postMedia == null, "EventInterceptor already set.");
                }
                user2.eventInterceptor = interceptor;
                return;
            }
            case 23: {
                ServiceClient screenClient = (ServiceClient) this.secondArg;
                MeasurementService service = screenClient.service;
                MeasurementContext analyticsRuntime4 = (MeasurementContext) screenClient.runtime;
                if (service == null) {
                    AppLogger screenLog = analyticsRuntime4.logger;
                    MeasurementContext.ensureInitialized(screenLog);
                    screenLog.errorLogger.log("Failed to send current screen to service");
                } else {
                    try {
                        PostTicket postTicket = (PostTicket) this.firstArg;
                        // A null ticket clears the current screen by sending id 0 and null name
                        // and class.
                        if (postTicket == null) {
                            service.setCurrentScreen(0L, null, null, analyticsRuntime4.context.getPackageName());
                        } else {
                            service.setCurrentScreen(postTicket.screenId, postTicket.screenName, postTicket.screenClass, analyticsRuntime4.context.getPackageName());
                        }
                        // afterServiceCall runs only after a successful call; a RemoteException
                        // skips it and is logged.
                        screenClient.afterServiceCall();
                        return;
                    } catch (RemoteException e6) {
                        AppLogger screenLog = ((MeasurementContext) screenClient.runtime).logger;
                        MeasurementContext.ensureInitialized(screenLog);
                        screenLog.errorLogger.log("Failed to send current screen to the service", e6);
                        return;
                    }
                }
                return;
            }
            case 24:
                // Type 24 forwards the disconnect of the component name in firstArg to the
                // binding's client.
                ServiceClient.onServiceDisconnected(((SettingsBaseBinding) this.secondArg).client, (ComponentName) this.firstArg);
                return;
            case 25: {
                ServiceClient connection2 = ((SettingsBaseBinding) this.secondArg).client;
                // The service reference is dropped first, so nothing is sent to it while a retry
                // or reconnect is pending.
                connection2.service = null;
                CertificateInfo certificateInfo = (CertificateInfo) this.firstArg;
                // A delayed retry is used only when the retry flag is on and the certificate code
                // is 7777. Any other case reconnects at once.
                if (((MeasurementContext) connection2.runtime).config.isEnabled(null, Flags.RETRY_SERVICE_CONNECTION) && certificateInfo.code == 7777) {
                    // The single-thread retry executor is created on first need and reused for
                    // later retries.
                    if (connection2.retryExecutor == null) {
                        connection2.retryExecutor = Executors.newScheduledThreadPool(1);
                    }
                    connection2.retryExecutor.schedule(new TaskDispatcher(this, 21), ((Long) Flags.SERVICE_RETRY_DELAY_MILLIS.get(null)).longValue(), TimeUnit.MILLISECONDS);
                } else {
                    connection2.reconnect();
                }
                return;
            }
            case 26:
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((ServiceCallbacks) ((ServiceHolder) this.firstArg).service).onJobFinished((JobParameters) this.secondArg);
                return;
            case 27: {
                BatchUploader selectionAdapter2 = (BatchUploader) this.firstArg;
                selectionAdapter2.ensureStarted();
                selectionAdapter2.getScheduler().checkOnWorkerThread();
                // The list is created on first use. The event is queued before stopUploadServices
                // is called.
                if (selectionAdapter2.pendingEvents == null) {
                    selectionAdapter2.pendingEvents = new ArrayList<>();
                }
                selectionAdapter2.pendingEvents.add((Runnable) this.secondArg);
                selectionAdapter2.stopUploadServices();
                return;
            }
            case 28:
                ((PhoneAuthCallbacks) this.firstArg).onVerificationFailed((VerificationError) this.secondArg);
                return;
            default: {
                // The default branch, reached by type 29, looks up auth for the app named in
                // firstArg. It starts a refresh only when that instance field is non-null, and
                // only failures get a listener.
                FirebaseAuth instance = FirebaseAuth.getInstance(com.google.firebase.FirebaseApp.getInstance((String) this.firstArg));
                if (instance.OooO0o != null) {
                    Task refreshTask = instance.OooO00o(true);
                    TokenRefresher.logger.log("Token refreshing started");
                    refreshTask.addOnFailureListener(new CredentialHelper(this, 0));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only types 6 and 7 have custom text; every other type uses Object's default.
        switch (this.taskType) {
            case 6: {
                // For type 6 the callback is appended to the helper's value chain, so the output
                // names the callback.
                ToStringHelper helper = new ToStringHelper(this);
                TaskFuture future = new TaskFuture(17);
                ((TaskFuture) helper.tail).next = future;
                helper.tail = future;
                future.value = (com.google.common.util.concurrent.FutureCallback) this.secondArg;
                return helper.toString();
            }
            case 7: {
                Runnable runnable = (Runnable) this.firstArg;
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }
                StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                int i = ((SequentialExecutor) this.secondArg).workerRunningState;
                // Unknown states print null. For example, state 3 gives
                // SequentialExecutorWorker{state=QUEUED}.
                return sb.append(i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE").append("}").toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * General constructor, with obj stored in firstArg and obj2 in secondArg.
     */
    public TaskRunnable(int i, Object obj, Object obj2) {
        this.taskType = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    /**
     * The argument order is reversed: obj goes to secondArg and obj2 to firstArg. The boolean is
     * not stored.
     */
    public TaskRunnable(Object obj, Object obj2, int i, boolean z) {
        this.taskType = i;
        this.secondArg = obj;
        this.firstArg = obj2;
    }

    /**
     * Fixed type 14: the referrer service goes to firstArg and the request to secondArg. The third
     * argument is not stored.
     */
    public TaskRunnable(ReferrerRequest request, zzbr referrerService, ReferrerRequest otherRequest) {
        this.taskType = 14;
        this.firstArg = referrerService;
        this.secondArg = request;
    }

    /**
     * Type 29, which run() handles in its default branch. The name passes through checkNotEmpty before
     * it is stored.
     */
    public TaskRunnable(TokenRefresher refresher, String str) {
        this.taskType = 29;
        this.secondArg = refresher;
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(str);
        this.firstArg = str;
    }

    /**
     * firstArg starts null, so toString reports the state until the first task is polled.
     */
    public TaskRunnable(SequentialExecutor executor) {
        this.taskType = 7;
        this.secondArg = executor;
    }

    /**
     * Fixed type 0: the parcel goes to secondArg and the text to firstArg.
     */
    public TaskRunnable(StringParcel parcel, int i, CharSequence charSequence) {
        this.taskType = 0;
        this.secondArg = parcel;
        this.firstArg = charSequence;
    }
}
