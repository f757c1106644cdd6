/*
 * Keeps the main-thread helpers for one measurement context: a task runner, a listener and a
 * wrapper task, each built with a back-reference to this controller. It also keeps a handler on
 * the main looper, made on the first ensureHandler call. The controller starts active and never
 * reports itself as deferred.
 */
package app.measurement;

import android.os.Looper;

import app.telemetry.TaskRunner;
import com.google.android.gms.internal.measurement.zzcr;
import app.tasks.GoogleMapWrapper;

public class MainLooperController extends BaseSessionHelper {
    public final TaskRunner flushTask;
    public zzcr handler;
    public boolean active;
    public final MentionListener callbacks;
    public final GoogleMapWrapper scheduledTask;

    public MainLooperController(MeasurementContext measurementContext) {
        super(measurementContext);
        this.active = true;
        this.flushTask = new TaskRunner(this, 5);
        this.callbacks = new MentionListener(this);
        this.scheduledTask = new GoogleMapWrapper(this, 9);
    }

    @Override // app.measurement.BaseSessionHelper
    public final boolean isDeferred() {
        return false;
    }

    /**
     * dispatchHeld runs before the null check, so it runs on every call, even once the handler
     * exists.
     */
    public final void ensureHandler() {
        dispatchHeld();
        // Lazily create the handler bound to the main looper
        if (this.handler == null) {
            this.handler = new zzcr(Looper.getMainLooper());
        }
    }
}
