package app.common;

/** Reads the one-byte tri-state flags of a parcel: 1 is true, 0 is false, anything else unset. */
public final class AuthCallback {
    private AuthCallback() {}

    public static Boolean toBoolean(byte flag) {
        if (flag == 1) {
            return Boolean.TRUE;
        }
        return flag == 0 ? Boolean.FALSE : null;
    }
}
