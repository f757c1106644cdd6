/*
 * Single-method callback that hands a zzahn response together with a FirebaseUserBase to whoever
 * implements it.
 */
package app.attestation;

import com.google.android.gms.internal.firebase_auth_api.zzahn;

import auth.credential.FirebaseUserBase;

public interface AttestationCallback {
    public void onResult(zzahn response, FirebaseUserBase firebaseUserBase);
}
