/*
 * Interface through which measurement components obtain shared services: executor, loggers,
 * application Context, schedulers and clocks, plus a start-up check.
 */
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import executor.WorkExecutor;

public interface ComponentProvider {
    WorkExecutor getWorkExecutor();

    AppLogger getLogger();

    Context getAppContext();

    TaskScheduler getScheduler();

    Clock getClock();

    AppLogger getEventStore();

    TaskScheduler getConfigStore();

    Clock getAppServices();

    /** Throws unless the provider has finished starting up. */
    void checkInitialized();

    /**
     * Default implementation only delegates to checkInitialized, so it throws under the same
     * conditions.
     */
    default void ensureStarted() {
        checkInitialized();
    }
}
