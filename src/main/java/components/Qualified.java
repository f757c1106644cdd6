/*
 * Key for looking up a component: a qualifier annotation type paired with a component type.
 * Equality and hash both use the two fields, so a Qualified works as a hash map or set key.
 */
package components;

import java.lang.annotation.Annotation;

/**
 * A component key: a type together with the qualifier annotation it is registered under.
 */
public final class Qualified {

    public final Class<? extends Annotation> qualifier;

    public final Class<?> type;

    public Qualified(Class<? extends Annotation> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Qualified)) {
            return false;
        }
        Qualified other = (Qualified) o;
        return qualifier.equals(other.qualifier) && type.equals(other.type);
    }

    @Override
    public int hashCode() {
        // Combines both hashes, so equal keys always hash alike and the same type under different
        // qualifiers usually hashes apart.
        return qualifier.hashCode() * 31 + type.hashCode();
    }

    @Override
    public String toString() {
        return "@" + qualifier.getName() + " " + type.getName();
    }
}
