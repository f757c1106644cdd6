/*
 * Holds timing values taken from a GoogleMapWrapper source and, when run, hands itself to the
 * measurement scheduler wrapped in a TaskDispatcher. run reaches that scheduler through the
 * source's controller, which must be a MainLooperController whose runtime is a MeasurementContext,
 * or the casts throw ClassCastException.
 */
package app.measurement;

import app.callbacks.TaskDispatcher;
import app.tasks.GoogleMapWrapper;

public final class DispatchTask implements Runnable {
    public final GoogleMapWrapper source;
    public final long interval;
    public final long delay;
    /** The activity component whose pause this task flushes. */
    public final Object owner;
    /** The elapsed time of the pause (interval) and its wall-clock time (delay). */
    public final long elapsedMillis;
    public final long timestampMillis;

    /**
     * The argument order is crossed: the second argument fills delay and timestampMillis, and the
     * third fills interval and elapsedMillis.
     */
    public DispatchTask(GoogleMapWrapper originalCallback, long removedCallbackId, long saveStateResult) {
        this.source = originalCallback;
        this.delay = removedCallbackId;
        this.interval = saveStateResult;
        this.owner = originalCallback.owner;
        this.elapsedMillis = saveStateResult;
        this.timestampMillis = removedCallbackId;
    }

    @Override
    public final void run() {
        TaskScheduler taskWrapper = ((MeasurementContext) ((MainLooperController) this.source.controller).runtime).scheduler;
        MeasurementContext.SessionManager(taskWrapper);
        taskWrapper.push(new TaskDispatcher(this, 22));
    }
}
