package app.measurement;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import executor.WorkExecutor;

/**
 * The engine's shared context: holds its components and checks that each is started before use.
 * Fields and members are only those its callers use.
 */
public class MeasurementContext {
    private static volatile MeasurementContext instance;

    public final Context context;
    public String appId;
    public String origin;
    public String customAppName;
    public String resourcePackageName;
    public AppLogger logger;
    public TaskScheduler scheduler;
    public PrefsSession prefs;
    public RandomSource randomSource;
    public ConditionalPropertyCallback utils;
    /** The utils, under the name the dynamite service reads them through. */
    public ConditionalPropertyCallback propertyCallback;
    public EventFormatter eventFormatter;
    public EventLogger eventLogger;
    /** The screen tracking, which logs a screen view as each screen opens. */
    public ChannelState screens;
    public EventStore eventStore;
    public MeasurementConfig config;
    public MeasurementConfig flags;
    /** The config, under the name the upload code reads it through. */
    public MeasurementConfig defaults;
    public registry.RequestExecutor requestExecutor;
    public Clock clock = DefaultClock.getInstance();
    public ActivityTimer activityTimer;
    public TaskQueue taskQueue;
    /** The scheduler, under the name app records check the worker thread through. */
    public TaskScheduler appSettings;
    public FeatureSettings settings;
    public WorkExecutor workExecutor;
    public ProcessChecker processChecker;
    public PreInitComponent preInitComponent;
    public SessionParamsBuilder sessionParams;
    public AuxiliaryComponent auxComponent;
    public ServiceClient serviceClient;
    public UploadJobScheduler uploadScheduler;
    public User userComponent;
    public DispatchTarget dates;
    public StatusProvider statusProvider;
    public ZoneLocaleInfo deviceInfo;
    public Boolean enabledFlag;
    public boolean initialized;
    public long startTime;
    public long initTimestamp;
    public int expectedComponents;
    public final AtomicInteger initializedCount = new AtomicInteger();

    public MeasurementContext(Context context) {
        this.context = context;
        this.startTime = System.currentTimeMillis();
        this.initTimestamp = android.os.SystemClock.elapsedRealtime();
    }

    /** The one engine context of the process, created on first use. */
    public static MeasurementContext obtain(Context context, Object options, Long initTime) {
        if (instance == null) {
            synchronized (MeasurementContext.class) {
                if (instance == null) {
                    MeasurementContext created = new MeasurementContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                    if (initTime != null) {
                        created.initTimestamp = initTime;
                    }
                    created.logger = new AppLogger(created);
                    created.logger.initialize();
                    created.scheduler = new TaskScheduler(created);
                    created.scheduler.initialize();
                    created.workExecutor = created.scheduler;
                    created.appSettings = created.scheduler;
                    created.taskQueue = created.scheduler;
                    created.config = new MeasurementConfig(created);
                    created.defaults = created.config;
                    created.flags = created.config;
                    created.utils = new ConditionalPropertyCallback(created);
                    created.randomSource = created.utils;
                    created.propertyCallback = created.utils;
                    created.settings = new FeatureSettings(created);
                    created.settings.initialize();
                    created.processChecker = new ProcessChecker(created);
                    created.processChecker.initialize();
                    EventStore store = new EventStore(created);
                    store.register();
                    created.prefs = store;
                    created.eventStore = store;
                    created.userComponent = new User(created);
                    created.userComponent.initialize();
                    created.statusProvider = new StatusProvider(created);
                    created.statusProvider.initialize();
                    created.eventFormatter = new EventFormatter(created);
                    created.eventFormatter.initialize();
                    created.eventLogger = new EventLogger(created);
                    created.eventLogger.initialize();
                    created.activityTimer = new ActivityTimer(created);
                    created.activityTimer.register();
                    created.screens = new ChannelState(created);
                    if (created.context instanceof android.app.Application) {
                        ((android.app.Application) created.context).registerActivityLifecycleCallbacks(new ScreenLifecycle(created));
                    }
                    // The start task opens the preferences and starts the utils, identity and upload scheduler.
                    InitParams params = options instanceof InitParams ? (InitParams) options : new InitParams();
                    if (options instanceof com.google.android.gms.internal.measurement.zzdh) {
                        params.initData = (com.google.android.gms.internal.measurement.zzdh) options;
                    }
                    created.scheduler.post(new app.tasks2.TaskRunnable(15, params, created));
                    instance = created;
                }
            }
        }
        return instance;
    }

    public static MeasurementContext create(Context context, Object options, Long initTime) {
        return obtain(context, options, initTime);
    }

