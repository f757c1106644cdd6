package app.callbacks;

import app.cache.ResourceReference;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

/**
 * Resources in use, held weakly by key; a cleared reference is dropped from the table.
 */
public class ActiveResourceTracker {

    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final Map<Object, ResourceReference> activeResources = new HashMap<>();

    public synchronized void cleanupReference(ResourceReference reference) {
        if (activeResources.get(reference.key) == reference) {
            activeResources.remove(reference.key);
        }
    }
}
