/*
 * Checked exception that carries only a message. AuthenticatorSelectionCriteria's constructor
 * catches it and rethrows it as IllegalArgumentException.
 */
package app.parcel2;

public final class DecodeException extends Exception {
    public DecodeException(String m){
        super(m);
    }
}
