package app.update;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import app.ipc.Logger2;

/**
 * Receives the update service's answer to an update check and completes the task with it.
 */
public final class RequestInfoCallback extends UpdateCallbackStub {

    public final String packageName;

    public RequestInfoCallback(AppUpdateManager manager, TaskCompletionSource taskSource, String packageName) {
        super(manager, new Logger2("OnRequestInstallCallback"), taskSource);
        this.packageName = packageName;
    }

    @Override
    public final void onReceived(Bundle bundle) {
        super.onReceived(bundle);
        taskSource.trySetResult(new UpdateInfo(bundle.getInt("update.availability"), bundle.getInt("install.status"),
                bundle.getInt("version.code"), bundle.getLong("bytes.downloaded"),
                (PendingIntent) bundle.getParcelable("blocking.intent"),
                (PendingIntent) bundle.getParcelable("nonblocking.intent"),
                (PendingIntent) bundle.getParcelable("blocking.destructive.intent"),
                (PendingIntent) bundle.getParcelable("nonblocking.destructive.intent")));
    }
}
