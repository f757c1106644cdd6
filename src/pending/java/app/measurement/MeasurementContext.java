package app.measurement;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The engine's shared context: holds its components and checks that each is started before use.
 * Fields and members are only those its callers use.
 */
public class MeasurementContext {
    public final android.content.Context context;
    public String appId;
    public AppLogger logger;
    public TaskScheduler scheduler;
    public PrefsSession prefs;
    public RandomSource randomSource;
    public ConditionalPropertyCallback utils;
    public EventFormatter eventFormatter;
    public EventLogger eventLogger;
    public int expectedComponents;
    public final AtomicInteger initializedCount = new AtomicInteger();

    public MeasurementContext(android.content.Context context) {
        this.context = context;
    }

    /** Throws unless the component exists and has been started. */
    public static void ensureInitialized(BaseLogger component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.isInitialized()) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }
}
