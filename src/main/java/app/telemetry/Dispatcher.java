/*
 * Routes many unrelated callbacks through one class: each instance carries an integer kind and a
 * target object, and every interface or helper method casts target to the type its role needs
 * before acting. Dialog confirm/cancel and Retrofit callbacks branch on kind to drive booking,
 * chat-request and photo-editor screens. Crash-reporting paths turn analytics events into
 * breadcrumbs, read cached settings from a file, pick a settings parser and process uncaught
 * exceptions on a worker executor. Measurement paths log events and start or refresh sessions
 * through shared preference-backed session state. The constructor used decides what target holds,
 * so a method only works on an instance whose target matches its cast.
 */
package app.telemetry;

import app.tasks.BackPressedCallback;

import compat.ConfirmCancelListener;
import androidx.core.view.WindowInsetsCompat;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elnevio.android.R;
import com.elnevio.android.data.models.PaymentTransaction;
import com.elnevio.android.data.models.PriceBreakdown2;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;
import com.elnevio.android.ui.activities.chat.ChatRequestsActivity;
import com.elnevio.android.ui.activities.classes.ClassConfigureActivity;
import com.elnevio.android.ui.activities.classes.ClassProgramConfigureActivity;

import j$.util.Objects;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

import app.base2.BaseActivity;
import app.callbacks3.ClassConfigureCallback;
import app.core2.DialogCallback;
import app.encode.impl.EncoderRegistry;
import impl.JsonEncoderContext;
import app.handlers.CallbackDispatcher;
import app.map.ByteArrayUtil;
import app.measurement.AppLogger;
import app.measurement.BatchUploader;
import app.measurement.ConsentSettings;
import app.measurement.ConsentStatus;
import app.measurement.EventLogger;
import app.measurement.MainLooperController;
import app.measurement.MeasurementContext;
import app.measurement.MiscUtil;
import app.measurement.PrefsSession;
import app.measurement.RequestContext;
import app.model.JsonParser;
import app.model.LocationRecord;
import app.network.api.NoConnectionException;
import app.update.AppUtils;
import cache.PatternCache;
import emoji.EventTask;
import androidx.core.content.ContextCompat;
import buffers.CacheHolder;
import parcels.FiveStringParcel;
import com.google.android.gms.common.util.Clock;
import maps.GoogleMapWrapper;
import analytics.AnalyticsEventReceiver;
import typefaces.FontTarget;
import breadcrumbs.BreadcrumbHandler;
import slots.SlotController;
import fonts.FontLoadListener;
import insets.InsetsListener;
import crash.BreadcrumbRecorder;
import crash.BreadcrumbTask;
import crash.CrashController;
import crash.CrashTask;
import crash.StreamUtils;
import crash.TaskUtils;
import crash.TwoStringParcel;
import files.SettingsFileHolder;
import uris.SettingsUris;
import pool.PooledItem;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance implements every listed interface, but only the methods matching its kind and
 * target can run without a ClassCastException.
 */
