// Stand-in for firebase-components' deferred handler (not served by Maven Central): told once the
// provider of a deferred dependency is available.
package inject;

import deferred.TaskProvider;

public interface ProviderHandler {
    void handle(TaskProvider provider);
}
