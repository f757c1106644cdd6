package app.registry;

/**
 * Takes the callbacks that want to hear when a value becomes available.
 */
public interface ListenerRegistry {
    void register(Object callback);
}
