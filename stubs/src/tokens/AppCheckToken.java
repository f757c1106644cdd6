// Stand-in for App Check's token (not served by Maven Central): the token string and when it
// expires.
package tokens;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppCheckToken {
    public final String token;
    public final long expiresAtMillis;

    public AppCheckToken(String token, long expiresAtMillis) {
        this.token = token;
        this.expiresAtMillis = expiresAtMillis;
    }

    /** A token stored as JSON: {"token", "receivedAt", "expiresIn"}, times in ms. */
    public static AppCheckToken parseDefault(String stored) {
        try {
            JSONObject json = new JSONObject(stored);
            return new AppCheckToken(json.getString("token"), json.optLong("receivedAt") + json.optLong("expiresIn"));
        } catch (JSONException e) {
            return null;
        }
    }

    /** A token stored as its bare string, with no known expiry. */
    public static AppCheckToken parseUnknown(String stored) {
        return new AppCheckToken(stored, 0L);
    }
}
