/*
 * A callback contract with one method that receives a Play services Status.
 */
package app.attestation;

import com.google.android.gms.common.api.Status;

public interface StatusCallback {
    void onStatus(Status status);
}
