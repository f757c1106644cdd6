package app.auth;

import com.google.android.gms.common.api.Api;

/**
 * Stand-in for the Play services APIs the sign-in calls go through.
 */
public final class AuthApis {
    /**
     * Google sign-in. Stand-in builder: the sign-in service is not rebuilt, so no client is built
     * and the library's default buildClient applies.
     */
    public static final Api SIGN_IN_API = new Api("Auth.GOOGLE_SIGN_IN_API", new Api.AbstractClientBuilder() {
    }, new Api.ClientKey());

    private AuthApis() {
    }
}
