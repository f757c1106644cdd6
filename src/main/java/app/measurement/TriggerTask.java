package app.measurement;

/**
 * One trigger registration run, started on a thread of its own: it becomes the logger's current
 * run and hands the pending trigger records to the user component on the engine's worker.
 */
public final class TriggerTask implements Runnable {
    public final EventLogger logger;
    public final int kind;

    public TriggerTask(EventLogger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void run() {
        final TriggerObserver observer = new TriggerObserver(logger);
        logger.triggerObserver = observer;
        final MeasurementContext context = logger.context;
        context.scheduler.post(new Runnable() {
            @Override
            public void run() {
                if (observer.stopped) {
                    return;
                }
                User user = context.userComponent;
                MeasurementContext.ensureInitialized(user);
                user.processTriggers();
            }
        });
    }
}
