/*
 * Builds a map from a flat key/value array and drops repeated keys, keeping each key's first
 * value. Lookups go through a HashMap from key to entry index. The entry set walks the kept array
 * in the order keys were first seen. The private constructor leaves create as the way to build
 * one.
 */
package app.values;

import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.ui.drawable.MultiTypeHolder;

/**
 * An immutable map over its first size entries, stored flat as key, value, key, value.
 */
public final class SizedImmutableMap extends ImmutableMap {
    /**
     * Holds only kept entries, packed: entry k sits at 2k and 2k+1, so the slots from 2*size on
     * stay null when duplicates were dropped.
     */
    public final transient Object[] alternatingKeysAndValues;
    public final transient int size;
    /**
     * Maps each kept key to its entry index, not its array index; get doubles it and adds one to
     * reach the value.
     */
    private final transient HashMap<Object, Integer> slots;

    private SizedImmutableMap(Object[] alternatingKeysAndValues, int size, HashMap<Object, Integer> slots) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
        this.slots = slots;
    }

    /**
     * Builds the map from the first n entries. A key given twice keeps its first value and is
     * recorded in the builder's extra, which the builder throws; with no builder it throws here.
     */
    public static SizedImmutableMap create(int n, Object[] alternatingKeysAndValues, MultiTypeHolder builder) {
        HashMap<Object, Integer> slots = new HashMap<>();
        // Sized for all n entries; each dropped duplicate leaves two unused slots at the tail.
        Object[] kept = new Object[n * 2];
        int size = 0;
        for (int i = 0; i < n; i++) {
            Object key = alternatingKeysAndValues[i * 2];
            Object value = alternatingKeysAndValues[i * 2 + 1];
            Integer slot = slots.get(key);
            if (slot != null) {
                // value1 is the value already kept and value2 the one being dropped; e.g. a=1,
                // b=2, a=3 keeps a=1 and b=2 (size 2) and records a with 1 and 3. A later
                // duplicate overwrites an earlier one in builder.extra.
                ErrorHolder duplicate = new ErrorHolder(key, kept[slot * 2 + 1], value);
                if (builder == null) {
                    throw duplicate.getError();
                }
                builder.extra = duplicate;
                continue;
            }
            // size is the next free entry index, so the stored slot equals the entry's position in
            // kept.
            slots.put(key, size);
            kept[size * 2] = key;
            kept[size * 2 + 1] = value;
            size++;
        }
        return new SizedImmutableMap(kept, size, slots);
    }

    @Override
    public final Object get(Object key) {
        Integer slot = slots.get(key);
        return slot == null ? null : alternatingKeysAndValues[slot * 2 + 1];
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new Iterator() {
                    int position;

                    @Override
                    public boolean hasNext() {
                        return position < size;
                    }

                    @Override
                    public Object next() {
                        // Each call builds a fresh entry from entry i's key and value.
                        int i = position++;
                        return new SimpleImmutableEntry(alternatingKeysAndValues[i * 2], alternatingKeysAndValues[i * 2 + 1]);
                    }
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
