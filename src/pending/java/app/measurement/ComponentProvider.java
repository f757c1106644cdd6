package app.measurement;

import android.content.Context;

import app.time.Clock;
import app.widget.MultiFactory;

/**
 * Supplies the shared executor, logger, app context, scheduler and clock to components.
 */
public interface ComponentProvider {
    MultiFactory getWorkExecutor();

    AppLogger getLogger();

    Context getAppContext();

    TaskScheduler getScheduler();

    Clock getClock();
}
