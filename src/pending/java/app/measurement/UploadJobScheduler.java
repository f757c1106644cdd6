package app.measurement;

/**
 * Schedules the engine's upload job.
 */
public class UploadJobScheduler extends BaseLogger {
    public UploadJobScheduler(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }
}
