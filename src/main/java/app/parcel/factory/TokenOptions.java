/*
 * Options value carrying a token string that equality ignores: any two TokenOptions are equal and
 * share one class-based hash code, whatever their tokens.
 */
package app.parcel.factory;

import java.util.Arrays;

public final class TokenOptions implements com.google.android.gms.common.api.Api.ApiOptions {
    public final String token;

    public TokenOptions(String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TokenOptions;
    }
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{TokenOptions.class});
    }
}