    /** Throws unless the component exists and has been started. */
    public static void ensureInitialized(BaseLogger component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.isInitialized()) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void checkNotNull(BaseLogger component) {
        ensureInitialized(component);
    }

    public static void ensureAppLogger(BaseLogger component) {
        ensureInitialized(component);
    }

    public static void ensureEventLogger(BaseLogger component) {
        ensureInitialized(component);
    }

    public static void ensurePrefs(BaseLogger component) {
        ensureInitialized(component);
    }

    public static void requireLogger(BaseLogger component) {
        ensureInitialized(component);
    }

    public static void requireService(BaseLogger component) {
        ensureInitialized(component);
    }

    public static void requireComponent(BaseLogger component) {
        ensureInitialized(component);
    }

    public static void finish(BaseLogger component) {
        ensureInitialized(component);
    }

    public static void markRunning(BaseLogger component) {
        ensureInitialized(component);
    }

    public static void SessionManager(BaseLogger component) {
        ensureInitialized(component);
    }

    public static void releaseCallback(BaseLogger component) {
        ensureInitialized(component);
    }

    public static void unregister(BaseLogger component) {
        ensureInitialized(component);
    }

    public static void checkReady(BaseLogger component) {
        ensureInitialized(component);
    }

    public static void checkInitialized(BaseLogger component) {
        ensureInitialized(component);
    }

    public static void checkActive(BaseLogger component) {
        ensureInitialized(component);
    }

    /** Throws unless the component has been set. */
    public static void requireSet(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireNonNullComponent(Object component) {
        requireSet(component);
    }

    public final AppLogger getLogger() {
        ensureInitialized(logger);
        return logger;
    }

    public final AppLogger getEventStore() {
        return getLogger();
    }

    public final Clock getClock() {
        return clock;
    }

    public final WorkExecutor getWorkExecutor() {
        return workExecutor;
    }

    public final EventFormatter getNameFormatter() {
        requireSet(eventFormatter);
        return eventFormatter;
    }

    public final SessionParamsBuilder getSessionParams() {
        requireSet(sessionParams);
        return sessionParams;
    }

    /** The session parameters, under the name the session code starts a new session through. */
    public final SessionParamsBuilder getSessionHelper() {
        return getSessionParams();
    }

    /** The device's zone offset and locale, started on first use. */
    public final ZoneLocaleInfo getDeviceInfo() {
        synchronized (this) {
            if (deviceInfo == null) {
                deviceInfo = new ZoneLocaleInfo(this);
                deviceInfo.initialize();
            }
        }
        return deviceInfo;
    }

    public final ClientContext getClientContext() {
        return getServiceClient();
    }

    public final ServiceClient getServiceClient() {
        requireSet(serviceClient);
        return serviceClient;
    }

    /** The app id given by the app's own setting, if any. */
    public final String getAppIdOverride() {
        return customAppName;
    }

    /** 0 when collection is on; 1 when the app turned it off; 2 before a choice is known. */
    public final int getMeasurementState() {
        Boolean enabled = enabledFlag != null ? enabledFlag : config.getBooleanFlag("firebase_analytics_collection_enabled");
        if (enabled == null) {
            return 2;
        }
        return enabled ? 0 : 1;
    }

    public final boolean isEnabled() {
        return getMeasurementState() == 0;
    }

    public final boolean isMeasurementEnabled() {
        return isEnabled();
    }

    public final boolean shouldTrack() {
        return isEnabled();
    }

    public final boolean isUploadAllowed() {
        return isEnabled();
    }

    /**
     * Whether uploads can work in this app: it holds the network permissions and, unless it is an
     * instant app or the service itself, declares the engine's receiver and service enabled.
     */
    public final boolean isUploadPossible() {
        ensureInitialized(utils);
        if (!utils.hasPermission("android.permission.INTERNET")
                || !utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
            return false;
        }
        if (app.environment.PackageWrapper.of(context).isInstantApp() || config.isServiceSide()) {
            return true;
        }
        return ConditionalPropertyCallback.isReceiverEnabled(context) && ConditionalPropertyCallback.isServiceEnabled(context);
    }

    /** The data kept on this side until the service takes it: the service client's queue. */
    public final ClientContext getDataStore() {
        return getClientContext();
    }

    /** The service client, which holds whether the service or this side uploads. */
    public final ClientContext getServiceState() {
        return getServiceClient();
    }

    /** Device ids are sent only by the service side. */
    public final boolean hasDeviceIdSupport() {
        return config.isServiceSide();
    }
}
