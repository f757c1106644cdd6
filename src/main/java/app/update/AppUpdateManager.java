package app.update;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.ipc.Logger2;
import app.ipc.ServiceBridge;
import appupdate.service.UpdateServiceProxy;

/**
 * Client of the app store's in-app update service: each request is queued on one connection to
 * the service, which binds on first use.
 */
public final class AppUpdateManager {

    public static final Logger2 logger = new Logger2("AppUpdateService");

    public final ServiceBridge connection;
    public final String packageName;

    public AppUpdateManager(Context context) {
        this.packageName = context.getPackageName();
        Intent intent = new Intent("com.google.android.play.core.install.BIND_UPDATE_SERVICE")
                .setPackage("com.android.vending");
        this.connection = new ServiceBridge(context.getApplicationContext(), logger, "AppUpdateService",
                intent, UpdateServiceProxy::new);
    }

    /** Asks the service whether an update is waiting; the task gets its {@link UpdateInfo}. */
    public final Task requestUpdateInfo() {
        TaskCompletionSource source = new TaskCompletionSource();
        connection.postTask(new UpdateTask(this, source, packageName, source), source);
        return source.getTask();
    }

    /** Asks the service to install a downloaded update. */
    public final Task completeUpdate() {
        TaskCompletionSource source = new TaskCompletionSource();
        connection.postTask(new UpdateTask(this, source, source, packageName, 1), source);
        return source.getTask();
    }

    /** The options sent with an update check; the service needs none beyond the package name. */
    public static Bundle requestInfoOptions(AppUpdateManager manager, String packageName) {
        return new Bundle();
    }

    public static Bundle completeUpdateOptions() {
        return new Bundle();
    }
}
