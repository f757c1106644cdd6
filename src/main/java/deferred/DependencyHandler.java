package deferred;

/**
 * Told when a deferred dependency becomes available, with the provider that now holds it.
 */
public interface DependencyHandler {
    void onDependencyAvailable(TaskProvider taskProvider);
}
