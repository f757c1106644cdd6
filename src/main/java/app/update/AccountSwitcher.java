package app.update;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;

/**
 * The app's handle on the store's update service (one per process, from
 * AppUtils.getSharedInstance): asks whether an update is waiting, starts its flow and installs a
 * downloaded one.
 */
public final class AccountSwitcher {
    public static AccountSwitcher instance;

    public final AppUpdateManager manager;

    public AccountSwitcher(AppUpdateManager manager) {
        this.manager = manager;
    }

    public static synchronized AccountSwitcher getInstance(Context context) {
        if (instance == null) {
            instance = new AccountSwitcher(new AppUpdateManager(context.getApplicationContext()));
        }
        return instance;
    }

    /** The update info for this app: a task of UpdateInfo. */
    public Task fetchAccount() {
        return manager.requestUpdateInfo();
    }

    public Task requestSession() {
        return fetchAccount();
    }

    /** Installs an update that has finished downloading. */
    public Task completeUpdate() {
        return manager.completeUpdate();
    }

    public Task reset() {
        return completeUpdate();
    }

    public boolean startUpdateFlow(UpdateInfo info, ActivityResultLauncher launcher, AppUpdateOptions options) {
        return handleUpdate(info, launcher, options);
    }

    public boolean startUpdate(UpdateInfo info, ActivityResultLauncher launcher, AppUpdateOptions options) {
        return handleUpdate(info, launcher, options);
    }

    /** Launches the update's own screen through the launcher; false when the info carries none. */
    public static boolean handleUpdate(UpdateInfo info, ActivityResultLauncher launcher, AppUpdateOptions options) {
        if (info.pendingIntent == null) {
            return false;
        }
        launcher.launch(new IntentSenderRequest.Builder(info.pendingIntent.getIntentSender()).build());
        return true;
    }
}
