package core;

import app.measurement.MeasurementContext;

/**
 * Base of the engine's parts that run inside a measurement context and keep it.
 */
public abstract class ContextComponent {
    public final MeasurementContext context;

    public ContextComponent(MeasurementContext context) {
        this.context = context;
    }
}
