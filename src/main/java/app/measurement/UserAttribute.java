package app.measurement;

/** A user property set by the engine itself, under the name the first-open code uses. */
public class UserAttribute extends UserAttributeParcel {
    /** The value as getValue() gives it. */
    public final Object value;

    public UserAttribute(long timestamp, Object value, String name, String origin) {
        super(timestamp, value, name, origin);
        this.value = getValue();
    }
}
