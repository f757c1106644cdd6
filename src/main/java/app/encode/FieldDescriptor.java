/*
 * Identifies a field by a name plus a class-keyed property map. Equality and hashing combine both
 * parts, so two descriptors with the same name but different property maps are distinct.
 */
package app.encode;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String str, Map<Class<?>, Object> map) {
        this.name = str;
        this.properties = map;
    }

    /**
     * Uses an empty map, so the result equals any other property-free descriptor with the same
     * name.
     */
    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    public final int hashCode() {
        // Example: a name hash of 5 and an empty map, whose hash is 0, give 5 * 31 + 0 = 155.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        // Prints only the property values, not their class keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
