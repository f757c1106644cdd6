/*
 * Logs any uncaught exception from a thread to the error logger of the scheduler's host context,
 * tagged with the thread name given at construction.
 */
package app.measurement;

public final class ThreadExceptionHandler implements Thread.UncaughtExceptionHandler {
  public final TaskScheduler owner;
  public final String threadName;

  public ThreadExceptionHandler(TaskScheduler taskScheduler, String str) {
    this.owner = taskScheduler;
    this.threadName = str;
  }

  @Override // java.lang.Thread.UncaughtExceptionHandler
  public final synchronized void uncaughtException(Thread thread, Throwable th) {
    MeasurementContext measurementContext = (MeasurementContext) this.owner.host;
    AppLogger appLogger = measurementContext.logger;
    MeasurementContext.ensureInitialized(appLogger);
    appLogger.errorLogger.log(this.threadName, th);
  }
}
