package app.background;

/** Runs a BackgroundWorker's job on the shared executor; kind 2 is the broadcast's restart. */
public final class WorkerTask implements Runnable {
    public final BackgroundWorker worker;
    public final int kind;

    public WorkerTask(BackgroundWorker worker, int kind) {
        this.worker = worker;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            worker.job.run();
        }
    }
}
