package deferred;

/**
 * Hands out the dependency once it is available.
 */
public interface TaskProvider {
    Object get();
}
