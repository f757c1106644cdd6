// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * What the rule engine made of one event: the event as edited and the events it created.
 */
public final class zzab {
    private final zzaa event;
    private final List<zzaa> created;

    zzab(zzaa event, List<zzaa> created) {
        this.event = event;
        this.created = created;
    }

    public zzaa zzb() {
        return event;
    }

    public List<zzaa> zzc() {
        return created;
    }
}
