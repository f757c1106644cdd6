package app.measurement;

/**
 * Single-method supplier; ServiceFactory implements it, choosing the value by index.
 */
public interface ValueSupplier {
    Object create();

    /** The same value under the name some implementers write. */
    default Object supply() {
        return create();
    }
}