public final class Dispatcher implements ConfirmCancelListener, AnalyticsEventReceiver,
        BreadcrumbHandler, FontLoadListener, InsetsListener, SuccessContinuation, DialogCallback,
        Callback {

    // Selects which of the bundled behaviours this instance performs.
    public final int kind;

    /**
     * Its runtime type depends on the constructor or kind, for example a BackPressedCallback, a
     * File, SharedPreferences, an ArrayDeque or an activity; setReceiver overwrites it after
     * construction.
     */
    public Object target;

    /**
     * Leaves target null, so it must be assigned before any method that casts it is called.
     */
    public Dispatcher(int k) {
        this.kind = k;
    }

    // -- 1) ConfirmCancelListener --
    @Override
    public void onConfirm() {
        // Kind 24 saves the photo editor, kind 27 reports success to the class screen, and every
        // other kind falls to default, which expects target to be another Dispatcher.
        switch (kind) {
            case 24: { // PhotoEditorActivity save
                // Two hops: target is a BackPressedCallback, and that callback's own target field
                // holds the editor activity.
                PhotoEditorActivity activity = (PhotoEditorActivity) ((BackPressedCallback) target).target;
                activity.saveImage();
                break;
            }
            case 27: { // ClassConfigureCallback success
                ClassConfigureCallback callback = (ClassConfigureCallback) target;
                // The "type" extra set to "TransactionSuccess" and RESULT_OK reach whichever
                // activity started this one, because finish() follows the setResult call.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("type", "TransactionSuccess");
                callback.activity.setResult(Activity.RESULT_OK, resultIntent);
                callback.activity.finish();
                break;
            }
            default: { // ClassProgramConfigureActivity onResume
                // For example, the kind 28 instance built by new Dispatcher(this, 28) in
                // onResponse lands here: its target is the Retrofit Dispatcher, whose target is
                // the ClassProgramConfigureActivity.
                BaseActivity activity = (ClassProgramConfigureActivity) ((Dispatcher) target).target;
                activity.onResume();
                break;
            }
        }
    }

    @Override
    public void onCancel() {
        // Mirrors onConfirm: kind 24 closes the editor without saving, while kind 27 and the
        // default branch only call onResume on the screen.
        switch (kind) {
            case 24: { // PhotoEditorActivity finish()
                PhotoEditorActivity activity = (PhotoEditorActivity) ((BackPressedCallback) target).target;
                activity.finish();
                break;
            }
            case 27: { // ClassConfigureCallback resume
                BaseActivity activity = ((ClassConfigureCallback) target).activity;
                activity.onResume();
                break;
            }
            default: { // ClassProgramConfigureActivity onResume
                BaseActivity activity = (ClassProgramConfigureActivity) ((Dispatcher) target).target;
                activity.onResume();
                break;
            }
        }
    }

    // -- 2) AnalyticsEventReceiver --
    @Override
    public void setReceiver(TwoStringParcel receiver) {
        // After this call, logBreadcrumb uses the parcel; level 3 is Log.DEBUG, so the message is
        // printed only when debug logging is enabled for the tag.
        this.target = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    // -- 3) BreadcrumbHandler --
    @Override
    public void logBreadcrumb(String name, Bundle params) {
        // A null target means no receiver has been registered yet, and the event is dropped
        // without logging.
        TwoStringParcel parcel = (TwoStringParcel) target;
        if (parcel == null) {
            return;
        }
        try {
            String breadcrumb = eventToJson(name, params);
            // The fixed "$A$:" prefix is put in front of the JSON text before it is recorded.
            String eventStr = "$A$:" + breadcrumb;
            BreadcrumbRecorder recorder = parcel.recorder;
            // The timestamp is relative to the recorder's start: with startTime 1000 and now 4500
            // the task gets 3500; the write runs on the recorder's executor, so this method does
            // not wait for it.
            long time = System.currentTimeMillis() - recorder.startTime;
            recorder.worker.executor.submit(new BreadcrumbTask(recorder, time, eventStr, 0));
        } catch (JSONException e) {
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
        }
    }

    // -- 4) InsetsListener (CollapsingToolbarLayout) --
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The stored insets become the incoming insets only when the toolbar fits system windows,
        // and null otherwise.
        CollapsingToolbarLayout toolbar = (CollapsingToolbarLayout) target;
        WindowInsetsCompat statusBar = null;
        if (toolbar.getFitsSystemWindows()) {
            statusBar = insets;
        }
        // Storing and requestLayout happen only when the value changed, so repeated identical
        // insets do not trigger extra layout passes.
        if (!Objects.equals(com.google.android.material.appbar.CollapsingInsets.get(toolbar), statusBar)) {
            com.google.android.material.appbar.CollapsingInsets.set(toolbar, statusBar);
            toolbar.requestLayout();
        }
        // Returns the insets with system window insets consumed, so later listeners receive the
        // consumed copy.
        return insets.consumeSystemWindowInsets();
    }

    // -- 5) FontLoadListener --
    @Override
    public void onFontLoaded(Typeface typeface) {
        FontTarget fontTarget = (FontTarget) target;
        // The pending flag is cleared only when applyTypeface reports true; otherwise the target
        // stays pending.
        if (fontTarget.applyTypeface(typeface)) {
            fontTarget.setPending(false);
        }
    }

    // -- 6) SuccessContinuation --
    @Override
    public Task then(Object settings) {
        // With no settings the cached reports are not sent; a completed null task still lets the
        // continuation chain finish.
        if (settings == null) {
            Log.w("FirebaseCrashlytics",
                    "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }

        GoogleMapWrapper wrapper = (GoogleMapWrapper) target;
        // Startup processing runs first, then sendReports is called on the settings executor, and
        // settingsTask is given a null result only after both calls.
        CrashController.processStartup((CrashController) wrapper.controller);

        CrashController controller = (CrashController) wrapper.controller;
        controller.reportsSender.sendReports(
                controller.settingsSource.executor, null);
        controller.settingsTask.trySetResult(null);
        return Tasks.forResult(null);
    }

    // -- 7) Callback (Retrofit callback) --
    @Override
    public void onFailure(Call call, Throwable t) {
        // Kind 25 serves the chat-requests list, kind 26 the class configuration screen, and any
        // other kind the class program screen.
        switch (kind) {
            case 25: { // ChatRequestsActivity
                ChatRequestsActivity activity = (ChatRequestsActivity) target;
                // Stops the pull-to-refresh spinner; only NoConnectionException shows a message,
                // other failures show none in this case.
                if (activity.binding.swipeRefresh.isRefreshing()) {
                    activity.binding.swipeRefresh.setRefreshing(false);
                }
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
                }
                // Requests loaded earlier stay visible after a failure; with none, the empty view
                // replaces the list.
                if (!activity.requests.isEmpty()) {
                    activity.registerWebSocketReceiver();
                    activity.binding.swipeRefresh.setVisibility(View.VISIBLE);
                    activity.binding.emptyView.setVisibility(View.GONE);
                } else {
                    activity.binding.swipeRefresh.setVisibility(View.GONE);
                    activity.binding.emptyView.setVisibility(View.VISIBLE);
                }
                // loading is reset on both the failure and success paths of this case.
                activity.loading = false;
                break;
            }
            case 26: { // ClassConfigureActivity
                ClassConfigureActivity activity = (ClassConfigureActivity) target;
                // The submit button is re-enabled after any failure so the user can submit again;
                // the default case below enables nothing.
                activity.appHelper.dismissLoading();
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                }
                activity.binding.submitButton.setEnabled(true);
                break;
            }
            default: { // ClassProgramConfigureActivity
                ClassProgramConfigureActivity activity = (ClassProgramConfigureActivity) target;
                activity.appHelper.dismissLoading();
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                }
                break;
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 25: { // ChatRequestsActivity
                ChatRequestsActivity activity = (ChatRequestsActivity) target;
                // The list is cleared and refilled only when the body exists and reports success;
                // otherwise the old entries remain, and the adapter is still notified.
                if (response.body() != null && ((WebResponse) response.body()).isStatus()) {
                    activity.requests.clear();
                    if (((WebResponse) response.body()).getData() != null
                            && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
                        activity.requests.addAll((Collection)
                                ((WebResponse) response.body()).getData());
                    }
                }
                activity.adapter.notifyDataSetChanged();
                if (activity.binding.swipeRefresh.isRefreshing()) {
                    activity.binding.swipeRefresh.setRefreshing(false);
                }
                if (!activity.requests.isEmpty()) {
                    activity.registerWebSocketReceiver();
                    activity.binding.swipeRefresh.setVisibility(View.VISIBLE);
                    activity.binding.emptyView.setVisibility(View.GONE);
                } else {
                    activity.binding.swipeRefresh.setVisibility(View.GONE);
                    activity.binding.emptyView.setVisibility(View.VISIBLE);
                }
                // registerWebSocketReceiver runs whenever requests is non-empty after the
                // visibility update.
                if (!activity.requests.isEmpty()) {
                    activity.registerWebSocketReceiver();
                }
                activity.loading = false;
                break;
            }
            // Every path dismisses loading first and re-enables the submit button at the end,
            // whatever the body contains.
            case 26: { // ClassConfigureActivity
                ClassConfigureActivity activity = (ClassConfigureActivity) target;
                activity.appHelper.dismissLoading();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        if (((WebResponse) response.body()).getData() != null) {
                            PriceBreakdown2 breakdown = (PriceBreakdown2)
                                    ((WebResponse) response.body()).getData();
                            // A missing or empty total skips the price check and goes straight to
                            // checkout.
                            if (breakdown != null && breakdown.getTotalPrice() != null
                                    && !breakdown.getTotalPrice().isEmpty()) {
                                String totalPrice = breakdown.getTotalPrice();
                                // Only a total that parses to zero asks for confirmation: "0.00"
                                // gives 0.0 and opens the reserve dialog with a
                                // ClassConfigureCallback, while "12.5" opens checkout.
                                if (totalPrice != null && !totalPrice.isEmpty()
                                        && Double.parseDouble(totalPrice) == 0.0) {
                                    AppUtils.showAlertDialog(activity.activity,
                                            activity.getString(R.string.confirm_booking),
                                            activity.getString(R.string.confirm_booking_message),
                                            Boolean.TRUE,
                                            activity.getString(R.string.reserve_it),
                                            activity.getString(R.string.no_cancel),
                                            new ClassConfigureCallback(activity, breakdown));
                                } else {
                                    activity.openCheckout(breakdown);
                                }
                            } else {
                                activity.openCheckout(breakdown);
                            }
                        } else {
                            AppUtils.showSnackbar(activity.activity,
                                    activity.getString(R.string.something_wrong));
                        }
                    } else if (((WebResponse) response.body()).getMessage() != null
                            && !((WebResponse) response.body()).getMessage().isEmpty()) {
                        AppUtils.showAlertDialog(activity.activity,
                                activity.getString(R.string.alert),
                                ((WebResponse) response.body()).getMessage(),
                                null, null, null, null);
                    } else {
                        AppUtils.showSnackbar(activity.activity,
                                activity.getString(R.string.something_wrong));
                    }
                } else {
                    AppUtils.showSnackbar(activity.activity,
                            activity.getString(R.string.something_wrong));
                }
                activity.binding.submitButton.setEnabled(true);
                break;
            }
            // Data is read as a PaymentTransaction: a payment with both portal and transaction id
            // opens checkout, a payment missing either shows an error, and no payment means the
            // booking is already confirmed.
            default: { // ClassProgramConfigureActivity
                ClassProgramConfigureActivity activity = (ClassProgramConfigureActivity) target;
                activity.appHelper.dismissLoading();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        if (((WebResponse) response.body()).getData() != null) {
                            if (((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment() != null) {
                                if (((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment().getPaymentPortal() != null
                                        && ((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment().getTransactionId() != null) {
                                    activity.openCheckout();
                                } else {
                                    AppUtils.showSnackbar(activity.activity,
                                            activity.getString(R.string.unable_to_process));
                                }
                            } else {
                                String done = activity.getString(R.string.done);
                                String cancel = activity.getString(R.string.cancel);
                                BaseActivity base = activity.activity;
                                AppUtils.showAlertDialog(base,
                                        base.getString(R.string.booking_confirmed),
                                        activity.activity.getString(R.string.booking_confirmed_message),
                                        Boolean.FALSE, done, cancel,
                                        new Dispatcher(this, 28));
                            }
                        } else {
                            String done = activity.getString(R.string.done);
                            String cancel = activity.getString(R.string.cancel);
                            BaseActivity base = activity.activity;
                            AppUtils.showAlertDialog(base,
                                    base.getString(R.string.booking_confirmed),
                                    activity.activity.getString(R.string.booking_confirmed_message),
                                    Boolean.FALSE, done, cancel,
                                    new CallbackDispatcher(this, 4));
                        }
                    } else if (((WebResponse) response.body()).getMessage() != null
                            && !((WebResponse) response.body()).getMessage().isEmpty()) {
                        AppUtils.showAlertDialog(activity.activity,
                                activity.getString(R.string.alert),
                                ((WebResponse) response.body()).getMessage(),
                                Boolean.FALSE, null, null, null);
                    } else {
                        AppUtils.showSnackbar(activity.activity,
                                activity.getString(R.string.something_wrong));
                    }
                } else if (response.errorBody() != null) {
                    boolean refreshed = AppUtils.refreshAuthTokenIfNeeded(
                            activity.activity, response.code(), response.errorBody());
                    if (refreshed) {
                        ClassProgramConfigureActivity.submitBooking(activity);
                    }
                } else {
                    AppUtils.showSnackbar(activity.activity,
                            activity.getString(R.string.something_wrong));
                }
                break;
            }
        }
    }

    /**
     * Only a one-character string is looked up through ConsentSettings.fromChar; null, "" or a
     * longer value such as "ab" yields UNINITIALIZED, and the result becomes target of a kind 2
     * instance.
     */
    public static Dispatcher fromName(String postData) {
        ConsentStatus consent;
        if (TextUtils.isEmpty(postData) || postData.length() > 1) {
            consent = ConsentStatus.UNINITIALIZED;
        } else {
            consent = ConsentSettings.fromChar(postData.charAt(0));
        }
        return new Dispatcher(consent, 2);
    }

    /**
     * Copies every bundle entry into a nested object; params must not be null. For name "buy" and
     * params {qty=2} the result is {"name":"buy","parameters":{"qty":2}}.
     */
    public static String eventToJson(String eventName, Bundle params) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject jsonParams = new JSONObject();
        for (String key : params.keySet()) {
            jsonParams.put(key, params.get(key));
        }
        json.put("name", eventName);
        json.put("parameters", jsonParams);
        return json.toString();
    }

    /**
     * The view is hidden only while it has a parent, but select(0) runs on the slot controller
     * either way.
     */
    public void hideView(View v) {
        if (v.getParent() != null) {
            v.setVisibility(View.GONE);
        }
        ((SlotController) target).select(0);
    }

    /**
     * Kind 14 keeps the EditText only inside a new GoogleMapWrapper, not as the target itself.
     */
    public Dispatcher(final EditText text) {
        this.kind = 14;
        this.target = new GoogleMapWrapper(text);
    }

    /**
     * Holding the controller's monitor makes uncaught exceptions from several threads get handled
     * one after another.
     */
    public void handleUncaughtException(FiveStringParcel info, Thread thread, Throwable ex) {
        CrashController controller = (CrashController) target;
        synchronized (controller) {
            String threadName = thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Handling uncaught exception \"" + ex
                        + "\" from thread " + threadName, null);
            }
            long time = System.currentTimeMillis();
            // The CrashTask captures the time at which handling began, together with the thread
            // and throwable.
            Task task = controller.settingsSource.executor.submit(
                    new CrashTask(controller, time, ex, thread, info));
            try {
                // Blocks the crashing thread until the task ends; a timeout or any other exception
                // is logged and the method returns normally.
                TaskUtils.awaitTask(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics",
                        "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * General constructor used by fromName and the callbacks created in onResponse; target is
     * stored as given.
     */
    public Dispatcher(Object target, int k) {
        this.kind = k;
        this.target = target;
    }

    /**
     * Kind 10 keeps the view group's overlay, not the group itself.
     */
    public Dispatcher(ViewGroup viewGroup) {
        this.kind = 10;
        this.target = viewGroup.getOverlay();
    }

    /**
     * Kind 17 points at the settings JSON file inside the holder's directory; loadCachedSettings
     * reads it.
     */
    public Dispatcher(SettingsFileHolder holder) {
        this.kind = 17;
        this.target = new File((File) holder.directory, "com.crashlytics.settings.json");
    }

    /**
     * Kind 22 builds a URI: base, then "b", then the authority appended already encoded, then "o"
     * and the normalized path only when that path is neither empty nor "/".
     */
    public Dispatcher(Uri uri) {
        this.kind = 22;
        Uri base = SettingsUris.baseUri;
        String authority = uri.getAuthority();
        Uri.Builder builder = base.buildUpon().appendPath("b").appendEncodedPath(authority);
        String path = ByteArrayUtil.normalizePath(uri.getPath());
        if ((path.length() > 0 && !"/".equals(path))) {
            // appendPath encodes the whole path as one segment, so a normalized path such as a/b
            // becomes a%2Fb.
            builder = builder.appendPath("o").appendPath(path);
        }
        this.target = builder.build();
    }

    /**
     * Kind 21 keeps the preferences as target; the marker file below decides whether restored data
     * must be cleared.
     */
    public Dispatcher(Context context) {
        this.kind = 21;
        SharedPreferences prefs = context.getSharedPreferences(
                "com.google.android.gms.appid", 0);
        this.target = prefs;

        File noBackupDir = ContextCompat.getNoBackupFilesDir(context);
        File markerFile = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // The no-backup directory is excluded from Android backups, so a missing marker together
        // with non-empty preferences is treated as a restored app, and the preferences are wiped.
        if (!markerFile.exists()) {
            try {
                // If createNewFile returns false, nothing is cleared; an IOException is logged at
                // debug level only.
                if (markerFile.createNewFile()) {
                    boolean empty = true;
                    // Reading under this instance's lock matches the lock clearPrefs takes.
                    synchronized (this) {
                        if (!prefs.getAll().isEmpty()) {
                            empty = false;
                        }
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clearPrefs();
                    }
                }
            } catch (IOException e) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging",
                            "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Kind 0 starts with an empty ArrayDeque that recycle fills as an object pool.
     */
    public Dispatcher() {
        this.kind = 0;
        char[] buf = CacheHolder.chars;
        this.target = new ArrayDeque(0);
    }

    /**
     * commit() writes synchronously, and the lock on this keeps clearing from overlapping other
     * synchronized access to the preferences.
     */
    public void clearPrefs() {
        synchronized (this) {
            ((SharedPreferences) target).edit().clear().commit();
        }
    }

    /**
     * Nulls both references before pooling so a reused item holds nothing from its previous use;
     * the deque grows as needed.
     */
    public void recycle(PooledItem item) {
        synchronized (this) {
            item.data = null;
            item.extra = null;
            ((ArrayDeque) target).offer(item);
        }
    }

    /**
     * Synchronized on the instance, the same lock used by clearPrefs and recycle.
     */
    public synchronized void putPattern(String key, Pattern value) {
        ((PatternCache) target).put(key, value);
    }

    /**
     * Builds an encoder context from the registry's encoders and null-handling flag, then encodes,
     * finishes and flushes into an in-memory writer.
     */
    public String toJsonString(Object root) {
        StringWriter writer = new StringWriter();
        try {
            JsonEncoderContext ctx = new JsonEncoderContext(writer,
                    ((EncoderRegistry) target).objectEncoders,
                    ((EncoderRegistry) target).valueEncoders,
                    ((EncoderRegistry) target).fallbackEncoder,
                    ((EncoderRegistry) target).ignoreNullValues);
            ctx.encode(root);
            ctx.finish();
            ctx.writer.flush();
        } catch (IOException e) {
            // Encoding failures are ignored; whatever was written is returned.
        }
        // After an IOException the partial output is returned, which may be an empty string.
        return writer.toString();
    }

    /**
     * A missing "settings_version" makes getInt throw JSONException; version 3 uses
     * RequestContext(14), and any other version is logged and uses MiscUtil(14).
     */
    public LocationRecord parseSettings(JSONObject json) throws JSONException {
        int version = json.getInt("settings_version");
        JsonParser transform;
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version "
                            + version + ". Using " + "default settings values.", null);
            transform = new MiscUtil(14);
        } else {
            transform = new RequestContext(14);
        }
        return transform.parse(
                (RequestContext) target, json);
    }

    /**
     * Returns null when the file is missing or any read or parse step throws; the stream is closed
     * in finally on every path.
     */
    public JSONObject loadCachedSettings() {
        Object json = null;
        FileInputStream stream = null;

        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }

        try {
            File settingsFile = (File) target;
            if (settingsFile.exists()) {
                stream = new FileInputStream(settingsFile);
                String content = StreamUtils.readAll(stream);
                json = new JSONObject(content);
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            StreamUtils.closeQuietly(stream, "Error while closing settings cache file.");
        }
        return (JSONObject) json;
    }

    public void logEvent(String origin, String name, Bundle params) {
        // Kind 4 writes through an EventLogger; every other kind goes through a BatchUploader.
        switch (kind) {
            case 4:
                // An empty origin is logged as an "_err" event from "auto" at the current time; a
                // non-empty origin throws.
                if (TextUtils.isEmpty(origin)) {
                    EventLogger logger = (EventLogger) target;
                    ((MeasurementContext) logger.context).clock.getClass();
                    // The clock.getClass() call above throws NullPointerException if clock is
                    // null; the timestamp itself comes from System.currentTimeMillis.
                    logger.logEventInternal("auto", "_err", params, true, true, System.currentTimeMillis());
                } else {
                    EventLogger logger = (EventLogger) target;
                    logger.getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                break;
            default:
                // With no origin, the event is not sent: an error naming the event is logged, or
                // nothing happens when measurementContext is null.
                if (TextUtils.isEmpty(origin)) {
                    BatchUploader appMeasurement = (BatchUploader) target;
                    MeasurementContext measurementContext = appMeasurement.measurementContext;
                    if (measurementContext != null) {
                        AppLogger logger = measurementContext.logger;
                        MeasurementContext.ensureAppLogger(logger);
                        logger.errorLogger.log(name, "AppId not known when logging event");
                        return;
                    }
                } else {
                    BatchUploader appMeasurement = (BatchUploader) target;
                    // With an origin, an EventTask carrying this instance, origin, name and params
                    // runs on the config store's executor.
                    appMeasurement.getConfigStore().execute(
                            new EventTask(this, origin, name, params, 9));
                }
                break;
        }
    }

    /** logEvent under the name the uploader calls: the origin is the app id. */
    public void sendEvent(String appId, String name, Bundle params) {
        logEvent(appId, name, params);
    }

    /**
     * Acts only when the stored session has expired at the current time: it sets the foreground
     * flag, and starts a session only if the process reports importance 100, ActivityManager's
     * IMPORTANCE_FOREGROUND.
     */
    public void checkForegroundSession() {
        MainLooperController appMeasurement = (MainLooperController) target;
        appMeasurement.ensureStarted();
        MeasurementContext measurementContext = (MeasurementContext) appMeasurement.owner;
        PrefsSession prefsSession = measurementContext.prefs;
        MeasurementContext.ensurePrefs(prefsSession);
        Clock time = measurementContext.clock;
        time.getClass();
        if (prefsSession.isSessionExpired(System.currentTimeMillis())) {
            MeasurementContext.ensurePrefs(measurementContext.prefs);
            measurementContext.prefs.foregroundFlag.set(true);

            ActivityManager.RunningAppProcessInfo appProcessInfo =
                    new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(appProcessInfo);
            if (appProcessInfo.importance == 100) {
                AppLogger logger = measurementContext.logger;
                MeasurementContext.ensureAppLogger(logger);
                logger.verboseLogger.log("Detected application was in foreground");
                time.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * An expired session sets the foreground flag and starts a new one through the session helper;
     * lastEventTime is always updated.
     */
    public void updateSession(long currentTimeMillis) {
        MainLooperController appMeasurement = (MainLooperController) target;
        appMeasurement.ensureStarted();
        appMeasurement.ensureHandler();
        MeasurementContext measurementContext = (MeasurementContext) appMeasurement.owner;
        PrefsSession prefsSession = measurementContext.prefs;
        MeasurementContext.ensurePrefs(prefsSession);
        boolean z = prefsSession.isSessionExpired(currentTimeMillis);
        PrefsSession prefsSession1 = measurementContext.prefs;
        if (z) {
            MeasurementContext.ensurePrefs(prefsSession1);
            prefsSession1.foregroundFlag.set(true);
            measurementContext.getSessionHelper().startNewSession();
        }
        MeasurementContext.ensurePrefs(prefsSession1);
        prefsSession1.lastEventTime.set(currentTimeMillis);
        // The flag may still be set by an earlier checkForegroundSession that did not start a
        // session; startSession then runs and clears it.
        if (prefsSession1.foregroundFlag.get()) {
            startSession(currentTimeMillis);
        }
    }

    /**
     * When measurement is disabled it returns before touching prefs, so a set foreground flag
     * stays set.
     */
    public void startSession(long startTime) {
        MainLooperController main = (MainLooperController) target;
        main.ensureStarted();
        MeasurementContext context = (MeasurementContext) main.owner;
        if (!context.isEnabled()) {
            return;
        }
        PrefsSession prefs = context.prefs;
        MeasurementContext.ensurePrefs(prefs);
        prefs.lastEventTime.set(startTime);
        context.clock.getClass();
        // Elapsed realtime is used only for the verbose log line.
        long startElapsed = SystemClock.elapsedRealtime();
        AppLogger appLogger = context.logger;
        MeasurementContext.ensureAppLogger(appLogger);
        Long valueOf = Long.valueOf(startElapsed);
        appLogger.verboseLogger.logArg(valueOf, "Session started, time");
        // The session id is the start time in whole seconds: 123456 ms gives 123, which becomes
        // the session id, sessionNumber and the "_sid" parameter.
        Long startTimeMs = Long.valueOf(startTime / 1000);
        EventLogger eventLogger = context.eventLogger;
        MeasurementContext.ensureEventLogger(eventLogger);
        eventLogger.setSessionId(startTime, startTimeMs, "auto", "_sid");
        MeasurementContext.ensurePrefs(prefs);
        prefs.sessionNumber.set(startTimeMs);
        // Clearing the flag stops updateSession from starting this session again.
        prefs.foregroundFlag.set(false);
        Bundle params = new Bundle();
        params.putLong("_sid", startTimeMs.longValue());
        MeasurementContext.ensureEventLogger(eventLogger);
        eventLogger.logEvent("auto", "_s", params, startTime);
        // A non-empty stored referrer also logs an "_ssr" event carrying it as "_ffr" at the same
        // start time.
        String attr = prefs.referrer.get();
        if (!TextUtils.isEmpty(attr)) {
            Bundle params2 = new Bundle();
            params2.putString("_ffr", attr);
            MeasurementContext.ensureEventLogger(eventLogger);
            eventLogger.logEvent("auto", "_ssr", params2, startTime);
        }
    }

}
