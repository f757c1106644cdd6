// Stand-in for the Firebase Auth library's internal immutable list (not served by Maven Central):
// a read-only list built from a list or through the zzam builder.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class zzaj<E> extends AbstractList<E> {
    private final List<E> items;

    private zzaj(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    public static <E> zzaj<E> zza(List<E> items) {
        return new zzaj<>(items);
    }

    public static <E> zzam<E> zzg() {
        return new zzam<>();
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
