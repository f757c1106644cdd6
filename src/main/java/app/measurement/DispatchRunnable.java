/*
 * Runnable that carries a ServiceAction, a long value and a kind selector, and on run passes the
 * value to one of two dispatch paths picked by kind.
 */
package app.measurement;

public final class DispatchRunnable implements Runnable {

    public final ServiceAction target;
    public final long value;
    public final int kind;

    public DispatchRunnable(ServiceAction serviceAction, long j, int i) {
        this.kind = i;
        this.value = j;
        this.target = serviceAction;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ServiceAction serviceAction = this.target;
        long j = this.value;
        // kind 0 dispatches straight to the target; any other kind completes a channel's pending task
        switch (i) {
            case 0:
                ((DispatchTarget) serviceAction).dispatch(j);
                return;
            default:
                // Other kinds need a ChannelState target. Its context's dates target is
                // unregistered before dispatchPending, and pendingTask is cleared only after that
                // call returns, so a throw leaves it set.
                ChannelState channelState = (ChannelState) serviceAction;
                DispatchTarget dispatchTarget = ((MeasurementContext) channelState.runtime).dates;
                MeasurementContext.unregister(dispatchTarget);
                dispatchTarget.dispatchPending(j);
                channelState.pendingTask = null;
                return;
        }
    }
}
