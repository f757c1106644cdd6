package app.resolver;

/**
 * Supplies a TaskState's listeners directly, when no registry is involved.
 */
public interface Resolver {
}
