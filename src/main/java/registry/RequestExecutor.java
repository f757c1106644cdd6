package registry;

import app.measurement.MeasurementContext;
import core.ContextComponent;

/**
 * Base of the engine's components: keeps the engine context they work in.
 */
public abstract class RequestExecutor extends ContextComponent {
    public final MeasurementContext host;
    public final MeasurementContext owner;
    public final MeasurementContext runtime;

    public RequestExecutor(MeasurementContext context) {
        super(context);
        this.host = context;
        this.owner = context;
        this.runtime = context;
    }
}
