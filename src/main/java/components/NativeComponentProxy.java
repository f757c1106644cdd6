package components;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands in for the native crash component until the real one is handed over; the handed-over
 * component is kept in availableComponent.
 */
public final class NativeComponentProxy {
    public final AtomicReference availableComponent = new AtomicReference(null);
}
