package app.tasks;

import java.util.concurrent.Executor;

/** An {@link Executor} type with no additional methods. */
public interface CallbackExecutor extends Executor {}
