/*
 * Checked exception that carries only a message string and no cause.
 */
package app.parcel2;

public final class EncodeException extends Exception {

    public EncodeException(String m){
        super(m);
    }
}
