package components;

/**
 * Told the activated remote config values each time they are loaded for it.
 */
public interface RolloutsSubscriber {
    void onRolloutsStateChanged(Object state);
}
