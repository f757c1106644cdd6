/*
 * Holds a fixed set of the integer codes 7 and 20, built once at class load and kept in insertion
 * order by a LinkedHashSet.
 */
package app.constants;

import java.util.LinkedHashSet;

import kotlin.collections.MapsKt;

public abstract class SupportedCodes {

    public static final LinkedHashSet<Integer> codes;

    static {
        Integer[] values = {7, 20};
        LinkedHashSet<Integer> linkedHashSet = new LinkedHashSet<>(MapsKt.mapCapacity(2));
        for (int i = 0; i < 2; i++) {
            linkedHashSet.add(values[i]);
        }

        codes = linkedHashSet;
    }
}
