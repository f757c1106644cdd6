// Stand-in for remote config's personalization logger (not served by Maven Central): the analytics
// provider events go to, and the choice already logged per key.
package activation;

import java.util.HashMap;
import java.util.Map;

public final class Personalization {
    public final Object analyticsProvider;
    public final Map<String, String> loggedChoices = new HashMap<>();

    public Personalization(Object analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }
}
