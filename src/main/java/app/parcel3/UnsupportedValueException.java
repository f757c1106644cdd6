/*
 * Checked exception from findValueType for an unmatched code; ChannelIdentifier's three-argument
 * constructor rewraps it.
 */
package app.parcel3;

public final class UnsupportedValueException extends Exception {
    public UnsupportedValueException(String str) {
        super(str);
    }
}
