package app.provider;

/**
 * Makes a value on each call.
 */
public interface ValueProvider {

    Object createSnapshot();
}
