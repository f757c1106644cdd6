/*
 * Main-thread handler that finishes a sign-in task: for message 1 it hands the worker's result to
 * the SignInLoader or, if the task was superseded, restarts the loader. Each delivery counts down
 * the runner's latch in a finally block, so a thread waiting on it is released even when execute
 * or the listener throws, and then sets status to 3.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import app.signin.SignInLoader;

import java.util.concurrent.CountDownLatch;

public final class AsyncTaskHandler extends Handler {

    public AsyncTaskHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        AsyncTaskResult result = (AsyncTaskResult) msg.obj;
        switch (msg.what) {
            case 1:
                AsyncTaskRunner task = result.runner;
                Object value = result.args[0];
                // For a detached runner the value is never delivered; the loader restarts only if
                // this task is its cancelledTask.
                if (task.detached.get()) {
                    CountDownLatch latch = task.latch;
                    try {
                        SignInLoader loader = task.target;
                        if (loader.cancelledTask == task) {
                            SystemClock.uptimeMillis();
                            loader.cancelledTask = null;
                            loader.execute();
                        }
                    } finally {
                        latch.countDown();
                    }
                } else {
                    try {
                        SignInLoader loader = task.target;
                        // A task that is no longer the loader's runningTask cannot deliver; if it
                        // was the cancelled one, clearing cancelledTask before execute lets the
                        // loader start a new run.
                        if (loader.runningTask != task) {
                            if (loader.cancelledTask == task) {
                                SystemClock.uptimeMillis();
                                loader.cancelledTask = null;
                                loader.execute();
                            }
                        } else if (!loader.resultDelivered) {
                            SystemClock.uptimeMillis();
                            loader.runningTask = null;
                            MutableLiveData pendingTask = loader.listener;
                            if (pendingTask != null) {
                                // Deliver directly on the main thread, otherwise post it there
                                if (Looper.myLooper() == Looper.getMainLooper()) {
                                    pendingTask.setValue(value);
                                } else {
                                    pendingTask.postValue(value);
                                }
                            }
                        }
                    } finally {
                        task.latch.countDown();
                    }
                }
                // Mark the task as finished
                task.status = 3;
                break;
            case 2:
                result.runner.getClass();
                break;
        }
    }
}
