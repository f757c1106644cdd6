package app.media;

/**
 * Supplies a value on request.
 */
public interface DataSourceCallback {

    Object get();
}
