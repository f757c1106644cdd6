package com.google.android.gms.common.api.internal;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Stand-in for a Play services executor wrapper: runs tasks on the delegate executor, at most
 * `limit` of them at once, in the order they were given.
 */
public final class Oooo00o_2 implements Executor {
    private final Executor delegate;
    private final int limit;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private int running;

    public Oooo00o_2(Executor delegate, int limit) {
        this.delegate = delegate;
        this.limit = limit;
    }

    @Override
    public synchronized void execute(Runnable task) {
        queue.add(task);
        startNext();
    }

    private synchronized void startNext() {
        while (running < limit && !queue.isEmpty()) {
            Runnable task = queue.poll();
            running++;
            delegate.execute(() -> {
                try {
                    task.run();
                } finally {
                    finished();
                }
            });
        }
    }

    private synchronized void finished() {
        running--;
        startNext();
    }
}
