/*
 * Runs queued PriorityTasks on a scheduler-owned thread that ends once its queue stays empty. run
 * first takes a permit from the scheduler's semaphore, then polls the queue and sets the thread
 * priority per task. When the queue is empty, it waits up to 30 seconds on lock, which wakeUp
 * signals, and stops if the queue is still empty. shutdown returns the permit, wakes waiters on
 * the scheduler lock and clears whichever scheduler slot, worker or networkThread, points to this
 * thread.
 */
package app.measurement;

import java.util.AbstractQueue;
import java.util.concurrent.BlockingQueue;

public final class WorkerThread extends Thread {

	public final AbstractQueue<PriorityTask> taskQueue;
	/**
	 * Guarded by scheduler.lock so shutdown applies its effects once, even though run can call it
	 * on idle exit and again in finally.
	 */
	public boolean terminated;
	public final Object lock;
	public final TaskScheduler scheduler;

	public WorkerThread(TaskScheduler scheduler, String name, BlockingQueue<PriorityTask> q) {
		this.terminated = false;
		this.scheduler = scheduler;
		lock = new Object();
		com.google.android.gms.common.internal.Preconditions.checkNotNull(q);
		// The queue is polled and peeked as an AbstractQueue, so a BlockingQueue that is not one
		// makes this cast throw.
		taskQueue = (AbstractQueue<PriorityTask>) q;
		setName(name);
	}

	public final void wakeUp() {
		synchronized (lock) {
			lock.notifyAll();
		}
	}

	public final void shutdown() {
		synchronized (scheduler.lock) {
			if (!terminated) {
				scheduler.permits.release();
				scheduler.lock.notifyAll();
				if (this == scheduler.worker) {
					scheduler.worker = null;
				} else if (this == scheduler.networkThread) {
					scheduler.networkThread = null;
				} else {
					AppLogger logger = ((MeasurementContext) scheduler.context).logger;
					MeasurementContext.ensureInitialized(logger);
					logger.errorLogger.log("Current scheduler thread is neither worker nor network");
				}

				terminated = true;
			}
		}
	}

	@Override
	public final void run() {
		boolean workerHasPermit = false;

		// Block until the scheduler hands this thread a permit.
		while(!workerHasPermit) {
			try {
				scheduler.permits.acquire();
				workerHasPermit = true;
			} catch (InterruptedException e) {
				// An interrupt while waiting for a permit is logged as a warning, and the acquire
				// is retried.
				AppLogger logger = ((MeasurementContext) scheduler.context).logger;
				MeasurementContext.ensureInitialized(logger);
				logger.warnLogger.log(String.valueOf(getName()).concat(" was interrupted"), e);
			}
		}

		try {
			int tid = android.os.Process.myTid();
			// Kept so that tasks flagged background run at the thread's starting priority.
			int threadPriority = android.os.Process.getThreadPriority(tid);

			while(true) {
				PriorityTask task = taskQueue.poll();
				if (task != null) {
					// Tasks whose background flag is false run at priority 10.
					android.os.Process.setThreadPriority(true != task.background ? 10 : threadPriority);
					task.run();
				} else {
					// Idle for up to 30 seconds while no task is queued.
					synchronized (lock) {
						// A task added before lock is taken is run without waiting.
						if (taskQueue.peek() == null) {
							try {
								lock.wait(30000L);
							} catch (InterruptedException e) {
								AppLogger logger = ((MeasurementContext) scheduler.context).logger;
								MeasurementContext.ensureInitialized(logger);
								logger.warnLogger.log(String.valueOf(getName()).concat(" was interrupted"), e);
							}
						}
					}

					// Still nothing to do: let the thread end.
					synchronized(scheduler.lock) {
						// Checking the queue and clearing the scheduler's slot happen in one step
						// for any other holder of scheduler.lock.
						if (taskQueue.peek() == null) {
							shutdown();
							return;
						}
					}
				}
			}
		} finally {
			// Covers exits by an exception from a task. After the idle exit, this second call does
			// nothing because terminated is already set.
			shutdown();
		}

	}
}
