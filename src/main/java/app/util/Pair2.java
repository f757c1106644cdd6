/*
 * Holds two final values, either of which may be null, and builds its equality, hash and string
 * form from both.
 */
package app.util;

import j$.util.Objects;

public class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Equal only to another Pair2 whose two values match under Objects.equals, which treats two
     * nulls as equal.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) obj;
        return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
    }

    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        // Null values hash as 0 and the two hashes are XORed, so equal pairs get equal hashes,
        // while swapped pairs such as (a, b) and (b, a) share a hash without being equal.
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode ^ i;
    }

    public final String toString() {
        // For example, first "a" and second null print as Pair{a null}.
        StringBuilder sb = new StringBuilder("Pair{");
        sb.append(this.first);
        sb.append(" ");
        sb.append(this.second);
        sb.append("}");
        return sb.toString();
    }
}
