package app.callbacks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.tasks.DispatchTask;

/**
 * Runs its commands one at a time, in the order given, on the delegate executor. Each command is
 * wrapped in a DispatchTask of tag 1, which calls scheduleNext once the command ends.
 */
public final class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.offer(new DispatchTask(1, this, command));
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
