/*
 * Wraps a Runnable or Callable as a FutureTask that orders by a background flag and then by a
 * creation index from the shared TaskScheduler.nextTaskIndex counter. Exceptions raised inside the
 * task are logged under the task's description before the future records them.
 */
package app.measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask extends FutureTask implements Comparable {
  public final TaskScheduler scheduler;
  public final long index;
  public final boolean background;
  public final String description;

  public PriorityTask(TaskScheduler taskScheduler, Runnable runnable, boolean z, String str) {
    // The Runnable form completes with a null result.
    super(runnable, null);
    this.scheduler = taskScheduler;
    this.description = str;
    this.background = z;
    // Both constructors draw from one static counter, so creation order breaks ties between tasks.
    // Reaching Long.MAX_VALUE is only logged, and the task is still built.
    this.index = TaskScheduler.nextTaskIndex.getAndIncrement();
    if (this.index == Long.MAX_VALUE) {
      MeasurementContext measurementContext = (MeasurementContext) taskScheduler.host;
      AppLogger appLogger = measurementContext.logger;
      MeasurementContext.ensureInitialized(appLogger);
      appLogger.errorLogger.log("Tasks index overflow");
    }
  }

  @Override // java.lang.Comparable
  public final int compareTo(Object obj) {
    PriorityTask priorityTask = (PriorityTask) obj;
    boolean z = this.background;
    // Tasks with the flag set sort first; otherwise by creation index.
    if (z != priorityTask.background) {
      // Example: if this task is background and the other is not, the result is -1, so this task
      // sorts before the other.
      return !z ? 1 : -1;
    }
    long j = this.index;
    long j2 = priorityTask.index;
    if (j < j2) {
      return -1;
    }
    // Equal indexes are logged as an error and compare as 0.
    if (j <= j2) {
      MeasurementContext measurementContext = (MeasurementContext) this.scheduler.host;
      AppLogger appLogger = measurementContext.logger;
      MeasurementContext.ensureInitialized(appLogger);
      appLogger.errorLocalLogger.log("Two tasks share the same index. index", Long.valueOf(this.index));
      return 0;
    }
    return 1;
  }

  @Override // java.util.concurrent.FutureTask
  public final void setException(Throwable th) {
    MeasurementContext measurementContext = (MeasurementContext) this.scheduler.host;
    AppLogger appLogger = measurementContext.logger;
    MeasurementContext.ensureInitialized(appLogger);
    appLogger.errorLogger.log(this.description, th);
    super.setException(th);
  }

  public PriorityTask(TaskScheduler taskScheduler, Callable callable, boolean z) {
    super(callable);
    this.scheduler = taskScheduler;
    // Callable tasks always use this fixed description in their setException logs.
    this.description = "Task exception on worker thread";
    this.background = z;
    this.index = TaskScheduler.nextTaskIndex.getAndIncrement();
    if (this.index == Long.MAX_VALUE) {
      MeasurementContext measurementContext = (MeasurementContext) taskScheduler.host;
      AppLogger appLogger = measurementContext.logger;
      MeasurementContext.ensureInitialized(appLogger);
      appLogger.errorLogger.log("Tasks index overflow");
    }
  }
}
