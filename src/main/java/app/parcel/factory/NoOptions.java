/*
 * Marker options value with no fields: every NoOptions instance equals every other, and all share
 * one hash code taken from the class.
 */
package app.parcel.factory;

import java.util.Arrays;

public final class NoOptions implements com.google.android.gms.common.api.Api.ApiOptions {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof NoOptions;
    }
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{NoOptions.class});
    }
}
