package app.measurement;

/**
 * The setting type under the name some callers use; every setting in Flags is one.
 */
public class Flag extends ConfigFlag {
    public Flag(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
