package app.value;

import java.security.MessageDigest;

/**
 * Adds an option value, under its key bytes, to a cache key digest.
 */
public interface ValueCallback {

    void update(byte[] keyBytes, Object value, MessageDigest digest);
}
