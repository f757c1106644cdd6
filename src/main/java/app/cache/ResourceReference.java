package app.cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to an active resource, kept under the key it was loaded for.
 */
public class ResourceReference extends WeakReference<Object> {

    public final Object key;

    public ResourceReference(Object key, Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
