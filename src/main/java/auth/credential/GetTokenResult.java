package auth.credential;

import java.util.Map;

/**
 * An ID token with the claims decoded from its payload.
 */
public final class GetTokenResult {
    public String token;
    public Map claims;
}
