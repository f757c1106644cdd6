package app.measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.tasks2.TaskRunnable;

/**
 * The service client's connection callbacks: each arrival or loss of the service is handed to the
 * engine's worker thread.
 */
public final class SettingsBaseBinding implements ServiceConnection {
    public final ServiceClient client;
    public final SettingsBinding settings;
    /** True while a bind is under way. */
    public volatile boolean connecting;

    public SettingsBaseBinding(ServiceClient client) {
        this.client = client;
        this.settings = client;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder == null) {
            connecting = false;
            return;
        }
        client.context.scheduler.post(new ServiceConnectRunnable(this, new MeasurementServiceProxy(binder), 0));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        client.context.scheduler.post(new TaskRunnable(this, name, 24, false));
    }
}
