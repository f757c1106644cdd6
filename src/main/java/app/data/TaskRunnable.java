/*
 * Packs up to three untyped arguments and an integer job code, and run() switches on that code to
 * cast the arguments back and carry out one of many unrelated jobs. These include posting a
 * callable's result to a handler, starting a view animation, replaying lifecycle callbacks,
 * delivering a network response, acknowledging a message over IPC, several measurement jobs
 * (upload-queue status, user and conditional properties, event filtering, app instance id),
 * stepping a header fling, pacing crash-report sends, and saving a captured camera image. Whoever
 * builds an instance must put each argument in the slot its case reads, or run() fails with a
 * ClassCastException. The argument fields are public and mutable, so they can be filled or changed
 * after construction and before run().
 */
package app.data;

import app.callbacks.CardViewHolder;

import app.ui.drawable.MultiTypeHolder;

import compat.ViewAnimation;
import compat.ViewAnimations;

import android.animation.ValueAnimator;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import app.behavior.FlingHeaderBehavior;
import app.camera.CameraFragment;
import reports.ReportQueue;
import app.crashreport.CrashReport;
import app.update.AppUtils;
import app.intent.DirectExecutor;
import app.intent.IntentParcelable;
import app.intent.MessageRequest;
import app.intent.MessengerClient;
import app.intent.TaskCompletionListener;
import app.network.NetworkRequest;
import app.network.NetworkResponse;
import app.jobs.ServiceHolder;
import app.tasks.DispatchRunnable;
import com.google.android.gms.common.util.DefaultClock;

import com.google.android.gms.internal.measurement.zzaa;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.internal.measurement.zzd;
import com.google.android.gms.internal.measurement.zzgo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;
import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.measurement.Flags;
import app.measurement.ConfigFlag;
import app.measurement.MeasurementConfig;
import app.measurement.MeasurementService;
import app.measurement.EventParcel;
import app.measurement.ServiceContext;
import app.measurement.ConsentType;
import app.measurement.ReservedEventNames;
import app.measurement.ServiceCallbacks;
import app.measurement.EventLogger;
import app.measurement.BackoffTimer;
import app.measurement.BatchUploader;
import app.measurement.ClientContext;
import app.measurement.UserAttributeParcel;
import app.measurement.EventPacket;
import app.measurement.ConditionalPropertyCallback;
import app.measurement.AppInfoParcel;
import app.measurement.AppService;
import app.measurement.MeasurementContext;
import app.measurement.ConfigStore;
import app.measurement.EventDatabase;
import app.measurement.TimeWindow;
import app.measurement.ConditionalUserProperty;
import app.measurement.EventStore;
import app.measurement.AppLogger;

