/*
 * Extends BaseLogger with debugging always switched off; the context goes straight to the
 * superclass.
 */
package app.measurement;

public final class NoRetryTask extends BaseLogger {
    @Override
    public final boolean isDebuggable() {
        return false;
    }

    public NoRetryTask(MeasurementContext context) {
        super(context);
    }
}
