/*
 * Reports a three-step status from two flags, this provider's own initialized flag and the engine
 * context's, with each status carrying the numeric code that zza() returns.
 */
package app.measurement;

/**
 * Reports the engine's initialization status.
 */
public class StatusProvider extends BaseLogger {
    /** The status with the code sent to the service. */
    public enum Status {
        UNKNOWN(0), STARTING(1), STARTED(2);

        public final int code;

        Status(int code) {
            this.code = code;
        }

        public int zza() {
            return code;
        }
    }

    public StatusProvider(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }

    public final Status getStatus() {
        // The status is UNKNOWN while this provider is uninitialized, whatever the context's
        // state, and STARTING once the provider is ready but the context is not.
        if (!initialized) {
            return Status.UNKNOWN;
        }
        return context.initialized ? Status.STARTED : Status.STARTING;
    }
}
