package com.google.android.gms.internal.measurement;

import java.util.Collections;

/**
 * Stand-in for the app's event rule engine (rules served with the app's config that edit events
 * or create new ones). The engine itself isn't rebuilt: this one holds no rules, so each event
 * comes out unchanged and creates nothing.
 */
public class zzc {
    private zzab result;

    /** Runs the rules on event; true when the evaluation ran. */
    public boolean zze(zzaa event) throws zzd {
        result = new zzab(event, Collections.emptyList());
        return true;
    }

    /** The result of the last evaluation. */
    public zzab zza() {
        return result;
    }

    /** Whether the last evaluation edited the event: never, with no rules. */
    public boolean zzg() {
        return false;
    }

    /** Whether the last evaluation created events. */
    public boolean zzf() {
        return result != null && !result.zzc().isEmpty();
    }
}
