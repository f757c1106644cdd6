/*
 * Shared base for the update service's reply callbacks, registered under the service-callback
 * descriptor at construction. On either reply it first removes its task source from the manager's
 * connection, then logs; subclasses call super and then settle taskSource themselves.
 */
package app.update;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import app.ipc.Logger2;

import appupdate.service.UpdateCallback;
import appupdate.service.UpdateServiceStub;

/**
 * 这个类，其实就是一个中间桥梁。
 */
public abstract class UpdateCallbackStub extends UpdateServiceStub implements UpdateCallback {

    public final AppUpdateManager manager;

    public final Logger2 callbackBridge;

    public final TaskCompletionSource taskSource;

    public UpdateCallbackStub(AppUpdateManager manager, Logger2 callback, TaskCompletionSource taskSource) {
        this.manager = manager;
        this.attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
        this.callbackBridge = callback;
        this.taskSource = taskSource;
    }

    @Override
    public void onReceived(Bundle bundle) {
        // Removing the source before anything else means the connection stops tracking this
        // request as soon as any info reply arrives.
        manager.connection.removeSource(this.taskSource);
        Object[] objArr = new Object[0];
        callbackBridge.debug("onRequestInfo", objArr);
    }

    @Override
    public void onCompleted(Bundle bundle) {
        // Same cleanup for the completion reply, so a subclass overriding this must call super to
        // keep the connection's pending set in step.
        manager.connection.removeSource(this.taskSource);
        Object[] objArr = new Object[0];
        callbackBridge.debug("onCompleteUpdate", objArr);
    }

}
