// Stand-in for the Firebase Auth library's internal unchecked exception (not served by Maven
// Central): wraps the failure it is given.
package com.google.android.gms.internal.firebase_auth_api;

public class zzaag extends RuntimeException {
    public zzaag(Throwable cause) {
        super(cause);
    }
}
