// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * An event as the rule engine sees it: its name, time and params.
 */
public final class zzaa {
    private final String name;
    private final long timestamp;
    private final Map<String, Object> params;

    public zzaa(String name, long timestamp, Map<String, Object> params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = new HashMap<>(params);
    }

    public String zze() {
        return name;
    }

    public long zza() {
        return timestamp;
    }

    public Map<String, Object> zzf() {
        return params;
    }
}
