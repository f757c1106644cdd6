package crash;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Crash reporting for the app: uncaught exceptions become reports that wait in pendingReports
 * until the sender takes them.
 */
public class CrashController {
    public final BackgroundWorker settingsSource = new BackgroundWorker();
    public final ReportsSender reportsSender = new ReportsSender(this);
    public final TaskCompletionSource settingsTask = new TaskCompletionSource();
    public final List<String> pendingReports = new ArrayList<>();
    public boolean started;

    /** Marks start-up done; reports written before it wait for the next send. */
    public static void processStartup(CrashController controller) {
        synchronized (controller.pendingReports) {
            controller.started = true;
        }
    }
}
