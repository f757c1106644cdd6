// Stand-in for the Firebase Auth library's internal string helper (not served by Maven Central).
package com.google.android.gms.internal.firebase_auth_api;

public final class zzae {
    private zzae() {
    }

    /** An empty string counts as absent: gives null for null or "", else the string itself. */
    public static String zzb(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}
