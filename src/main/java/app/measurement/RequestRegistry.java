package app.measurement;

/**
 * Holds the base of the engine components whose work is run through execute().
 */
public final class RequestRegistry {
    private RequestRegistry() {
    }

    /** An engine component whose work runs through execute(). */
    public abstract static class RequestExecutor extends BaseLogger {
        public RequestExecutor(MeasurementContext context) {
            super(context);
        }

        public abstract void execute();
    }
}
