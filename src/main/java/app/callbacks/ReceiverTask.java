package app.callbacks;

import app.measurement.MeasurementContext;

/**
 * The measurement receiver's posted work, run through TaskDispatcher: kind 24 registers the
 * available triggers (target the MeasurementContext), kind 25 schedules an upload of the
 * available batches (target the AppEventReceiver, whose target is the MeasurementContext).
 */
public final class ReceiverTask implements Runnable {
    public final Object target;
    public final int kind;

    public ReceiverTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object owner = kind == 25 ? new UploadTrigger((MeasurementContext) ((AppEventReceiver) target).target) : target;
        new TaskDispatcher(owner, kind).run();
    }
}
