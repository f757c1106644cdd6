// Stand-in for firebase-components' lazy set (not served by Maven Central): providers are queued
// until the set is first read, and then resolved into values.
package components;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import deferred.TaskProvider;

public final class LazyProviderSet implements TaskProvider {
    public volatile Set<TaskProvider> providers = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public volatile Set<Object> values;

    public LazyProviderSet(Collection<TaskProvider> providers) {
        this.providers.addAll(providers);
    }

    @Override
    public Object get() {
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    Set<Object> resolved = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    for (TaskProvider provider : providers) {
                        resolved.add(provider.get());
                    }
                    providers = null;
                    values = resolved;
                }
            }
        }
        return Collections.unmodifiableSet(values);
    }
}
