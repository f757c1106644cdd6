/*
 * Marker options value with no fields: every EmptyOptions instance equals every other, and all
 * share one hash code taken from the class.
 */
package app.parcel.factory;

import java.util.Arrays;

public final class EmptyOptions implements com.google.android.gms.common.api.Api.ApiOptions {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EmptyOptions;
    }
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{EmptyOptions.class});
    }
}
