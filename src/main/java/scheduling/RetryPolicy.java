package scheduling;

import java.util.Set;

/**
 * How one priority is scheduled: the delay in milliseconds, the longest delay allowed, and the
 * constraints it waits for.
 */
public final class RetryPolicy {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<Constraint> flags;

    public RetryPolicy(long delta, long maxAllowedDelay, Set<Constraint> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
