/*
 * Holds an event name, its parameter map, the UploadDestination it came from and a zzim rule as
 * final references; the map is stored as given, without a copy.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzim;

import java.util.Map;

public class ConfigSnapshot {
    public final String name;
    public final Map params;
    public final UploadDestination origin;
    public final zzim rule;

    public ConfigSnapshot(final String name, final Map params, final UploadDestination origin, final zzim rule) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.rule = rule;
    }
}
