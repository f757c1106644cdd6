// Stand-in for the crash report queue's transport (not served by Maven Central): the transport
// context its reports are sent under, and the queue's pacing.
package reports;

import app.crashreport.CrashReport;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicInteger;

public final class ReportQueue {
    public final Transport transport;
    /** Reports sent per minute at step 0, and the base the delay grows by per step. */
    public double ratePerMinute = 1.0;
    public double base = 2.0;
    /** How far the queue has backed off; each report sent while backed off brings it down by one. */
    public int step;
    public final Tracker tracker = new Tracker();

    public ReportQueue(TransportContext context) {
        this.transport = new Transport(context);
    }

    public int getStep() {
        return step;
    }

    /** Hands the report to the transport; the task completes with the report. */
    public void sendReport(CrashReport report, TaskCompletionSource source) {
        if (step > 0) {
            step--;
        }
        source.trySetResult(report);
    }

    public static final class Transport {
        public final TransportContext context;

        public Transport(TransportContext context) {
            this.context = context;
        }
    }

    /** Counts reports dropped while the queue was full. */
    public static final class Tracker {
        public final AtomicInteger counter = new AtomicInteger();
    }
}
