/*
 * Receives broadcasts for measurement, background work, chat, camera, dashboard and feed screens
 * and routes each one to the object the receiver was built with. onReceive switches on kind, casts
 * target to the type that kind expects and checks the intent. It then calls the target directly,
 * posts work to a UI thread, scheduler or executor, or starts a network call. Most screen branches
 * act only when the intent's package equals the receiving context's package, compared ignoring
 * case, and its action matches an expected string, so other broadcasts are ignored.
 */
package app.callbacks;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.measurement.zzqr;
import com.elnevio.android.ui.activities.chat.ChatRequestsActivity;
import com.elnevio.android.ui.activities.chat.SingleChatActivity;

import app.background.BackgroundWorker;
import app.background.WorkerTask;
import app.camera.CameraFragment;
import app.dashboard.DashboardFragment;
import app.feed.BadgeCallback;
import app.feed.FeedFragment;
import app.measurement.AppLogger;
import app.measurement.Flags;
import app.measurement.MeasurementContext;
import app.measurement.TaskScheduler;
import app.tasks.DispatchTask;
import app.update.AppUtils;
import ui.chat.ChatFragment;

// One receiver class shared by several screens; kind selects which target handles the broadcast.
public final class AppEventReceiver extends BroadcastReceiver {

    /**
     * Held as Object because its real type depends on kind. The pairing is fixed at construction
     * and onReceive casts without checking, so a mismatched pair throws ClassCastException on the
     * first broadcast.
     */
    public final Object target;
    /**
     * Values 0 to 7 select a branch; any other value reaches the default branch, which treats
     * target as a FeedFragment.
     */
    public final int kind;

    /**
     * Fixes kind to 2 so a MeasurementContext is always paired with the measurement branch.
     */
    public AppEventReceiver(MeasurementContext measurementContext) {
        kind = 2;
        target = measurementContext;
    }

