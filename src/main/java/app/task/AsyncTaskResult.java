/*
 * Message payload pairing a runner with its arguments; args[0] carries the result.
 */
package app.task;

public final class AsyncTaskResult {

    public final AsyncTaskRunner runner;
    public final Object[] args;

    public AsyncTaskResult(AsyncTaskRunner runner, Object... args) {
        this.runner = runner;
        this.args = args;
    }
}
