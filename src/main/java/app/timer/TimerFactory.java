package app.timer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * One-shot timers: the task runs once on a background thread after the delay.
 */
public final class TimerFactory {

    private TimerFactory() {
    }

    /** Schedules task to run once after delayMillis; cancel the returned timer to drop it. */
    public static Timer create(long delayMillis, final Runnable task) {
        final Timer timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    timer.cancel();
                }
            }
        }, delayMillis);
        return timer;
    }
}
