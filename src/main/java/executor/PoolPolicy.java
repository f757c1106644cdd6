package executor;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * What a full thread pool does with one more task. Policy 1 (the loader tasks' pool) refuses it,
 * so the caller hears of the overflow at once.
 */
public final class PoolPolicy implements RejectedExecutionHandler {
    public final int policy;

    public PoolPolicy(int policy) {
        this.policy = policy;
    }

    @Override
    public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        throw new RejectedExecutionException("Task " + task + " rejected from " + executor);
    }
}
