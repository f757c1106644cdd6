package crash;

/** Holds the executor that crash reporting work runs on. */
public class BackgroundWorker {
    public final TaskExecutor executor = new TaskExecutor();
}
