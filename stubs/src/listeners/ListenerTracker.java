// Stand-in for firebase-storage's record of listeners tied to an activity (not served by Maven
// Central): which listener keys are still registered.
package listeners;

import java.util.HashSet;
import java.util.Set;

public final class ListenerTracker {
    public static final ListenerTracker INSTANCE = new ListenerTracker();
    private final Set<Object> keys = new HashSet<>();

    public synchronized void add(Object key) {
        keys.add(key);
    }

    public synchronized void remove(Object key) {
        keys.remove(key);
    }
}
