/*
 * Turns one uncaught exception into a text report of the time, the thread name and the stack
 * trace. The report is appended to the controller's pending list, where ReportsSender later takes
 * it.
 */
package crash;

import android.util.Log;

import java.util.concurrent.Callable;

import parcels.FiveStringParcel;

/** Writes a report for an uncaught exception into the controller's pending reports. */
public class CrashTask implements Callable {
    public final CrashController controller;
    public final long time;
    public final Throwable error;
    public final Thread thread;
    public final FiveStringParcel info;

    public CrashTask(CrashController controller, long time, Throwable error, Thread thread, FiveStringParcel info) {
        this.controller = controller;
        this.time = time;
        this.error = error;
        this.thread = thread;
        this.info = info;
    }

    @Override
    public Object call() {
        String report = time + " " + thread.getName() + " " + Log.getStackTraceString(error);
        // Locks the same list that ReportsSender copies and clears, so a report added during a
        // send is neither lost nor sent twice.
        synchronized (controller.pendingReports) {
            controller.pendingReports.add(report);
        }
        return null;
    }
}
