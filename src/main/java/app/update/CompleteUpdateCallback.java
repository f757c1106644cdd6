/*
 * Settles the completeUpdate request's task from the service's reply: the base class first drops
 * the pending source and logs, then error code 0 resolves the task with null and any other code
 * fails it with an ApiException.
 */
package app.update;

import android.os.Bundle;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import app.ipc.Logger2;

public final class CompleteUpdateCallback extends UpdateCallbackStub {

    public CompleteUpdateCallback(AppUpdateManager appUpdateManager, Logger2 logger, TaskCompletionSource taskSource) {
        super(appUpdateManager, logger, taskSource);
    }

    @Override
    public final void onCompleted(Bundle bundle) {
        super.onCompleted(bundle);
        // A bundle without "error.code" reads as -2, so it fails the task with status -2 instead
        // of succeeding.
        int errorCode = bundle.getInt("error.code", -2);
        TaskCompletionSource taskSource = this.taskSource;
        if (errorCode != 0) {
            taskSource.trySetException(new ApiException(new Status(bundle.getInt("error.code", -2))));
        } else {
            taskSource.trySetResult(null);
        }
    }

}
