package app.measurement;

/**
 * The event interceptor an embedding service hands to the user component; only one may be set.
 */
public interface PostMedia {
}
