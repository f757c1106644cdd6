package app.executor;

import android.os.StrictMode;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.tasks.DispatchTask;

/**
 * Makes threads that run at threadPriority, under threadPolicy when one is given: each thread
 * runs a DispatchTask of tag 9, which applies both before the work starts.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    private static final ThreadFactory DEFAULT = Executors.defaultThreadFactory();
    public final int threadPriority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.threadPriority = threadPriority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable work) {
        return DEFAULT.newThread(new DispatchTask(9, this, work));
    }
}
