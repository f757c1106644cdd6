// Stand-in for a worker the app's build placed in this package (not served by Maven Central): the
// background half of a sign-in loader's task; its value goes to the main thread when the future ends.
package com.google.firebase.storage;

import java.util.concurrent.Callable;

import app.task.AsyncTaskRunner;

public final class SignInLoaderWorker implements Callable {
    public final AsyncTaskRunner runner;
    /** 4: the sign-in loader's wait for its clients (the only kind made). */
    public final int kind;

    public SignInLoaderWorker(AsyncTaskRunner runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        runner.target.awaitCompletion();
        return null;
    }
}
