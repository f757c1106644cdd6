/*
 * Memoizes a delegate Provider. The of method wraps any provider that is not already caching and
 * starts instance at SENTINEL. get calls the delegate at most once, using double-checked locking
 * on the volatile fields, and then drops the delegate reference.
 */
package appupdate.service;

public final class CachingProvider implements Provider {
    /**
     * Marks a value that is not yet computed, so null can still be cached as a real result.
     */
    public static final Object SENTINEL = new Object();
    public volatile Object instance;
    public volatile Provider delegate;

    /** Wraps the given provider in a caching provider, unless it already is one. */
    public static Provider of(Provider delegate) {
        if (delegate instanceof CachingProvider) {
            return delegate;
        }
        CachingProvider cachingProvider = new CachingProvider();

        cachingProvider.instance = SENTINEL;
        cachingProvider.delegate = delegate;

        return cachingProvider;
    }

    @SuppressWarnings("DoubleCheckedLocking")
    @Override
    public Object get() {
        Object local = instance;
        if (local == SENTINEL) {
            synchronized (this) {
                local = instance;
                if (local == SENTINEL) {
                    local = delegate.get();
                    // The lock is reentrant, so a recursive get on the same thread may already
                    // have stored a value; a different one here fails fast.
                    Object previousInstance = instance;
                    if (previousInstance != SENTINEL && previousInstance != local) {
                        throw new IllegalStateException(
                            "Scoped provider was invoked recursively returning "
                                + "different results: "
                                + previousInstance
                                + " & "
                                + local
                                + ". This is likely due to a "
                                + "circular dependency.");
                    }
                    instance = local;
                    // Cleared only after instance is stored, so later calls return before reaching
                    // the delegate.
                    delegate = null;
                }
            }
        }
        return local;
    }
}
