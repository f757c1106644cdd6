package app.measurement;

/**
 * Where a consent kind's state came from. Each source has a one-character code, used in the
 * string form of a ConsentState.ConsentMap.
 */
public enum ConsentSource {
    UNSET('-'),
    MANIFEST('1'),
    API('2'),
    TCF('3'),
    REMOTE_DEFAULT('4'),
    REMOTE_ENFORCED_DEFAULT('5'),
    REMOTE_DELEGATION('6'),
    FAILSAFE('7');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }

    /** The source of a stored consent setting's source number: -10 manifest, 90 TCF, 100 unset, others the app. */
    public static ConsentSource fromSourceCode(int sourceCode) {
        if (sourceCode == -10) {
            return MANIFEST;
        }
        if (sourceCode == 90) {
            return TCF;
        }
        if (sourceCode >= 100) {
            return UNSET;
        }
        return API;
    }
}
