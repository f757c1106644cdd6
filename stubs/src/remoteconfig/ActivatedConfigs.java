// Stand-in for remote config's activated container (not served by Maven Central): the values and
// their personalization metadata.
package remoteconfig;

import org.json.JSONObject;

public final class ActivatedConfigs {
    public final JSONObject configValues;
    public final JSONObject personalizationMetadata;

    public ActivatedConfigs(JSONObject configValues, JSONObject personalizationMetadata) {
        this.configValues = configValues;
        this.personalizationMetadata = personalizationMetadata;
    }
}
