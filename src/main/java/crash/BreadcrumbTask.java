package crash;

/** Adds one breadcrumb, "time message", to the recorder; kind is kept for the caller. */
public class BreadcrumbTask implements Runnable {
    public final BreadcrumbRecorder recorder;
    public final long time;
    public final String message;
    public final int kind;

    public BreadcrumbTask(BreadcrumbRecorder recorder, long time, String message, int kind) {
        this.recorder = recorder;
        this.time = time;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (recorder.entries) {
            recorder.entries.add(time + " " + message);
        }
    }
}
