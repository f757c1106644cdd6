package app.measurement;

/**
 * Base of the engine's components that start once: keeps the engine context and the started
 * flag. A component whose isDebuggable() returns false counts itself started at initialize().
 */
public abstract class BaseLogger extends registry.RequestExecutor {
    public boolean initialized;

    public BaseLogger(MeasurementContext context) {
        super(context);
        context.expectedComponents++;
    }

    public abstract boolean isDebuggable();

    public final boolean isInitialized() {
        return initialized;
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!isDebuggable()) {
            context.initializedCount.incrementAndGet();
            initialized = true;
        }
    }
}
