/*
 * Builds a GetTokenResult from a raw token string, taking its claims from
 * JsonParser.decodeTokenClaims. A zzaag from parsing is logged and replaced by an empty map.
 * Whenever create returns, the result holds the given token and a non-null claims map.
 */
package app.attestation;

import com.google.android.gms.internal.firebase_auth_api.zzaag;

import auth.credential.GetTokenResult;
import logging.TagLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * A factory for making "GetTokenResult" objects.
 */
public abstract class TokenResultFactory {
    public static final TagLogger LOG = new TagLogger("GetTokenResultFactory");

    public static GetTokenResult create(String str) {
        Map hashMap;
        try {
            hashMap = JsonParser.decodeTokenClaims(str);
        } catch (zzaag e) {
            TagLogger tagLogger = LOG;
            Object[] objArr = new Object[0];
            tagLogger.errorWithException("Error parsing token claims", e, objArr);
            hashMap = new HashMap();
        }

        // The token is stored as passed, even when its claims could not be read.
        GetTokenResult result = new GetTokenResult();
        result.token = str;
        result.claims = hashMap;
        return result;
    }
}
