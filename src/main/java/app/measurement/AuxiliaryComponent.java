/*
 * Counts itself started as soon as register() calls initialize(), because isDebuggable() returns
 * false.
 */
package app.measurement;

/**
 * The engine's auxiliary component.
 */
public class AuxiliaryComponent extends BaseLogger {
    public AuxiliaryComponent(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }

    public final void register() {
        initialize();
    }
}
