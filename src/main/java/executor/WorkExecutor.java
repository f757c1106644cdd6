package executor;

/**
 * The engine's worker as its components see it: checks that a call runs on the worker thread.
 */
public interface WorkExecutor {
    void assertOpen();
}
