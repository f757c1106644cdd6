package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * What the rule engine made of one event: the event as edited and the events it created.
 */
public final class zzab {
    private final zzaa original;
    final zzaa edited;
    final List<zzaa> created = new ArrayList<>();

    zzab(zzaa original) {
        this.original = original;
        this.edited = original;
    }

    public zzaa zzb() {
        return edited;
    }

    public List<zzaa> zzc() {
        return created;
    }

    boolean isEdited() {
        return edited != original;
    }
}
