// Stand-in for the Firebase Auth library's internal Play Integrity producer-project response (not
// served by Maven Central): holds the cloud project number the backend returned.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzahj {
    private final String projectNumber;

    public zzahj(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    /** The cloud project number, as decimal digits. */
    public final String zza() {
        return projectNumber;
    }
}
