package app.measurement;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The engine's scheduler: runs posted tasks in order on one worker thread (started on demand,
 * ended by itself when idle) and checks that engine work runs on that thread.
 */
public class TaskScheduler extends TaskQueue implements executor.WorkExecutor {
    /** Creation order of every {@link PriorityTask}. */
    public static final AtomicLong nextTaskIndex = new AtomicLong(Long.MIN_VALUE);

    public final MeasurementContext host;
    public final Object lock = new Object();
    /** Two threads may run at once: the worker and the network thread. */
    public final Semaphore permits = new Semaphore(2);
    public final PriorityBlockingQueue<PriorityTask> workerQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<PriorityTask> networkQueue = new PriorityBlockingQueue<>();
    public final Thread.UncaughtExceptionHandler workerExceptionHandler;
    public final Thread.UncaughtExceptionHandler networkExceptionHandler;
    public WorkerThread worker;
    public WorkerThread networkThread;

    public TaskScheduler(MeasurementContext context) {
        super(context);
        this.host = context;
        this.workerExceptionHandler = new ThreadExceptionHandler(this, "Thread death: Uncaught exception on worker thread");
        this.networkExceptionHandler = new ThreadExceptionHandler(this, "Thread death: Uncaught exception on network thread");
    }

    @Override
    public final boolean isDebuggable() {
        return false;
    }

    public final boolean isWorkerThread() {
        return Thread.currentThread() == worker;
    }

    /** Throws unless called on the worker thread. */
    public final void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    @Override
    public final void checkOnNetworkThread() {
        if (Thread.currentThread() != networkThread) {
            throw new IllegalStateException("Call expected from network thread");
        }
    }

    public final void assertOnWorkerThread() {
        checkOnWorkerThread();
    }

    public final void checkThread() {
        checkOnWorkerThread();
    }

    public final void ensureReady() {
        checkOnWorkerThread();
    }

    public final void verifyThread() {
        checkOnWorkerThread();
    }

    @Override
    public final void assertOpen() {
        checkOnWorkerThread();
    }

    /** Queues the task on the worker thread, starting the thread when none runs. */
    public final void post(Runnable task) {
        checkInitializedState();
        enqueue(new PriorityTask(this, task, false, "Task exception on worker thread"));
    }

    /** post under the name the telemetry dispatcher calls. */
    public final void execute(Runnable task) { post(task); }

    /** Queues the task ahead of the ordinary ones (its task sorts first). */
    public final void push(Runnable task) {
        checkInitializedState();
        enqueue(new PriorityTask(this, task, true, "Task exception on worker thread"));
    }

    /** Queues the task on the network thread, starting the thread when none runs. */
    public final void submit(Runnable task) {
        checkInitializedState();
        PriorityTask priorityTask = new PriorityTask(this, task, false, "Task exception on network thread");
        synchronized (lock) {
            networkQueue.add(priorityTask);
            if (networkThread == null) {
                networkThread = new WorkerThread(this, "Measurement Network", networkQueue);
                networkThread.setUncaughtExceptionHandler(networkExceptionHandler);
                networkThread.start();
            } else {
                networkThread.wakeUp();
            }
        }
    }

    /** Runs the tasks already queued for the worker on the calling thread. */
    public final void runPending() {
        PriorityTask task;
        while ((task = workerQueue.poll()) != null) {
            task.run();
        }
    }

    private void checkInitializedState() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    private void enqueue(PriorityTask task) {
        synchronized (lock) {
            workerQueue.add(task);
            if (worker == null) {
                worker = new WorkerThread(this, "Measurement Worker", workerQueue);
                worker.setUncaughtExceptionHandler(workerExceptionHandler);
                worker.start();
            } else {
                worker.wakeUp();
            }
        }
    }
}
