/*
 * Holds two tickets, a delay and a notify flag so that a later run can pass them to the owner's
 * processTickets call.
 */
package app.measurement;

public final class DelayedCallTask implements Runnable {
    public final PostTicket source;
    public final PostTicket target;
    public final long delayMillis;
    public final boolean notify;
    public final ChannelState owner;

    /**
     * The owner comes first here, while the two tickets keep their order as source and then
     * target.
     */
    public DelayedCallTask(ChannelState channelState, PostTicket postTicket, PostTicket postTicket2, long delayMillis, boolean notify) {
        this.source = postTicket;
        this.target = postTicket2;
        this.delayMillis = delayMillis;
        this.notify = notify;
        this.owner = channelState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PostTicket postTicket = this.source;
        long j = this.delayMillis;
        boolean z = this.notify;
        // The final argument is always null.
        owner.processTickets(postTicket, target, j, z, null);
    }
}
