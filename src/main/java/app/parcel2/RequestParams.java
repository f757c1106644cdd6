/*
 * Abstract common supertype for the register and sign request parameters.
 */
package app.parcel2;

public abstract class RequestParams extends AuthenticatorResponse {}
