package app.measurement;

import android.os.Looper;

/**
 * Base of the engine's components that are started through register(). A component whose
 * isSessionEnabled() (or isDeferred()) returns false counts itself started at once; the others are started by the task
 * that sets them up. Thread checks go through the engine's scheduler.
 */
public abstract class BaseSessionHelper extends BaseLogger {
    public final MeasurementContext runtime;
    public final MeasurementContext measurementContext;
    public final MeasurementContext owner;

    public BaseSessionHelper(MeasurementContext context) {
        super(context);
        this.runtime = context;
        this.measurementContext = context;
        this.owner = context;
    }

    /** True when the component is started by its own setup code rather than at register(). */
    public boolean isDeferred() {
        return false;
    }

    public boolean isSessionEnabled() {
        return isDeferred();
    }

    @Override
    public final boolean isDebuggable() {
        return isSessionEnabled();
    }

    public final void register() {
        initialize();
    }

    /** Throws unless the component has been started. */
    public final void requireInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void requireReady() {
        requireInitialized();
    }

    public final void checkReady() {
        requireInitialized();
    }

    public final void ensureStarted() {
        requireInitialized();
    }

    public final void dispatchHeld() {
        requireInitialized();
    }

    public final void checkOnWorkerThread() {
        context.scheduler.checkOnWorkerThread();
    }

    /** Throws unless called on the main thread. */
    public final void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from main thread");
        }
    }
}
