// Stand-in for the Firebase Auth library's internal list builder (not served by Maven Central).
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public final class zzam<E> {
    private final List<E> items = new ArrayList<>();

    public zzam<E> zza(E item) {
        items.add(item);
        return this;
    }

    public zzaj<E> zza() {
        return zzaj.zza(items);
    }
}
