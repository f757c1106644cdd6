package app.encode;

/**
 * Marks a class that sets up encoders for a family of types.
 */
public interface TypeEncoder {
}