    public AppEventReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Branches that touch views hand work to a UI thread through runOnUiThread. The worker and
     * measurement branches queue tasks on an executor or scheduler rather than doing the work
     * inside this call.
     */
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        switch (kind) {
            case 0: {
                ((PhotoEditorTextBase) target).onReleased();
            }
                break;
            case 1: {
                BackgroundWorker backgroundWorker = (BackgroundWorker) target;
                // A WorkerTask with code 2 is queued on the shared executor, so onReceive returns
                // without waiting for it.
                BackgroundWorker.executor.execute(new WorkerTask(backgroundWorker, 2));
            }
                break;
            case 2:
            {
                final MeasurementContext measurementContext = (MeasurementContext) target;
                // A null intent or a null action is logged as a warning and otherwise ignored.
                // Each logger is passed to checkNotNull before it is used.
                if (intent == null) {
                    AppLogger appLogger2 = measurementContext.logger;
                    MeasurementContext.checkNotNull(appLogger2);
                    appLogger2.warnLogger.log("App receiver called with null intent");
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        AppLogger appLogger3 = measurementContext.logger;
                        MeasurementContext.checkNotNull(appLogger3);
                        appLogger3.warnLogger.log("App receiver called with null action");
                    } else {
                        int actionType = -1;
                        // Switching on hashCode narrows the action to one candidate, and the
                        // equals check confirms it, since different strings can share a hash. An
                        // unmatched action leaves actionType at -1 and reaches the default
                        // warning.
                        switch (action.hashCode()) {
                            case -1928239649:
                                if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                                    actionType = 0;
                                }
                                break;
                            case 1279883384:
                                if (action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                                    actionType = 1;
                                }
                                break;
                        }
                        switch (actionType) {
                            case 0:
                                zzqr.zzb();
                                // Triggers are acted on only while this flag is enabled; when it
                                // is off, the broadcast is dropped without any log entry.
                                if (measurementContext.flags.isEnabled(null, Flags.TRIGGERS_RECEIVER)) {
                                    AppLogger appLogger4 = measurementContext.logger;
                                    MeasurementContext.checkNotNull(appLogger4);
                                    appLogger4.verboseLogger.log("App receiver notified triggers are available");
                                    TaskScheduler taskScheduler2 = measurementContext.scheduler;
                                    MeasurementContext.checkNotNull(taskScheduler2);
                                    // The task is posted with code 24 rather than run here, so the
                                    // processing happens on the scheduler's side.
                                    taskScheduler2.post(new ReceiverTask(measurementContext, 24));
                                }
                                break;
                            case 1:
                                if (measurementContext.flags.isEnabled(null, Flags.BATCHES_RECEIVER)) {
                                    AppLogger appLogger5 = measurementContext.logger;
                                    MeasurementContext.checkNotNull(appLogger5);
                                    appLogger5.verboseLogger.log("[sgtm] App Receiver notified batches are available");
                                    TaskScheduler taskScheduler22 = measurementContext.scheduler;
                                    MeasurementContext.checkNotNull(taskScheduler22);
                                    taskScheduler22.post(new ReceiverTask(this, 25));
                                }
                                break;
                            default:
                                AppLogger appLogger6 = measurementContext.logger;
                                MeasurementContext.checkNotNull(appLogger6);
                                appLogger6.warnLogger.log("App receiver called with unknown action");
                                break;
                        }
                    }
                }
                return;
            }
            case 3: {
                boolean restart;
                // The broadcast is accepted only if it targets this app's package and carries the
                // WebSocket action. A failed check, or any exception while reading the intent,
                // leaves the switch through break.
                try {
                    if (intent == null || intent.getPackage() == null || !intent.getPackage().equalsIgnoreCase(context.getPackageName())) {
                        break;
                    }
                    String action = intent.getAction();
                    if (action == null || !"com.elnevio.android.WebSocket".equals(action)) {
                        break;
                    }
                    // Restart takes priority: when the restart extra is present, a text extra on
                    // the same intent is ignored.
                    restart = intent.hasExtra("restart");
                } catch (Exception ignored) {
                    break;
                }
                // The cast sits outside the try, so a wrong target type still propagates to the
                // caller.
                ChatRequestsActivity chatRequestsActivity = (ChatRequestsActivity) target;
                try {
                    if (restart) {
                        chatRequestsActivity.connectWebSocket();
                    } else if (intent.hasExtra("text")) {
                        String message = intent.getStringExtra("text");
                        // The text is handed on only while the activity field is set; otherwise it
                        // is dropped. DispatchTask code 19 selects which handler runs on the UI
                        // thread.
                        if (chatRequestsActivity.activity != null) {
                            chatRequestsActivity.runOnUiThread(new DispatchTask(19, chatRequestsActivity, message));
                        }
                    }
                } catch (Exception ignored) { }
                break;
            }
            // Follows the same checks and order as kind 3, but reconnects through connectSocket
            // and reaches the UI thread through the activity field, using DispatchTask code 20.
            case 4: {
                boolean restart;
                try {
                    if (intent == null || intent.getPackage() == null || !intent.getPackage().equalsIgnoreCase(context.getPackageName())) {
                        break;
                    }
                    String action = intent.getAction();
                    if (action == null || !"com.elnevio.android.WebSocket".equals(action)) {
                        break;
                    }
                    restart = intent.hasExtra("restart");
                } catch (Exception ignored) {
                    break;
                }
                SingleChatActivity singleChatActivity = (SingleChatActivity) target;
                try {
                    if (restart) {
                        singleChatActivity.connectSocket();
                    } else if (intent.hasExtra("text")) {
                        String message = intent.getStringExtra("text");
                        Activity activity = singleChatActivity.activity;
                        if (activity != null) {
                            activity.runOnUiThread(new DispatchTask(20, singleChatActivity, message));
                        }
                    }
                } catch (Exception ignored) {}
                break;
            }
            case 5: {
                CameraFragment cameraFragment = (CameraFragment) target;
                try {
                    if (intent != null && intent.getPackage() != null && intent.getPackage().equalsIgnoreCase(context.getPackageName())) {
                        String action = intent.getAction();
                        if (action != null) {
                            // Only a type extra equal to Photo, in any case, leads to a capture. A
                            // missing extra or any other type does nothing.
                            if ("com.elnevio.android.Camera".equals(action) && intent.hasExtra("type") && intent.getStringExtra("type") != null) {
                                if (intent.getStringExtra("type").equalsIgnoreCase("Photo")) {
                                    // A capture starts only when a camera device is open and
                                    // capturing is currently allowed. isVideoMode is cleared
                                    // before lockFocus runs.
                                    if (cameraFragment.cameraDevice != null && cameraFragment.canCapturePhoto) {
                                        cameraFragment.isVideoMode = false;
                                        CameraFragment.lockFocus(cameraFragment);
                                        // When the screen's source is CameraSwipe, touch paging on
                                        // the view pager is switched off once the capture has
                                        // begun.
                                        if (cameraFragment.source != null && !cameraFragment.source.isEmpty() && cameraFragment.source.equalsIgnoreCase("CameraSwipe")) {
                                            ViewPager2 viewPager2 = cameraFragment.viewPager;
                                            if(viewPager2 != null)
                                                viewPager2.setUserInputEnabled(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception ignored) { }
                break;
            }
            case 6: {
                // This branch has no try, unlike the others, so exceptions from the network check
                // or from fetchUser reach the caller.
                if (intent != null && intent.getPackage() != null && intent.getPackage().equalsIgnoreCase(context.getPackageName())) {
                    String action = intent.getAction();
                    if (action != null) {
                        if ("com.elnevio.android.general".equals(action)) {
                            DashboardFragment dashboardFragment = (DashboardFragment) target;
                            // The user is fetched again only while the network is available;
                            // otherwise the broadcast is dropped and not retried.
                            if (AppUtils.isNetworkAvailable(dashboardFragment.activity)) {
                                dashboardFragment.fetchUser();
                            }
                        }
                    }
                }
                break;
            }
            case 7: {
                final ChatFragment chatFragment = (ChatFragment) target;
                try {
                    // Nothing is read from the intent unless the fragment is resumed. Restart
                    // again outranks text, and text is delivered with DispatchTask code 24.
                    if (chatFragment.isResumed && intent != null && intent.getPackage() != null && intent.getPackage().equalsIgnoreCase(context.getPackageName())) {
                        String action = intent.getAction();
                        if (action != null) {
                            if ("com.elnevio.android.WebSocket".equals(action)) {
                                if (intent.hasExtra("restart")) {
                                    chatFragment.connectWebSocket();
                                } else if (intent.hasExtra("text")) {
                                    final String message = intent.getStringExtra("text");
                                    if (chatFragment.activity != null) {
                                        chatFragment.activity.runOnUiThread(new DispatchTask(24, chatFragment, message));
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception ignored) { }
                break;
            }
            // Handles every kind outside 0 to 7, and acts only on the general action addressed to
            // this package.
            default: {
                if (intent != null && intent.getPackage() != null && intent.getPackage().equalsIgnoreCase(context.getPackageName())) {
                    String action = intent.getAction();
                    if (action != null)
                        if ("com.elnevio.android.general".equals(action)) {
                            FeedFragment feedFragment = (FeedFragment) target;
                            if (AppUtils.isNetworkAvailable(feedFragment.activity)) {
                                // Reads the auth token from preferences and enqueues an
                                // asynchronous badge request. BadgeCallback with code 0 receives
                                // the result after onReceive has returned.
                                feedFragment.apiService.getBadges(feedFragment.preferences.getString("authToken"))
                                        .enqueue(new BadgeCallback(feedFragment, 0));
                            }
                        }
                }
                break;
            }
        }
    }
}
