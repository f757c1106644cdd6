package app.executor;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/**
 * A thread of an image loading pool: whether network access on it is forbidden, and what is done
 * with a throwable its task throws.
 */
public final class ExecutorTask {
    public final boolean preventNetwork;
    public final GlideExecutor.UncaughtThrowableStrategy errorHandler;

    public ExecutorTask(boolean preventNetwork, GlideExecutor.UncaughtThrowableStrategy errorHandler) {
        this.preventNetwork = preventNetwork;
        this.errorHandler = errorHandler;
    }
}
