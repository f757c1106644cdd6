/*
 * Common abstract base for the assertion, attestation and error response parcelables.
 */
package app.parcel2;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AuthenticatorResponse extends AbstractSafeParcelable {
}
