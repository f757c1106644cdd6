package app.measurement;

/** A user property set by the engine itself, under the name the first-open code uses. */
public class UserAttribute extends UserAttributeParcel {
    public UserAttribute(long timestamp, Object value, String name, String origin) {
        super(timestamp, value, name, origin);
    }
}
