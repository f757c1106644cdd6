/*
 * Immutable record of a named property value for an app, with its origin and creation time; the
 * constructor requires a non-empty appId and name, while origin and value are stored as given.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class ConditionalProperty {
    public final String appId;
    public final String origin;
    public final String name;
    public final long creationTime;
    public final Object value;

    public ConditionalProperty(String appId, String origin, String name, long creationTime, Object obj) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.creationTime = creationTime;
        this.value = obj;
    }
}
