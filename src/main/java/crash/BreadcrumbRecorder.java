package crash;

import java.util.ArrayList;
import java.util.List;

/** Keeps the breadcrumbs of this run, each with its time since the recorder started. */
public class BreadcrumbRecorder {
    public final long startTime = System.currentTimeMillis();
    public final BackgroundWorker worker;
    public final List<String> entries = new ArrayList<>();

    public BreadcrumbRecorder(BackgroundWorker worker) {
        this.worker = worker;
    }
}
