package app.inject;

/**
 * A source of one of the values that a runtime graph is built from.
 */
public interface ValueSource {
}
