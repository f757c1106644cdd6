package app.dispatch;

import java.util.concurrent.Executor;

/**
 * One record under two uses. The invoker form keeps the callback it runs through, its target,
 * the callback object and the call's arguments. The rollouts form keeps the subscribers to tell,
 * the cache whose activated values they get and the executor that tells them.
 */
public final class ActivityStateListener {
    public final Object staticPart;
    public final Object target;
    public final Object callback;
    public final Object[] args;
    public final Object subscribers;
    public final Object cache;
    public final Object executor;

    public ActivityStateListener(Object staticPart, Object target, Object callback, Object[] args) {
        this.staticPart = staticPart;
        this.target = target;
        this.callback = callback;
        this.args = args;
        this.subscribers = null;
        this.cache = null;
        this.executor = null;
    }

    public ActivityStateListener(java.util.Set subscribers, Object cache, Executor executor) {
        this.staticPart = null;
        this.target = null;
        this.callback = null;
        this.args = null;
        this.subscribers = subscribers;
        this.cache = cache;
        this.executor = executor;
    }
}
