/*
 * Drains the SerialExecutor's queue, taking each task under the queue lock and running it outside
 * the lock. queueState is set to 4 while draining and back to 1 once poll finds the queue empty.
 */
package app.executor;

import java.util.logging.Level;

/**
 * The worker that a SerialExecutor submits to its delegate: it takes the queued tasks one at a
 * time and runs them until the queue is empty. Queue states: 1 idle, 2 queuing, 3 queued,
 * 4 running.
 */
public final class BottomNavController implements Runnable {
    public final SerialExecutor executor;
    public Runnable task;

    public BottomNavController(SerialExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            workOnQueue();
        } catch (Error e) {
            // An Error leaves the loop with the state still 4, so it is reset to idle here to keep
            // the queue from staying marked as running with no worker left.
            synchronized (executor.queue) {
                executor.queueState = 1;
            }
            throw e;
        }
    }

    private void workOnQueue() {
        boolean interrupted = false;
        boolean running = false;
        try {
            while (true) {
                synchronized (executor.queue) {
                    if (!running) {
                        // Another worker is already draining, so this one returns at once rather
                        // than running tasks alongside it.
                        if (executor.queueState == 4) {
                            return;
                        }
                        // runCount rises once per drain, not once per task.
                        executor.runCount++;
                        executor.queueState = 4;
                        running = true;
                    }
                    task = (Runnable) executor.queue.poll();
                    if (task == null) {
                        executor.queueState = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task, so a task does not see an interrupt
                // left over from an earlier one; the finally block restores it.
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + task, e);
                } finally {
                    task = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
