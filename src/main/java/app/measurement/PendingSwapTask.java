package app.measurement;

/* Either promotes the owner's pending value to current (mode 0) or clears the pending value. */
public final class PendingSwapTask implements Runnable {
    public final int mode;
    public final ChannelState owner;

    public PendingSwapTask(ChannelState channelState, int mode) {
        this.mode = mode;
        this.owner = channelState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any mode other than 0 clears the pending value. Promoting does not clear it, so current
        // and pending then refer to the same value.
        switch (this.mode) {
            case 0:
                ChannelState channelState = this.owner;
                channelState.current = channelState.pending;
                return;
            default:
                this.owner.pending = null;
                return;
        }
    }
}
