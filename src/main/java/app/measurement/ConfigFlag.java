package app.measurement;

/**
 * One engine setting: its name and the value used while no override is given.
 */
public class ConfigFlag {
    public final String name;
    private final Object defaultValue;

    public ConfigFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        Flags.ALL.add(this);
    }

    /** The override when one is given, else the default. */
    public Object get(Object override) {
        return override != null ? override : this.defaultValue;
    }
}
