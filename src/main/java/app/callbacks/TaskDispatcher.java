/*
 * Runs one of many deferred steps on a stored target object, with the step chosen by an integer
 * selector. The steps cover UI upkeep, data binding and LiveData re-delivery, Play services
 * connection callbacks, measurement background and upload work, wake lock timeout release, and a
 * realtime connection attempt. run() casts the target to the type its case expects, so a caller
 * must pair each id with a matching target or a ClassCastException follows. Selector and target
 * are final, so an instance can be posted more than once: case 6 reposts itself every animation
 * frame, and case 16 blocks until its thread is interrupted.
 */
package app.callbacks;

import binding.BindingBase;
import binding.RootAttachListener;
import app.api.ApiTaskHolder;
import app.cache.ResourceReference;
import com.google.android.gms.common.util.DefaultClock;
import app.compat.ViewCompatState;
import app.config.BackoffMetadata;
import app.config.RealtimeConnection;
import app.connection.ConnectionStatus;
import app.continuation.TaskContinuation;
import androidx.customview.widget.ViewDragHelper;
import app.graphics.RefreshDrawable;
import app.handlers.TaskCallback;
import app.installations.InstallationsClient;
import app.power.WakeLockHolder;
import app.scroll.AutoScroller;
import app.scroll.ScrollRamp;
import app.tasks2.CreateActivityBinding;
import app.tasks2.FontRequestWorker;
import app.tasks2.TaskRunnable;
import app.ui.drawable.EventSection;
import app.zoom.ZoomController;
import androidx.appcompat.view.menu.MenuBuilder;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.elnevio.android.R;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.Date;
import java.util.WeakHashMap;

import app.measurement.ServiceContext;
import app.measurement.AppSettings2;
import app.measurement.LongPref;
import app.measurement.PrefsSession;
import app.measurement.ConfigState;
import app.measurement.Duration;
import app.measurement.Ticket;
import app.measurement.SettingsBaseBinding;
import app.measurement.DispatchTask;
import app.measurement.ActivityTimer;
import app.measurement.MentionListener;
import app.measurement.ServicesBaseBinding;
import app.measurement.EventLogger;
import app.measurement.BatchUploader;
import app.measurement.ClientContext;
import app.measurement.ConditionalPropertyCallback;
import app.measurement.AppInstanceIds;
import app.measurement.AppInfoParcel;
import app.measurement.TaskScheduler;
import app.measurement.ConfigStore;
import app.measurement.MeasurementContext;
import app.measurement.AppLogger;
import app.measurement.MeasurementConfig;
import app.measurement.Flags;
import app.measurement.Flag;
import app.measurement.EventDatabase;
import app.measurement.PropertyStore;
import app.measurement.TriggerObserver;
import app.measurement.TriggerTask;

import app.transition.ProfileTabsAdapter;

