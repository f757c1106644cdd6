package app.parcel2;

import app.parcel.base.AbstractSafeParcelable;

/**
 * Common supertype of the assertion, attestation and error responses; declares no members.
 */
public abstract class AuthenticatorResponse extends AbstractSafeParcelable {
}
