package app.measurement;

/**
 * An engine component that works out its values when started: refresh() fills them and returns
 * true when the component counts itself started later; readers call ensureFresh() first.
 */
public abstract class ContextComponent extends BaseLogger {
    public ContextComponent(MeasurementContext context) {
        super(context);
    }

    public abstract boolean refresh();

    @Override
    public final boolean isDebuggable() {
        return refresh();
    }

    /** Throws unless the component has been started, so its values are filled. */
    public final void ensureFresh() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void checkInitialized() {
        ensureFresh();
    }
}
