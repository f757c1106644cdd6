/*
 * Base for components that need a single initialization step. The constructor bumps
 * measurement.retryCount; initialize runs onInitialize, bumps measurement.batchSize and sets the
 * flag, in that order.
 */
package app.measurement;

public abstract class InitializableComponent extends ServiceComponent {
    public boolean initialized;
    public abstract void onInitialize();

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // If onInitialize throws, initialized stays false and batchSize is not bumped, so
        // initialize can be called again.
        onInitialize();
        measurement.batchSize++;
        initialized = true;
    }

    public InitializableComponent(BatchUploader measurement) {
        super(measurement);
        measurement.retryCount++;
    }
}
