package app.measurement;

/**
 * The setting type under the name the config loader uses; read like every other setting.
 */
public class FeatureFlag extends Flag {
    public FeatureFlag(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
