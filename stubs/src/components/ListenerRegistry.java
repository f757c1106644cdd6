// Stand-in for firebase-components' optional provider (not served by Maven Central): a dependency
// that may arrive later; the handler waiting for it, and the provider once set.
package components;

import deferred.TaskProvider;
import inject.ProviderHandler;

public final class ListenerRegistry implements TaskProvider {
    public static final TaskProvider EMPTY_PROVIDER = () -> null;
    public ProviderHandler handler;
    public volatile TaskProvider delegate = EMPTY_PROVIDER;

    public ListenerRegistry(ProviderHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
