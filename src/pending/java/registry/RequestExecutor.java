package registry;

import app.measurement.MeasurementContext;

/**
 * Base of the engine's components: keeps the engine context they work in.
 */
public abstract class RequestExecutor {
    public final MeasurementContext context;
    public final MeasurementContext host;
    public final MeasurementContext owner;
    public final MeasurementContext runtime;

    public RequestExecutor(MeasurementContext context) {
        this.context = context;
        this.host = context;
        this.owner = context;
        this.runtime = context;
    }
}
