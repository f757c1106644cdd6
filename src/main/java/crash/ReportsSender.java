/*
 * Empties the controller's pending reports on the given executor and writes each one to the debug
 * log.
 */
package crash;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Hands the controller's pending reports on; here they are logged and cleared. */
public class ReportsSender {
    public final CrashController controller;

    public ReportsSender(CrashController controller) {
        this.controller = controller;
    }

    public void sendReports(Executor executor, Object settings) {
        executor.execute(() -> {
            List<String> reports;
            // Copies and clears the list under its lock, then logs outside the lock so CrashTask
            // can keep adding. Reports added afterwards wait for the next send.
            synchronized (controller.pendingReports) {
                reports = new ArrayList<>(controller.pendingReports);
                controller.pendingReports.clear();
            }
            for (String report : reports) {
                Log.d("FirebaseCrashlytics", "Sending report: " + report);
            }
        });
    }
}