/**
 * Holds no state beyond the job code and three argument slots; every case of run() reads its
 * inputs only from those slots and the objects they reference.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(): codes 0 through 15 have their own cases, and any other value,
     * including a negative one, falls to the camera image-save default.
     */
    public final int taskType;
    /**
     * The type and meaning of each slot depend entirely on taskType; for example, case 8 expects
     * an EventParcel here, while case 14 expects a CoordinatorLayout.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    /**
     * Fixes the job to case 0 and leaves all three slots null, so the callable, host and Handler
     * must be assigned before run() is called.
     */
    public TaskRunnable() {
        this.taskType = 0;
    }

    // The leading argument is stored as the third one.
    public TaskRunnable(Object third, Object first, Object second, int taskType) {
        this.taskType = taskType;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    // The flag only selects this overload; the arguments are stored in the given order.
    public TaskRunnable(Object first, Object second, Object third, int taskType, boolean inOrder) {
        this.taskType = taskType;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Always selects case 1; the animation parameter is accepted but not stored, so only the view,
     * holder and animator reach run().
     */
    public TaskRunnable(View view, ViewAnimation animation, CardViewHolder holder, ValueAnimator animator) {
        this.taskType = 1;
        this.firstArg = view;
        this.secondArg = holder;
        this.thirdArg = animator;
    }

    // Waiters on the reference are notified on every path.
    private final void fetchAppInstanceId() {
        AtomicReference atomicReference = (AtomicReference) this.firstArg;
        // notify() in the finally block needs this monitor, or it throws
        // IllegalMonitorStateException, and a thread waiting on the same reference wakes only
        // after the value below has been set.
        synchronized (atomicReference) {
            try {
                try {
                    ClientContext clientContext = (ClientContext) this.thirdArg;
                    MeasurementContext runtime = (MeasurementContext) clientContext.context;
                    EventStore measurementConfig = runtime.eventStore;
                    MeasurementContext.requireComponent(measurementConfig);
                    // Only granted analytics-storage consent leads to a service call; otherwise
                    // the cached id, the stored preference and the reference are all cleared, so a
                    // waiter reads null.
                    if (measurementConfig.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        MeasurementService tasksService = clientContext.service;
                        // Without a connected service the error is logged and the reference keeps
                        // whatever value it already held.
                        if (tasksService == null) {
                            AppLogger appLogger = runtime.logger;
                            MeasurementContext.requireLogger(appLogger);
                            appLogger.error.log("Failed to get app instance id");
                        } else {
                            String firebaseInstanceId = tasksService.getFirebaseInstanceId((AppInfoParcel) this.secondArg);
                            // A null answer from the service still overwrites the reference with
                            // null but skips both the in-memory cache and the stored preference.
                            atomicReference.set(firebaseInstanceId);
                            String appInstanceId = (String) atomicReference.get();
                            if (appInstanceId != null) {
                                EventLogger eventLogger = ((MeasurementContext) clientContext.context).eventLogger;
                                MeasurementContext.requireService(eventLogger);
                                eventLogger.cachedAppInstanceId.set(appInstanceId);
                                EventStore eventStore = runtime.eventStore;
                                MeasurementContext.requireComponent(eventStore);
                                eventStore.instanceIdPref.setValue(appInstanceId);
                            }
                            // Called after every successful remote call, including one that
                            // returned a null id.
                            clientContext.afterServiceCall();
                        }
                    } else {
                        AppLogger appLogger2 = runtime.logger;
                        MeasurementContext.requireLogger(appLogger2);
                        appLogger2.debug.log("Analytics storage consent denied; will not get app instance id");
                        EventLogger eventLogger2 = ((MeasurementContext) clientContext.context).eventLogger;
                        MeasurementContext.requireService(eventLogger2);
                        eventLogger2.cachedAppInstanceId.set(null);
                        EventStore eventStore2 = runtime.eventStore;
                        MeasurementContext.requireComponent(eventStore2);
                        eventStore2.instanceIdPref.setValue(null);
                        atomicReference.set(null);
                    }
                } catch (RemoteException e) {
                    AppLogger appLogger3 = ((MeasurementContext) ((ClientContext) this.thirdArg).context).logger;
                    MeasurementContext.requireLogger(appLogger3);
                    appLogger3.error.logValue(e, "Failed to get app instance id");
                }
            } finally {
                atomicReference.notify();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns on its own, so no case falls through to the next.
        switch (this.taskType) {
            // Runs the callable on the current thread and hands its result to the host through a
            // type-5 DispatchRunnable posted on the Handler, so the host receives the result on
            // the handler's thread. An exception from call() leaves the result null, and that null
            // is still posted.
            case 0:
                Object result = null;
                try {
                    result = ((Callable) this.firstArg).call();
                } catch (Exception e) {
                }
                GlobalLayoutHost host = (GlobalLayoutHost) this.secondArg;
                DispatchRunnable reply = new DispatchRunnable(5, host, result);
                ((Handler) this.thirdArg).post(reply);
                return;
            case 1:
                // Start notifications reach the holder before the animator starts, so listeners
                // are set up before the first update arrives.
                CardViewHolder holder = (CardViewHolder) this.secondArg;
                ViewAnimations.dispatchStart((View) this.firstArg, holder);
                ((ValueAnimator) this.thirdArg).start();
                return;
            // Replays callbacks up to the stage recorded in index. For example, index 1 calls only
            // onCreate, index 3 calls onCreate, onStart and onResume, and index 5 or more calls
            // all five. An index of 0 or below calls nothing.
            case 2:
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.thirdArg;
                com.google.android.gms.common.api.internal.LifecycleCallback callback = (com.google.android.gms.common.api.internal.LifecycleCallback) this.firstArg;
                if (multiTypeHolder.index > 0) {
                    // The saved state is looked up in the holder's extra bundle under the key in
                    // secondArg; a missing extra bundle passes null to onCreate.
                    Bundle bundle = multiTypeHolder.extra == null ? null : (Bundle) multiTypeHolder.extra;
                    callback.onCreate(bundle == null ? null : bundle.getBundle((String) this.secondArg));
                }
                if (multiTypeHolder.index >= 2) {
                    callback.onStart();
                }
                if (multiTypeHolder.index >= 3) {
                    callback.onResume();
                }
                if (multiTypeHolder.index >= 4) {
                    callback.onStop();
                }
                if (multiTypeHolder.index >= 5) {
                    callback.onDestroy();
                }
                return;
            case 3:
                NetworkRequest request = (NetworkRequest) this.firstArg;
                // A request canceled before delivery is finished with that reason, and neither the
                // response nor the follow-up runnable is delivered.
                if (request.isCanceled()) {
                    request.finish("canceled-at-delivery");
                    return;
                } else {
                    NetworkResponse response = (NetworkResponse) this.secondArg;
                    // A response with no error delivers its result; otherwise only the error is
                    // delivered.
                    if (response.error == null) {
                        request.deliverResponse(response.result);
                    } else {
                        request.deliverError(response.error);
                    }
                    // An intermediate response only adds a marker and leaves the request open for
                    // a later final response; any other response finishes it.
                    if (response.intermediate) {
                        request.addMarker("intermediate-response");
                    } else {
                        request.finish("done");
                    }
                    // The optional follow-up runnable in thirdArg runs after delivery and
                    // finishing, on this same thread.
                    if (((DispatchRunnable) this.thirdArg) != null) {
                        ((DispatchRunnable) this.thirdArg).run();
                        return;
                    }
                    return;
                }
            case 4:
                Task authenticatingProcessThread;
                IntentParcelable wrap = (IntentParcelable) this.secondArg;
                // The message id is read from "google.message_id", falling back to "message_id";
                // with neither present, or an empty value, no IPC is made and an already-completed
                // task stands in.
                if (TextUtils.isEmpty(wrap.intent.getStringExtra("google.message_id") == null ? wrap.intent.getStringExtra("message_id") : wrap.intent.getStringExtra("google.message_id"))) {
                    authenticatingProcessThread = Tasks.forResult(null);
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("google.message_id", wrap.intent.getStringExtra("google.message_id") == null ? wrap.intent.getStringExtra("message_id") : wrap.intent.getStringExtra("google.message_id"));
                    if (wrap.intent.hasExtra("google.product_id")) {
                        // The product id is copied only when the intent carries it, so the default
                        // of 0 is never sent.
                        bundle2.putInt("google.product_id", wrap.intent.getIntExtra("google.product_id", 0));
                    }
                    bundle2.putBoolean("supports_message_handled", true);
                    MessengerClient messengerIpcClient = MessengerClient.getInstance((Context) this.firstArg);
                    int i;
                    // The request id is taken from the client's counter under its lock, so
                    // concurrent callers get distinct ids; the current value is used and then
                    // incremented, so a counter at 7 yields id 7 and leaves 8.
                    synchronized (messengerIpcClient) {
                        int i2 = messengerIpcClient.state;
                        messengerIpcClient.state = i2 + 1;
                        i = i2;
                    }
                    authenticatingProcessThread = messengerIpcClient.enqueue(new MessageRequest(i, 2, bundle2, 0));
                }
                // On both paths, completion goes to a TaskCompletionListener holding the latch
                // from thirdArg, run directly on the completing thread.
                authenticatingProcessThread.addOnCompleteListener(DirectExecutor.SAME_THREAD, new TaskCompletionListener((CountDownLatch) this.thirdArg, 0));
                return;
            case 5:
                // Handles the reported outcome of one upload-queue row: the TimeWindow's
                // timestampMillis is the row id, and its version chooses between success (1),
                // backoff plus retry (3), and retry alone (any other value).
                BatchUploader measurementHelper = ((AppService) this.firstArg).uploader;
                measurementHelper.verifyThread();
                String fallbackName = ((AppInfoParcel) this.secondArg).packageName;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(fallbackName);
                MeasurementConfig flags = measurementHelper.getFlags();
                ConfigFlag configFlag = Flags.UPLOAD_QUEUE;
                // With the upload-queue flag off, the whole case does nothing.
                if (flags.isEnabled(null, configFlag)) {
                    measurementHelper.getWorker().checkThread();
                    measurementHelper.checkReady();
                    EventDatabase eventStore = measurementHelper.database;
                    BatchUploader.requireInitialized(eventStore);
                    long ID = ((TimeWindow) this.thirdArg).timestampMillis;
                    MeasurementContext runtime = (MeasurementContext) eventStore.context;
                    EventPacket measurementBatch = null;
                    // The same flag is checked again through the database's own config; if that
                    // check fails, the batch stays null and the missing-batch warning below is
                    // logged.
                    if (runtime.config.isEnabled(null, configFlag)) {
                        eventStore.verifyThread();
                        eventStore.checkReady();
                        Cursor cursor = null;
                        try {
                            // Looks up at most one row by rowId. The column indexes read below
                            // follow this projection order, from app_id at 1 to
                            // last_upload_timestamp at 9; creation_timestamp at 7 is read but not
                            // passed to createBatch.
                            cursor = eventStore.getDatabase().query("upload_queue", new String[]{"rowId", "app_id", "measurement_batch", "upload_uri", "upload_headers", "upload_type", "retry_count", "creation_timestamp", "associated_row_id", "last_upload_timestamp"}, "rowId=?", new String[]{String.valueOf(ID)}, null, null, null, "1");
                            if (cursor.moveToFirst()) {
                                String appId = cursor.getString(1);
                                com.google.android.gms.common.internal.Preconditions.checkNotNull(appId);
                                byte[] batch = cursor.getBlob(2);
                                String uploadUri = cursor.getString(3);
                                String uploadHeaders = cursor.getString(4);
                                int uploadType = cursor.getInt(5);
                                int retryCount = cursor.getInt(6);
                                long creationTimestamp = cursor.getLong(7);
                                long asociatedRowId = cursor.getLong(8);
                                long lastUploadTimestamp = cursor.getLong(9);
                                measurementBatch = eventStore.createBatch(appId, ID, batch, uploadUri, uploadHeaders, uploadType, retryCount, asociatedRowId, lastUploadTimestamp);
                            }
                        } catch (SQLiteException e) {
                            AppLogger appLogger = runtime.logger;
                            MeasurementContext.requireLogger(appLogger);
                            appLogger.error.logPair("Error to querying MeasurementBatch from upload_queue. rowId", Long.valueOf(ID), e);
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                    if (measurementBatch == null) {
                        AppLogger appLogger2 = measurementHelper.getEventStore();
                        Long valueOf = Long.valueOf(ID);
                        appLogger2.warn.logPair("[sgtm] Queued batch doesn't exist. appId, rowId", fallbackName, valueOf);
                        return;
                    } else {
                        // Backoff timers are kept per destination, keyed by the batch's name, so
                        // one failing destination does not delay the others.
                        HashMap tasks = measurementHelper.backoffs;
                        String destination = measurementBatch.name;
                        int i3 = ((TimeWindow) this.thirdArg).version;
                        // Success clears any backoff for the destination and deletes the row, so
                        // later retries for it start fresh.
                        if (i3 == 1) {
                            if (tasks.containsKey(destination)) {
                                tasks.remove(destination);
                            }
                            EventDatabase eventStore2 = measurementHelper.database;
                            BatchUploader.requireInitialized(eventStore2);
                            eventStore2.deleteBatch(Long.valueOf(ID));
                            measurementHelper.getEventStore().verbose.logPair("[sgtm] queued batch deleted after successful client upload. appId, rowId", fallbackName, Long.valueOf(ID));
                            // durationMillis carries the row id of a linked pending row; zero or a
                            // negative value means there is none, and the case ends after the
                            // delete.
                            long j = ((TimeWindow) this.thirdArg).durationMillis;
                            if (j > 0) {
                                EventDatabase eventStore3 = measurementHelper.database;
                                BatchUploader.requireInitialized(eventStore3);
                                Long valueOf2 = Long.valueOf(j);
                                MeasurementContext runtime2 = (MeasurementContext) eventStore3.context;
                                if (runtime2.config.isEnabled(null, configFlag)) {
                                    eventStore3.verifyThread();
                                    eventStore3.checkReady();
                                    ContentValues values2 = new ContentValues();
                                    values2.put("upload_type", 1);
                                    // getClass() here only forces a null check on the clock; the
                                    // timestamp itself comes straight from
                                    // System.currentTimeMillis().
                                    runtime2.clock.getClass();
                                    values2.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));
                                    try {
                                        // Only a row with that rowid, the same app id and
                                        // upload_type still 4 is switched to type 1 with a fresh
                                        // creation timestamp. A count other than exactly one is
                                        // only warned about, while an SQL error is logged and
                                        // rethrown.
                                        if (eventStore3.getDatabase().update("upload_queue", values2, "rowid=? AND app_id=? AND upload_type=?", new String[]{String.valueOf(j), fallbackName, String.valueOf(4)}) != 1) {
                                            AppLogger appLogger3 = runtime2.logger;
                                            MeasurementContext.requireLogger(appLogger3);
                                            appLogger3.warn.logPair("Google Signal pending batch not updated. appId, rowId", fallbackName, valueOf2);
                                        }
                                    } catch (SQLiteException e2) {
                                        AppLogger appLogger4 = runtime2.logger;
                                        MeasurementContext.requireLogger(appLogger4);
                                        appLogger4.error.logTriple("Failed to update google Signal pending batch. appid, rowId", fallbackName, valueOf2, e2);
                                        throw e2;
                                    }
                                }
                                measurementHelper.getEventStore().verbose.logPair("[sgtm] queued Google Signal batch updated. appId, signalRowId", fallbackName, Long.valueOf(j));
                                // The upload is triggered whenever a linked row id was given, even
                                // if the update matched nothing or the flag check skipped it.
                                measurementHelper.uploadData(fallbackName);
                                return;
                            }
                            return;
                        }
                        if (i3 == 3) {
                            // The first failure for a destination creates a new timer; each later
                            // failure bumps attempts and recomputes nextFireTime from it.
                            BackoffTimer backoff = (BackoffTimer) tasks.get(destination);
                            if (backoff == null) {
                                backoff = new BackoffTimer(measurementHelper);
                                tasks.put(destination, backoff);
                            } else {
                                backoff.attempts = backoff.attempts + 1;
                                backoff.nextFireTime = backoff.computeNextFireTime();
                            }
                            long j2 = backoff.nextFireTime;
                            ((DefaultClock) measurementHelper.getAppServices()).getClass();
                            long j3 = j2 - System.currentTimeMillis();
                            AppLogger appLogger5 = measurementHelper.getEventStore();
                            // Integer division truncates the wait to whole seconds: a next fire
                            // time 29,999 ms away logs 29.
                            Long valueOf3 = Long.valueOf(j3 / 1000);
                            appLogger5.verbose.logTriple("[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds", fallbackName, destination, valueOf3);
                        }
                        // Reached for every version except 1, including 3 after its backoff step,
                        // so each failed client upload raises the row's retry count by one.
                        EventDatabase eventStore4 = measurementHelper.database;
                        BatchUploader.requireInitialized(eventStore4);
                        Long timestampMillis = ((TimeWindow) this.thirdArg).timestampMillis;
                        eventStore4.incrementRetryCount(timestampMillis);
                        measurementHelper.getEventStore().verbose.logPair("[sgtm] increased batch retry count after failed client upload. appId, rowId", fallbackName, timestampMillis);
                        return;
                    }
                }
                return;
            case 6:
                AppService propertyService = (AppService) this.thirdArg;
                // The thread check comes first; a value whose getValue() is null means removal,
                // and any other value adds or replaces the conditional property for that app.
                propertyService.uploader.verifyThread();
                ConditionalUserProperty conditionalProperty = (ConditionalUserProperty) this.firstArg;
                if (conditionalProperty.value.getValue() == null) {
                    propertyService.uploader.deleteConditionalUserProperty(conditionalProperty, (AppInfoParcel) this.secondArg);
                } else {
                    propertyService.uploader.addConditionalUserProperty(conditionalProperty, (AppInfoParcel) this.secondArg);
                }
                return;
            case 7:
                AppService eventService = (AppService) this.thirdArg;
                eventService.getClass();
                EventParcel event = (EventParcel) this.firstArg;
                // A "_cmp" event with a non-empty bundle whose "_cis" is either referrer source is
                // renamed "_cmpx", keeping its params, origin and timestamp. The name captured
                // below is taken after this rename.
                if ("_cmp".equals(event.name) && event.params != null) {
                    if (event.params.bundle.size() != 0) {
                        String string = event.params.bundle.getString("_cis");
                        if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                            eventService.uploader.getEventStore().info.logValue(event.toString(), "Event has been filtered ");
                            event = new EventParcel("_cmpx", event.params, event.origin, event.timestamp);
                        }
                    }
                }
                String eventName = event.name;
                // Unless the skip flag is set, the config store decides first: an empty package
                // name, a missing config, or one whose zza() returns 0 dispatches the event
                // unchanged and ends the case.
                if (!((Boolean) Flags.SKIP_EES_CONFIG_CHECK.get(null)).booleanValue()) {
                    ConfigStore configStore1 = eventService.uploader.configStore;
                    BatchUploader.requireInitialized(configStore1);
                    String packageName = ((AppInfoParcel) this.secondArg).packageName;
                    if (TextUtils.isEmpty(packageName)) {
                        eventService.dispatchEvent(event, (AppInfoParcel) this.secondArg);
                        return;
                    } else {
                        zzgo loadData = (zzgo) configStore1.configs.get(packageName);
                        if (loadData == null || loadData.zza() == 0) {
                            eventService.dispatchEvent(event, (AppInfoParcel) this.secondArg);
                            return;
                        } else {
                            eventService.uploader.getEventStore().verbose.logValue(packageName, "EES config found for");
                        }
                    }
                }
                ConfigStore configStore2 = eventService.uploader.configStore;
                ServiceContext measurementServiceContext = eventService.uploader.serviceContext;
                BatchUploader.requireInitialized(configStore2);
                String packageName = ((AppInfoParcel) this.secondArg).packageName;
                // The evaluator is looked up by package name; with none loaded, the event is
                // dispatched unchanged after a verbose log.
                zzc evaluator = TextUtils.isEmpty(packageName) ? null : (zzc) configStore2.evaluators.get(packageName);
                if (evaluator != null) {
                    boolean applied = false;
                    try {
                        BatchUploader.requireInitialized(measurementServiceContext);
                        // Params are converted to a map, and the name is mapped through the
                        // reserved-name tables, falling back to the original name when the tables
                        // have no entry.
                        HashMap params = ServiceContext.bundleToMap(event.params.toBundle(), true);
                        String mappedName = ReservedEventNames.mapName(eventName, ReservedEventNames.SOURCE_NAMES, ReservedEventNames.TARGET_NAMES);
                        String evaluatedName = mappedName == null ? eventName : mappedName;
                        applied = evaluator.zze(new zzaa(evaluatedName, event.timestamp, params));
                    } catch (zzd e3) {
                        AppLogger appLogger6 = eventService.uploader.getEventStore();
                        String appInstanceId = ((AppInfoParcel) this.secondArg).appInstanceId;
                        appLogger6.error.logPair("EES error. appId, eventName", appInstanceId, eventName);
                    }
                    if (!applied) {
                        eventService.uploader.getEventStore().verbose.logValue(eventName, "EES was not applied to event");
                        eventService.dispatchEvent(event, (AppInfoParcel) this.secondArg);
                        return;
                    }
                    // When zzg() is true, the evaluator's own event is converted and dispatched in
                    // place of the original; otherwise the original goes out.
                    if (evaluator.zzg()) {
                        eventService.uploader.getEventStore().verbose.logValue(eventName, "EES edited event");
                        BatchUploader.requireInitialized(measurementServiceContext);
                        eventService.dispatchEvent(ServiceContext.toEventParcel(evaluator.zza().zzb()), (AppInfoParcel) this.secondArg);
                    } else {
                        eventService.dispatchEvent(event, (AppInfoParcel) this.secondArg);
                    }
                    // When zzf() is true, each event in the evaluator's zzc() list is converted
                    // and dispatched after the main one, in list order.
                    if (evaluator.zzf()) {
                        for (zzaa createdEvent : (List<zzaa>) evaluator.zza().zzc()) {
                            eventService.uploader.getEventStore().verbose.logValue(createdEvent.zze(), "EES logging created event");
                            BatchUploader.requireInitialized(measurementServiceContext);
                            eventService.dispatchEvent(ServiceContext.toEventParcel(createdEvent), (AppInfoParcel) this.secondArg);
                        }
                    }
                } else {
                    eventService.uploader.getEventStore().verbose.logValue(((AppInfoParcel) this.secondArg).packageName, "EES not loaded for");
                    eventService.dispatchEvent(event, (AppInfoParcel) this.secondArg);
                }
                return;
            case 8:
                AppService logService = (AppService) this.thirdArg;
                // The uploader's thread check runs before the event is processed for the package
                // named by the string in secondArg.
                logService.uploader.verifyThread();
                EventParcel loggedEvent = (EventParcel) this.firstArg;
                String appId = (String) this.secondArg;
                logService.uploader.processEventForPackage(appId, loggedEvent);
                return;
            case 9:
                AppService attributeService = (AppService) this.thirdArg;
                attributeService.uploader.verifyThread();
                UserAttributeParcel userAttribute = (UserAttributeParcel) this.firstArg;
                // A null value deletes the property by its name, and any other value sets it, both
                // scoped to the app in secondArg.
                if (userAttribute.getValue() == null) {
                    attributeService.uploader.deleteUserProperty(userAttribute.name, (AppInfoParcel) this.secondArg);
                } else {
                    attributeService.uploader.setUserProperty(userAttribute, (AppInfoParcel) this.secondArg);
                }
                return;
            case 10:
                TimeWindow uploadStatus = (TimeWindow) this.thirdArg;
                ClientContext clientContext2 = (ClientContext) this.firstArg;
                MeasurementService tasksService = clientContext2.service;
                MeasurementContext runtime3 = (MeasurementContext) clientContext2.context;
                // Without a connected service the status update is dropped with an error log and
                // no retry.
                if (tasksService == null) {
                    AppLogger appLogger7 = runtime3.logger;
                    MeasurementContext.requireLogger(appLogger7);
                    appLogger7.error.log("[sgtm] Discarding data. Failed to update batch upload status.");
                    return;
                }
                try {
                    tasksService.updateBatchStatus((AppInfoParcel) this.secondArg, uploadStatus);
                    // afterServiceCall runs only after a successful remote call; on a
                    // RemoteException the row id from the TimeWindow is logged instead.
                    clientContext2.afterServiceCall();
                    return;
                } catch (RemoteException e4) {
                    AppLogger appLogger8 = runtime3.logger;
                    MeasurementContext.requireLogger(appLogger8);
                    appLogger8.error.logPair("[sgtm] Failed to update batch upload status, rowId, exception", Long.valueOf(uploadStatus.timestampMillis), e4);
                    return;
                }
            case 11:
                fetchAppInstanceId();
                return;
            case 12:
                // Does the same consent and service checks as fetchAppInstanceId, but returns the
                // id through the receiver instead of an AtomicReference. Here the app info sits in
                // firstArg rather than secondArg.
                zzcy resultReceiver = (zzcy) this.secondArg;
                ClientContext clientContext3 = (ClientContext) this.thirdArg;
                MeasurementContext runtime4 = (MeasurementContext) clientContext3.context;
                String appInstanceId = null;
                try {
                    try {
                        EventStore measurementConfig2 = runtime4.eventStore;
                        MeasurementContext.requireComponent(measurementConfig2);
                        boolean granted = measurementConfig2.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE);
                        EventStore measurementConfig3 = runtime4.eventStore;
                        AppLogger appLogger9 = runtime4.logger;
                        if (!granted) {
                            MeasurementContext.requireLogger(appLogger9);
                            appLogger9.debug.log("Analytics storage consent denied; will not get app instance id");
                            EventLogger eventLogger3 = runtime4.eventLogger;
                            MeasurementContext.requireService(eventLogger3);
                            eventLogger3.cachedAppInstanceId.set(null);
                            MeasurementContext.requireComponent(measurementConfig3);
                            measurementConfig3.instanceIdPref.setValue(null);
                        } else {
                            MeasurementService instanceIdService = clientContext3.service;
                            if (instanceIdService != null) {
                                appInstanceId = instanceIdService.getFirebaseInstanceId((AppInfoParcel) this.firstArg);
                                if (appInstanceId != null) {
                                    EventLogger eventLogger4 = runtime4.eventLogger;
                                    MeasurementContext.requireService(eventLogger4);
                                    eventLogger4.cachedAppInstanceId.set(appInstanceId);
                                    MeasurementContext.requireComponent(measurementConfig3);
                                    measurementConfig3.instanceIdPref.setValue(appInstanceId);
                                }
                                clientContext3.afterServiceCall();
                            } else {
                                MeasurementContext.requireLogger(appLogger9);
                                appLogger9.error.log("Failed to get app instance id");
                            }
                        }
                    } catch (RemoteException e5) {
                        AppLogger appLogger10 = runtime4.logger;
                        MeasurementContext.requireLogger(appLogger10);
                        appLogger10.error.logValue(e5, "Failed to get app instance id");
                    }
                } finally {
                    ConditionalPropertyCallback propertyCallback = runtime4.utils;
                    MeasurementContext.requireComponent(propertyCallback);
                    // Runs on every path, so the receiver always gets an answer: null when consent
                    // is denied, the service is missing, or the remote call fails.
                    propertyCallback.sendResult(appInstanceId, resultReceiver);
                }
                return;
            case 13:
                ((AppLogger) this.secondArg).verbose.log("AppMeasurementJobService processed last upload request.");
                ((ServiceCallbacks) (Service) ((ServiceHolder) this.firstArg).service).onJobStart((JobParameters) this.thirdArg);
                return;
            case 14:
                View view = (View) this.secondArg;
                // A null view or a scroller that no longer exists ends the fling with no
                // callbacks.
                if (view != null) {
                    OverScroller overScroller = ((FlingHeaderBehavior) this.thirdArg).scroller;
                    if (overScroller != null) {
                        // While the scroller still has motion, each step moves the header to the
                        // current Y and reposts this same runnable for the next animation frame,
                        // so the fling runs frame by frame without a loop.
                        if (overScroller.computeScrollOffset()) {
                            ((FlingHeaderBehavior) this.thirdArg).setHeaderOffset((CoordinatorLayout) this.firstArg, view, ((FlingHeaderBehavior) this.thirdArg).scroller.getCurrY());
                            view.postOnAnimation(this);
                        } else {
                            ((FlingHeaderBehavior) this.thirdArg).onFlingFinished((CoordinatorLayout) this.firstArg, (AppBarLayout) view);
                            if (((AppBarLayout) view).isLiftOnScroll()) {
                                ((AppBarLayout) view).setLifted(FlingHeaderBehavior.shouldLift(FlingHeaderBehavior.findScrollingChild((CoordinatorLayout) this.firstArg)));
                            }
                        }
                    }
                }
                return;
            case 15:
                ReportQueue reportQueue = (ReportQueue) this.thirdArg;
                CrashReport report = (CrashReport) this.firstArg;
                reportQueue.sendReport(report, (TaskCompletionSource) this.secondArg);
                ((AtomicInteger) reportQueue.tracker.counter).set(0);
                double baseDelay = 60000.0 / reportQueue.ratePerMinute;
                double step = reportQueue.getStep();
                // The wait grows as base raised to step, times 60000 / ratePerMinute ms, capped at
                // 3.6E06 ms. For example, ratePerMinute 10 gives 6000 ms, and with base 2 and step
                // 3 that becomes 48000 ms, logged as "48.00 s".
                double delay = Math.min(3.6E06, Math.pow(reportQueue.base, step) * baseDelay);
                String message = "Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0)) + " s for report: " + report.identifier;
                // Level 3 is Log.DEBUG, so the message is built always but written only when debug
                // logging is enabled for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // Sleeps on the current thread to space out sends; an interrupt only cuts the
                    // wait short.
                    Thread.sleep((long) delay);
                } catch (InterruptedException unused) {
                }
                return;
            default:
                File file = (File) this.secondArg;
                CameraFragment fragment = (CameraFragment) this.thirdArg;
                try {
                    // Only the first plane is read, and the whole encoded image is taken as the
                    // file's bytes.
                    ByteBuffer buffer = ((Image) this.firstArg).getPlanes()[0].getBuffer();

                    // The array is sized from remaining(), so everything from the current position
                    // to the limit is copied; get() advances the buffer's position.
                    byte[] bytes = new byte[buffer.remaining()];
                    buffer.get(bytes);
                    // Only when cameraFacing is 1 are the bytes decoded and transformed; if
                    // decoding or encoding throws, the original bytes are written unchanged.
                    if (fragment.cameraFacing == 1) {
                        try {
                            Bitmap bitmap = BitmapFactory.decodeByteArray(
                                    bytes, 0, bytes.length);
                            Matrix matrix = new Matrix();
                            // Scaling Y by -1 about the bitmap's center flips it vertically in
                            // place, and the 270° rotation is applied after that flip.
                            matrix.postScale(1f, -1f, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                            matrix.postRotate(270f);
                            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            // PNG output is lossless, so the quality argument of 100 has no effect
                            // on it.
                            rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            bytes = stream.toByteArray();
                        } catch (Exception ignored) {
                        }
                    }

                    // try-with-resources closes the stream even when the write throws, and that
                    // error reaches the outer catch.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        fileOutputStream.write(bytes);
                    }

                    // The saved file's absolute path goes through AppUtils.scaleAndSaveImage, and
                    // the editor receives the returned path under "Photo", along with the
                    // fragment's source under "From".
                    String path = AppUtils.scaleAndSaveImage(fragment.requireActivity(), file.getAbsolutePath());
                    FragmentActivity hostActivity = fragment.hostActivity;
                    Intent intent = new Intent(hostActivity, PhotoEditorActivity.class);
                    intent.putExtra("Photo", path);
                    intent.putExtra("From", fragment.source);
                    fragment.audioPermissionLauncher.launch(intent);
                    // Focus is unlocked on both the success path and the failure path, so a failed
                    // save does not leave the camera locked.
                    CameraFragment.unlockFocus(fragment);
                } catch (Exception e) {
                    Log.e("TaskRunnable", "Failed to save photo", e);
                    CameraFragment.unlockFocus(fragment);
                }
                return;
        }
    }
}
