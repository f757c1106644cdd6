/*
 * Work item whose kind picks its action: 0 requests update info, 1 requests completing the update,
 * and any other kind registers taskSource on a ServiceBridge and queues payload, another
 * ServiceTask, there. Service calls pass a callback that settles taskSource on reply, while a
 * RemoteException fails it at once.
 */
package app.update;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import app.ipc.Logger2;

import app.ipc.ServiceBridge;
import appupdate.service.CompleteListener;
import appupdate.service.ServiceTask;
import appupdate.service.UpdateService;

public final class UpdateTask extends ServiceTask {

    /**
     * Decides how doWork reads target and payload: a manager and package name, or a ServiceBridge
     * and a ServiceTask.
     */
    public final int kind;

    public final Object target;

    public final Object payload;

    public final TaskCompletionSource taskSource;

    public UpdateTask(AppUpdateManager manager, TaskCompletionSource taskCompletionSource, String packageName, TaskCompletionSource taskSource) {
        super(taskCompletionSource);
        this.kind = 0;
        this.target = manager;
        this.payload = packageName;
        this.taskSource = taskSource;
    }

    public UpdateTask(Object target, TaskCompletionSource taskCompletionSource,
                      TaskCompletionSource taskSource, Object payload, int kind) {
        super(taskCompletionSource);
        this.kind = kind;
        this.target = target;
        this.taskSource = taskSource;
        this.payload = payload;
    }

    @Override
    public final void doWork() {
        TaskCompletionSource taskSource;
        AppUpdateManager manager;
        String packageName;
        // 0: request update info, 1: complete update, otherwise: queue the payload task on the connection
        switch (kind) {
            case 0:
                taskSource = this.taskSource;
                manager = (AppUpdateManager) this.target;
                packageName = (String) this.payload;
                // connection.service must already hold the bound UpdateService;
                // RequestInfoCallback later settles taskSource from the reply.
                try {
                    ((UpdateService) manager.connection.service).requestUpdateInfo(manager.packageName, AppUpdateManager.requestInfoOptions(manager, packageName), new RequestInfoCallback(manager, taskSource, packageName));
                } catch (RemoteException e) {
                    AppUpdateManager.logger.error(e, "requestUpdateInfo(%s)", packageName);
                    taskSource.trySetException(new RuntimeException(e));
                }
                return;
            case 1:
                taskSource = this.taskSource;
                manager = (AppUpdateManager) this.target;
                try {
                    ((UpdateService) manager.connection.service).completeUpdate(manager.packageName, AppUpdateManager.completeUpdateOptions(), new CompleteUpdateCallback(manager, new Logger2("OnCompleteUpdateCallback"), taskSource));
                } catch (RemoteException e2) {
                    // Payload is read only for the log message here, since the request itself
                    // sends manager.packageName.
                    packageName = (String) this.payload;
                    AppUpdateManager.logger.error(e2, "completeUpdate(%s)", packageName);
                    taskSource.trySetException(new RuntimeException(e2));
                }
                return;
            default:
                // Holding the bridge's handler lock keeps adding the source, counting the request
                // and queuing the task together against other holders of that lock.
                synchronized (((ServiceBridge) this.target).handler) {
                    ServiceBridge appUpdateConnection = (ServiceBridge) this.target;
                    TaskCompletionSource taskSource2 = this.taskSource;
                    appUpdateConnection.pendingSources.add(taskSource2);
                    taskSource2.getTask().addOnCompleteListener(new CompleteListener(appUpdateConnection, taskSource2, 0));
                    // getAndIncrement returns the old count, so only the first request (0) skips
                    // this message and later ones, e.g. count 1, log it.
                    if (((ServiceBridge) this.target).requestCount.getAndIncrement() > 0) {
                        ((ServiceBridge) this.target).logger.debug("Already connected to the service.");
                    }
                    ServiceBridge.enqueueTask((ServiceBridge) this.target, (ServiceTask) this.payload);
                }
        }
    }
}
