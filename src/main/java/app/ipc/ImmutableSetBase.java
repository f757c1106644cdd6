/*
 * Adds Set equality to the read-only collection base: another Set is equal when it is this object,
 * or has the same size and all of its elements are contained here.
 */
package app.ipc;

import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableCollectionBase implements Set, ImmutableSetView {
    public static final int INITIAL_HASH;
    public transient SixIntParcel hashCache;

    static {
        INITIAL_HASH = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableSetBase) {
            ((ImmutableSetBase) obj).getClass();
            ((ImmutableSetView) obj).getClass();
        }
        if (obj != this) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                // NullPointerException or ClassCastException thrown by size() or containsAll, for
                // example over a null or incompatible element, falls through and yields false
                // instead of propagating.
                try {
                    // Both checks are needed: containsAll alone would call {a} equal to {a, b}.
                    if (set.size() == size() && containsAll(set)) {
                        return result;
                    }
                } catch (NullPointerException | ClassCastException e) {
                }
            }
            result = false;
        }
        return result;
    }
}
