/*
 * Base action over a MeasurementContext whose execute marks the context's scheduler as running and
 * then has it run pending work.
 */
package app.measurement;

public abstract class ServiceAction extends RequestRegistry.RequestExecutor {
    @Override
    public final void execute() {
        TaskScheduler scheduler = ((MeasurementContext) this.runtime).scheduler;
        MeasurementContext.markRunning(scheduler);
        scheduler.runPending();
    }

    public ServiceAction(MeasurementContext metricsService) {
        super(metricsService);
    }
}
