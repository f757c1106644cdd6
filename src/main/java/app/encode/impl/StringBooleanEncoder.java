/*
 * Writes a String or a Boolean to a ValueEncoderContext, chosen by kind: 0 writes a string, and
 * any other kind unboxes and writes a boolean.
 */
package app.encode.impl;

import java.io.IOException;

import app.encode.ValueEncoder;
import app.encode.ValueEncoderContext;

public final class StringBooleanEncoder implements ValueEncoder {
    public final int kind;

    public StringBooleanEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                ((ValueEncoderContext) obj2).writeString((String) obj);
                return;
            // EncoderRegistry builds kind 1 for Boolean.class; a value that is not a Boolean fails
            // the cast here.
            default:
                ((ValueEncoderContext) obj2).writeBoolean(((Boolean) obj).booleanValue());
                return;
        }
    }
}
