package components;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the crash reporter's proxy of its native crash component: the component, once
 * handed over, is kept in availableComponent.
 */
public final class NativeComponentProxy {
    public final AtomicReference availableComponent = new AtomicReference(null);
}
