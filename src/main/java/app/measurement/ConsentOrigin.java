package app.measurement;

/** The remote-config consent origins under the name computeConsentState uses; they are ConsentSource values. */
public final class ConsentOrigin {
    public static final ConsentSource FAILSAFE = ConsentSource.FAILSAFE;
    public static final ConsentSource REMOTE_DEFAULT = ConsentSource.REMOTE_DEFAULT;
    public static final ConsentSource REMOTE_ENFORCED_DEFAULT = ConsentSource.REMOTE_ENFORCED_DEFAULT;
    public static final ConsentSource REMOTE_DELEGATION = ConsentSource.REMOTE_DELEGATION;

    private ConsentOrigin() {
    }
}