/**
 * Runnable that performs one of several deferred actions on its target, selected by taskId.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Chooses the branch in run(); ids 0 to 28 each have a case, and every other value runs the
     * realtime connection branch in default.
     */
    public final int taskId;
    /**
     * Cast in run() to whatever type the selected case needs; nothing checks this type at
     * construction time.
     */
    public final Object target;

    /**
     * General form: any id with any target, with no check that the two match.
     */
    public TaskDispatcher(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    /**
     * Always selects case 19 with the settings object as target; the boolean is not stored.
     */
    public TaskDispatcher(AppSettings2 appSettings2, boolean z) {
        this.taskId = 19;
        this.target = appSettings2;
    }

    /**
     * Always selects case 23 with the uploader as target; only the uploader is kept.
     */
    public TaskDispatcher(BatchUploader batchUploader, FontRequestWorker fontRequestWorker) {
        this.taskId = 23;
        this.target = batchUploader;
    }

    /**
     * Clears the binding's pending flag, drains cleared references, then runs pending bindings at
     * once if the root view is attached, or defers them to the shared reattach listener if it is
     * not.
     */
    private final void rebindIfAttached() {
        synchronized (this) {
            ((BindingBase) target).pendingRebind = false;
        }
        // Drain the queue of cleared references.
        while (BindingBase.REFERENCE_QUEUE.poll() != null) {}
        // Removing the listener before adding it keeps the root from holding it twice when this
        // runs again while the view is still detached.
        if (!((BindingBase) target).root.isAttachedToWindow()) {
            View view = ((BindingBase) target).root;
            RootAttachListener listener = BindingBase.ROOT_REATTACHED_LISTENER;
            view.removeOnAttachStateChangeListener(listener);
            ((BindingBase) target).root.addOnAttachStateChangeListener(listener);
            return;
        }
        ((BindingBase) target).executePendingBindings();
    }

    /**
     * Reads the current value under the LiveData's monitor and sets it again outside the lock;
     * setValue must run on the main thread, so this case has to be posted there.
     */
    private final void dispatchPendingValue() {
        Object o;
        synchronized (target) {
            o = ((LiveData) target).getValue();
            // LiveData keeps its posted value to itself; the current value is dispatched again.
        }
        ((androidx.lifecycle.MutableLiveData) target).setValue(o);
    }

    /**
     * Under the holder's lock, a lock that is still held when the timeout fires is logged as
     * force-released and its references released.
     */
    private final void forceReleaseOnTimeout() {
        WakeLockHolder wakeLock = (WakeLockHolder) target;
        Object lock;
        lock = wakeLock.lock;
        synchronized (lock) {
            if (wakeLock.isHeld()) {
                Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                wakeLock.releaseReferences();
                // If references did not bring the count to zero, the count is forced to 1 so a
                // single release() drops the lock entirely, e.g. a count of 3 becomes 1, then 0.
                if (wakeLock.isHeld()) {
                    wakeLock.acquireCount = 1;
                    wakeLock.release();
                }
            }
        }
    }

    /**
     * Each case returns on its own, so only one step runs per call.
     */
    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                {
                    ToolbarMenuHost menuHost = (ToolbarMenuHost) target;
                    PanelCallback callback = menuHost.windowCallback;
                    Menu menu = menuHost.getMenu();
                    // Item-change dispatch is paused only when the menu is a MenuBuilder, so
                    // clearing and refilling it yield one update instead of one per item.
                    MenuBuilder formatInfo = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                    if (formatInfo != null) {
                        formatInfo.stopDispatchingItemsChanged();
                    }
                    try {
                        menu.clear();
                        // onPreparePanel runs only if onCreatePanelMenu returned true; if either
                        // returns false the menu is cleared so no half-built menu stays visible.
                        if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                            menu.clear();
                        }
                    } finally {
                        // Runs in finally, so dispatch resumes even when a callback throws.
                        if (formatInfo != null) {
                            formatInfo.startDispatchingItemsChanged();
                        }
                    }
                    return;
                }
            case 1:
                {
                    RefreshDrawable drawable = (RefreshDrawable) target;
                    // The state change is followed by invalidateSelf so the drawable is redrawn
                    // with the new state.
                    drawable.updateState(true);
                    drawable.invalidateSelf();
                    return;
                }
            case 2:
                {
                    EventSection eventSection = (EventSection) target;
                    // The pending field is cleared before the state change, marking this posted
                    // refresh as consumed.
                    eventSection.pendingRefresh = null;
                    eventSection.drawableStateChanged();
                    return;
                }
            case 3:
                {
                    SearchView.SearchAutoComplete complete = (SearchView.SearchAutoComplete) target;
                    // Focus is checked when the runnable runs, not when it was posted, so a field
                    // that lost focus meanwhile gets no keyboard.
                    if (complete.hasFocus()) {
                        ((InputMethodManager) complete.getContext().getSystemService("input_method"))
                                .showSoftInput(complete, 0);
                        // The keyboard is shown once for the focused field.
                    }
                    return;
                }
            case 4:
                {
                    ((Toolbar) target).showOverflowMenu();
                    return;
                }
            case 5:
                {
                    CreateActivityBinding createActivityBinding = (CreateActivityBinding) target;
                    Context context = createActivityBinding.getContext();
                    // A null context leaves the dialog as it is and only logs a warning; otherwise
                    // the view model gets state 1 and the touch-sensor prompt.
                    if (context == null) {
                        Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                    } else {
                        createActivityBinding.viewModel.setFingerprintDialogState(1);
                        createActivityBinding.viewModel.setFingerprintDialogHelpMessage(
                                context.getString(R.string.fingerprint_dialog_touch_sensor));
                    }
                    return;
                }
            case 6:
                {
                    // One frame of auto-scroll: while animating it scrolls the list by a ramped
                    // amount and reposts itself, and it stops when a frame sets animating to
                    // false.
                    AutoScroller autoScroller = (AutoScroller) target;
                    if (autoScroller.animating) {
                        boolean needsReset = autoScroller.needsReset;
                        ScrollRamp ramp = autoScroller.scroller;
                        // On reset the ramp restarts now with stopTime -1 (not stopping) and
                        // deltaTime equal to the start, so the first frame's delta is measured
                        // from the start time.
                        if (needsReset) {
                            autoScroller.needsReset = false;
                            long startTime = ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                            ramp.stopTime = -1L;
                            ramp.deltaTime = startTime;
                            ramp.stopValue = 0.5F;
                        }
                        // && binds before ||, so this stops once a stopped ramp has finished its
                        // ramp-down, or whenever shouldAnimate() is false; e.g. stopTime 1000 and
                        // rampDown 500 stop the scroll at time 1501.
                        if (ramp.stopTime > 0L
                                && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDown
                                || !autoScroller.shouldAnimate()) {
                            autoScroller.animating = false;
                        } else {
                            boolean needsCancel = autoScroller.needsCancel;
                            View view = autoScroller.targetView;
                            // Action 3 is MotionEvent.ACTION_CANCEL; it is sent once to the target
                            // view so the view abandons its own handling of the current gesture
                            // while the list scrolls.
                            if (needsCancel) {
                                autoScroller.needsCancel = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                view.onTouchEvent(obtain);
                                obtain.recycle();
                            }
                            // A deltaTime of 0 means the ramp was never started, so no elapsed
                            // interval can be measured.
                            if (ramp.deltaTime == 0L) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }
                            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            float value = ramp.getValueAt(currentAnimationTimeMillis);
                            long j = currentAnimationTimeMillis - ramp.deltaTime;
                            // Updating deltaTime to now makes each frame measure only its own
                            // interval.
                            ramp.deltaTime = currentAnimationTimeMillis;
                            // The factor 4v - 4v² is 0 at v=0 and v=1 and peaks at 1 when v=0.5;
                            // e.g. 16 ms, v=0.5 and velocity 2 give 16 × 1 × 2 = 32 px, truncated
                            // toward zero by the int cast.
                            int deltaY = (int) (j * (value * 4.0f + -4.0f * value * value) * ramp.targetVelocityY);
                            autoScroller.listView.scrollListBy(deltaY);
                            WeakHashMap map = ViewCompatState.animators;
                            // Reposting this same instance continues the loop on the next
                            // animation frame.
                            view.postOnAnimation(this);
                        }
                    }
                    return;
                }
            case 7:
                ((ViewDragHelper) target).abort();
                return;
            case 8:
                rebindIfAttached();
                return;
            case 9:
                dispatchPendingValue();
                return;
            case 10:
                {
                    RequestManager requestManager = (RequestManager) target;
                    // Glide's RequestManager.onStart resumes the manager's requests.
                    requestManager.onStart();
                    return;
                }
            case 11:
                ((com.google.android.gms.common.api.internal.zabq) target).onConnected(null);
                return;
            case 12:
                {
                    // The target here is a holder whose own target carries the client; the
                    // disconnect reason is built from the client's runtime class name.
                    com.google.android.gms.common.api.Api.Client client = ((com.google.android.gms.common.api.internal.zabq) ((ApiTaskHolder) target).target).zaf();
                    client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                    return;
                }
            case 13:
                ((com.google.android.gms.common.api.internal.zact) target)
                        .onConnectionFailed(new com.google.android.gms.common.ConnectionResult(4));
                return;
            case 14:
                {
                    ViewPager pager = (ViewPager) target;
                    // Setting the current index again with smoothScroll false snaps the pager to
                    // its page without animation, and requestLayout then forces a fresh layout
                    // pass.
                    pager.setCurrentItem(pager.getCurrentItem(), false);
                    pager.requestLayout();
                    return;
                }
            case 15:
                {
                    // Tears down a zoom: both added views are removed from the decor view and the
                    // source view is shown again. The host context must be an Activity or the
                    // casts fail.
                    ZoomController zoom = (ZoomController) target;
                    View view = zoom.overlayView;
                    ((ViewGroup) ((Activity) zoom.host.context).getWindow().getDecorView()).removeView(view);
                    ImageView imageView = zoom.zoomedImage;
                    ((ViewGroup) ((Activity) zoom.host.context).getWindow().getDecorView()).removeView(imageView);
                    zoom.sourceView.setVisibility(View.VISIBLE);
                    // The image, points, flag and mode are reset so the next zoom starts from a
                    // clean state.
                    zoom.zoomedImage = null;
                    zoom.startPoint = new PointF();
                    zoom.currentPoint = new PointF();
                    zoom.isZooming = false;
                    zoom.mode = 0;
                    zoom.listener.getClass();
                    ((ViewGroup) ((Activity) zoom.host.context).getWindow().getDecorView()).setSystemUiVisibility(0);
                    return;
                }
            case 16:
                {
                    // Blocks on the reference queue and cleans up each cleared resource reference.
                    // This case returns only when its thread is interrupted, so it must run on a
                    // dedicated thread.
                    ActiveResourceTracker tracker = (ActiveResourceTracker) target;
                    tracker.getClass();
                    while (true) {
                        try {
                            while (true) {
                                // ReferenceQueue.remove() blocks until a reference is enqueued, so
                                // this inner loop waits and handles one cleared reference at a
                                // time.
                                tracker.cleanupReference((ResourceReference) ((ReferenceQueue) tracker.referenceQueue).remove());
                            }
                        } catch (InterruptedException e) {
                            // The interrupt flag is restored and the cleanup loop ends.
                            Thread.currentThread().interrupt();
                            return;
                        }
                    }
                }
            case 17:
                {
                    ProfileTabsAdapter adapter = (ProfileTabsAdapter) target;
                    // The flag is reset before dispatchUpdate runs rather than after it.
                    adapter.updateScheduled = false;
                    adapter.dispatchUpdate();
                    return;
                }
            case 18:
                {
                    IOException e = new IOException("TIMEOUT");
                    // trySetException returns false once the task has completed, so a reply that
                    // arrived first leaves it untouched and nothing is logged.
                    if (((TaskCompletionSource) target).trySetException(e)) {
                        Log.w("Rpc", "No response");
                    }
                    return;
                }
            case 19:
                ((AppSettings2) target).uploader.scheduleUpload();
                return;
            case 20:
                {
                    ClientContext clientContext = ((SettingsBaseBinding) target).client;
                    // The disconnect is reported with a component made from the measurement
                    // context and the fixed service class name.
                    Context context = ((MeasurementContext) clientContext.host).context;
                    ClientContext.onServiceDisconnected(clientContext,
                            new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                    return;
                }
            case 21:
                {
                    ClientContext clientContext = ((SettingsBaseBinding) ((TaskRunnable) target).secondArg).client;
                    TaskScheduler taskScheduler = ((MeasurementContext) clientContext.host).scheduler;
                    // The scheduler is checked as ready before a Duration with code 2 is submitted
                    // to it.
                    MeasurementContext.checkReady(taskScheduler);
                    taskScheduler.submit(new Duration(clientContext, 2));
                    return;
                }
            case 22:
                {
                    // Handles the app going to the background on the worker thread: it logs,
                    // records the backgrounded preference and flag, and, unless the timer is
                    // disabled, updates the session tracker with the elapsed time and cancels its
                    // pending task. It then sends app info, and when batch upload is enabled it
                    // schedules an upload.
                    DispatchTask dispatchTask = (DispatchTask) target;
                    ActivityTimer activityTimer = (ActivityTimer) dispatchTask.owner;
                    activityTimer.checkOnWorkerThread();
                    MeasurementContext configStore = (MeasurementContext) activityTimer.host;
                    AppLogger logger = configStore.logger;
                    MeasurementContext.checkReady(logger);
                    logger.verbose.log("Application going to the background");
                    PrefsSession prefsSession = configStore.prefs;
                    MeasurementContext.checkInitialized(prefsSession);
                    prefsSession.backgrounded.set(true);
                    activityTimer.checkOnWorkerThread();
                    activityTimer.inBackground = true;
                    MeasurementConfig measurementConfig = configStore.config;
                    if (!measurementConfig.isTimerDisabled()) {
                        long j = dispatchTask.elapsedMillis;
                        MentionListener mentionListener = activityTimer.sessionTracker;
                        mentionListener.update(false, false, j);
                        mentionListener.pendingTask.cancel();
                    }
                    AppLogger logger2 = configStore.logger;
                    MeasurementContext.checkReady(logger2);
                    Long l = dispatchTask.timestampMillis;
                    logger2.info.logValue(l, "Application backgrounded at: timestamp_millis");
                    EventLogger eventLogger = configStore.eventLogger;
                    MeasurementContext.checkActive(eventLogger);
                    eventLogger.checkOnWorkerThread();
                    eventLogger.ensureInitialized();
                    MeasurementContext eventStore = (MeasurementContext) eventLogger.host;
                    ClientContext clientContext = eventStore.getClientContext();
                    clientContext.checkOnWorkerThread();
                    clientContext.ensureInitialized();
                    // Leaving this block early skips the app-info send only when a service is
                    // connected and its version is below 242600; with no connection the send is
                    // queued through runWhenConnected instead.
                    refreshAppInfo: {
                        if (clientContext.isConnectedToService()) {
                            ConditionalPropertyCallback propertyCallback = ((MeasurementContext) clientContext.host).utils;
                            MeasurementContext.checkInitialized(propertyCallback);
                            if (propertyCallback.getServiceVersion() < 242600) {
                                break refreshAppInfo;
                            }
                        }
                        ClientContext clientContext2 = eventStore.getClientContext();
                        clientContext2.checkOnWorkerThread();
                        clientContext2.ensureInitialized();
                        AppInfoParcel appInfo = clientContext2.getAppInfo(true);
                        clientContext2.runWhenConnected(new Ticket(clientContext2, appInfo, 2));
                    }
                    if (measurementConfig.getBoolean(null, Flags.SGTM_BATCH_UPLOAD)) {
                        ConditionalPropertyCallback propertyCallback = configStore.utils;
                        MeasurementContext.checkInitialized(propertyCallback);
                        Context context = configStore.context;
                        long latency;
                        // An upload override for this package and app id fixes the latency at 1000
                        // ms; otherwise it comes from the upload-latency flag for the package.
                        if (propertyCallback.hasUploadOverride(context.getPackageName(), measurementConfig.appId)) {
                            latency = 1000L;
                        } else {
                            latency = measurementConfig.getLong(context.getPackageName(), Flags.SGTM_UPLOAD_LATENCY);
                        }
                        MeasurementContext.checkReady(logger2);
                        Long boxedLatency = latency;
                        logger2.debug.logValue(boxedLatency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                        MeasurementContext.checkNotNull(configStore.uploadScheduler);
                        configStore.uploadScheduler.schedule(latency);
                    }
                    return;
                }
            case 23:
                {
                    // Builds the uploader's components in a fixed order, each initialized before
                    // it is stored. It then marks the uploader started, prunes the database,
                    // removes stale trigger rows, records a first install time and schedules an
                    // upload. The whole case must run on the scheduler's worker thread.
                    BatchUploader batchUploader = (BatchUploader) target;
                    batchUploader.getScheduler().checkOnWorkerThread();
                    batchUploader.configState = new ConfigState(batchUploader);
                    EventDatabase measurementStore = new EventDatabase(batchUploader);
                    measurementStore.initialize();
                    batchUploader.database = measurementStore;
                    MeasurementConfig measurementConfig = batchUploader.getConfig();
                    MeasurementContext measurementContext = batchUploader.measurementContext;
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(measurementContext);
                    measurementConfig.measurementContext = measurementContext;
                    AppInstanceIds appInstanceIds = new AppInstanceIds(batchUploader);
                    appInstanceIds.initialize();
                    batchUploader.adIdHelper = appInstanceIds;
                    PropertyStore propertyStore = new PropertyStore(batchUploader);
                    propertyStore.initialize();
                    batchUploader.consentStore = propertyStore;
                    ServiceContext serviceContext = new ServiceContext(batchUploader, 1);
                    serviceContext.initialize();
                    batchUploader.serviceContext = serviceContext;
                    ServicesBaseBinding servicesBaseBinding = new ServicesBaseBinding(batchUploader);
                    servicesBaseBinding.initialize();
                    batchUploader.servicesBinding = servicesBaseBinding;
                    batchUploader.connectivityReceiver = new AppSettings2(batchUploader);
                    // A mismatch between the two counters is only logged; initialization carries
                    // on.
                    if (batchUploader.batchSize != batchUploader.retryCount) {
                        AppLogger logger = batchUploader.getLogger();
                        Integer initializedComponents = batchUploader.batchSize;
                        Integer expectedComponents = batchUploader.retryCount;
                        logger.error.logValues("Not all upload components initialized", initializedComponents, expectedComponents);
                    }
                    batchUploader.started.set(true);
                    batchUploader.getLogger().debug.log("UploadController is now fully initialized");
                    batchUploader.getScheduler().checkOnWorkerThread();
                    EventDatabase store = batchUploader.database;
                    BatchUploader.requireInitialized(store);
                    store.prune();
                    EventDatabase store2 = batchUploader.database;
                    BatchUploader.requireInitialized(store2);
                    store2.checkOnWorkerThread();
                    store2.ensureInitialized();
                    if (store2.isDatabaseAvailable()) {
                        Flag maxAge = Flags.TRIGGER_URI_MAX_AGE;
                        // A maximum age of 0 turns off stale-row cleanup.
                        if (((Long) maxAge.get(null)).longValue() != 0L) {
                            SQLiteDatabase database = store2.getDatabase();
                            MeasurementContext configStore = (MeasurementContext) store2.host;
                            configStore.clock.getClass();
                            // abs() removes rows whose timestamp is further from now than the
                            // maximum age in either direction; with now 10000 and max 3000, a row
                            // at 6000 (diff 4000) is deleted and a row at 12000 (diff 2000) is
                            // kept.
                            int delete = database.delete("trigger_uris",
                                    "abs(timestamp_millis - ?) > cast(? as integer)",
                                    new String[]{String.valueOf(System.currentTimeMillis()),
                                    String.valueOf(maxAge.get(null))});
                            if (delete > 0) {
                                AppLogger logger = configStore.logger;
                                MeasurementContext.checkReady(logger);
                                Integer rowsDeleted = delete;
                                logger.debug.logValue(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                            }
                        }
                    }
                    // A stored value of 0 means no install time yet, so only the first run sets it
                    // and later runs keep it.
                    if (batchUploader.adIdHelper.installTime.get() == 0L) {
                        LongPref installTime = batchUploader.adIdHelper.installTime;
                        ((DefaultClock) batchUploader.getClock()).getClass();
                        installTime.set(System.currentTimeMillis());
                    }
                    batchUploader.scheduleUpload();
                    return;
                }
            case 24:
                {
                    // Registers a trigger only when eligibility is exactly 1; any existing
                    // observer is stopped first, then a TriggerTask with code 3 starts on a new
                    // thread, and any other value only logs a warning.
                    MeasurementContext configStore = (MeasurementContext) target;
                    ConditionalPropertyCallback propertyCallback = configStore.utils;
                    MeasurementContext.checkInitialized(propertyCallback);
                    propertyCallback.checkOnWorkerThread();
                    if (propertyCallback.getTriggerEligibility() == 1L) {
                        EventLogger eventLogger = configStore.eventLogger;
                        MeasurementContext.checkActive(eventLogger);
                        eventLogger.checkOnWorkerThread();
                        TriggerObserver triggerObserver = eventLogger.triggerObserver;
                        if (triggerObserver != null) {
                            triggerObserver.stop();
                        }
                        MeasurementContext.checkActive(eventLogger);
                        TriggerTask triggerTask = new TriggerTask(eventLogger, 3);
                        new Thread(triggerTask).start();
                    } else {
                        AppLogger logger = configStore.logger;
                        MeasurementContext.checkReady(logger);
                        logger.warn.log("registerTrigger called but app not eligible");
                    }
                    return;
                }
            case 25:
                {
                    // The delay comes from the upload-delay flag and is read on each run.
                    MeasurementContext configStore = (MeasurementContext) ((UploadTrigger) target).owner;
                    MeasurementContext.checkNotNull(configStore.uploadScheduler);
                    configStore.uploadScheduler.schedule((Long) Flags.UPLOAD_DELAY.get(null));
                    return;
                }
            case 26:
                forceReleaseOnTimeout();
                return;
            case 27:
                {
                    // Settle step for the bottom sheet: target pairs the behavior with its target
                    // state. A sheet still in state 2 (settling) is moved on to the target state;
                    // setState runs the behavior's own settle animation.
                    android.util.Pair<BottomSheetBehavior, Integer> settle = (android.util.Pair<BottomSheetBehavior, Integer>) target;
                    BottomSheetBehavior behavior = settle.first;
                    if (behavior.getState() == 2) {
                        behavior.setState(settle.second);
                    }
                    return;
                }
            case 28:
                {
                    // The end icon is clicked in code, and jumpDrawablesToCurrentState skips its
                    // pressed-state transition so no animation lingers.
                    View view = ((TextInputLayout) target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                    view.performClick();
                    view.jumpDrawablesToCurrentState();
                    return;
                }
            default:
                {
                    // Tries to open the realtime connection.
                    RealtimeConnection connection = (RealtimeConnection) target;
                    boolean canConnect;
                    // The check and the connecting mark are done under the connection's lock, so
                    // two runs cannot both see canConnect true before one of them marks it.
                    synchronized (connection) {
                        canConnect = connection.canConnect();
                        if (canConnect) {
                            connection.setConnecting(true);
                        }
                    }
                    if (canConnect) {
                        BackoffMetadata backoffMetadata = connection.metadataClient.getBackoffMetadata();
                        connection.clock.getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        // Date.before is strict, so a current time equal to the backoff end counts
                        // as expired and a connection is attempted.
                        if (new Date(currentTimeMillis).before(backoffMetadata.backoffEndTime)) {
                            connection.retryWhenBackoffEnds();
                        } else {
                            InstallationsClient installations = (InstallationsClient) connection.installations;
                            Task task = installations.getToken();
                            Task task1 = installations.getId();
                            // whenAllComplete finishes when both token and id tasks finish, even
                            // if either fails, so the continuation sees both outcomes.
                            Task task2 = Tasks.whenAllComplete(task, task1);
                            TaskContinuation continuation = new TaskContinuation(connection, task, task1, 7);
                            Task task3 = task2.continueWithTask(connection.executor, continuation);
                            // Wrapping task3 in whenAllComplete lets the callback run whether
                            // task3 succeeds or fails.
                            Tasks.whenAllComplete(task3).continueWith(connection.executor, new TaskCallback(10, connection, task3));
                        }
                    }
                    return;
                }
        }
    }
}
