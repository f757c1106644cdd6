// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * Whether a batch may be uploaded by the client itself, with the stored number of each answer.
 */
public enum zzih {
    CLIENT_UPLOAD_ELIGIBLE(1),
    SERVICE_FLAG_OFF(2),
    PINNED_TO_SERVICE_UPLOAD(3),
    MISSING_SGTM_SERVER_URL(4);

    private final int number;

    zzih(int number) {
        this.number = number;
    }

    /** The answer stored under number, or null for a number none has. */
    public static zzih zzb(int number) {
        for (zzih value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
