/*
 * Holds three switches fixed at construction, as every field is final; the class itself reads none
 * of them, leaving their meaning to its users.
 */
package app.config;

/** The switches of a settings record (LocationRecord.latency). */
public final class JitterConfig {
    public final boolean backoffEnabled;
    public final boolean addToStartEnabled;
    public final boolean addToEndEnabled;

    public JitterConfig(boolean backoffEnabled, boolean addToStartEnabled, boolean addToEndEnabled) {
        this.backoffEnabled = backoffEnabled;
        this.addToStartEnabled = addToStartEnabled;
        this.addToEndEnabled = addToEndEnabled;
    }
}
