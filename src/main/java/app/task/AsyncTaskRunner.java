/*
 * One load run for a SignInLoader: the constructor builds the worker and the AsyncTaskFuture
 * wrapping it, the future's completion calls postResult, and postResult sends the value to a
 * shared main-looper AsyncTaskHandler. The detached and cancelled flags are read on other threads
 * to decide delivery, and the latch lets a caller wait until the handler has processed the result.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import app.signin.SignInLoader;

import com.google.firebase.storage.SignInLoaderWorker;

import executor.PoolPolicy;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskRunner implements Runnable {

    public static final ThreadPoolExecutor EXECUTOR;
    public static AsyncTaskHandler mainHandler;

    static {
        PoolPolicy handler = new PoolPolicy(1);
        LinkedBlockingQueue queue = new LinkedBlockingQueue(10);
        // With 5 core threads and a queue of 10, extra threads up to 128 start only once the queue
        // is full.
        EXECUTOR = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, queue, handler);
    }

    public final SignInLoader target;
    public final SignInLoaderWorker worker;
    public final AsyncTaskFuture future;
    public final AtomicBoolean detached;
    public final AtomicBoolean cancelled;
    public final CountDownLatch latch;
    public volatile int status;

    public AsyncTaskRunner(SignInLoader target) {
        this.target = target;
        this.status = 1;
        this.detached = new AtomicBoolean();
        this.cancelled = new AtomicBoolean();
        this.worker = new SignInLoaderWorker(this, 4);
        this.future = new AsyncTaskFuture(this, this.worker);
        this.latch = new CountDownLatch(1);
    }

    public void postResult(Object result) {
        Handler handler;
        // The class lock makes the lazily created handler a single instance shared by all runners.
        synchronized (AsyncTaskRunner.class) {
            if (mainHandler == null) {
                mainHandler = new AsyncTaskHandler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        handler.obtainMessage(1, new AsyncTaskResult(this, result)).sendToTarget();
    }

    @Override
    public void run() {
        this.target.execute();
    }
}
