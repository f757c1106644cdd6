/*
 * One encoder class whose behavior is picked by a kind number. Kind 1 writes a Map.Entry as key
 * and value fields; every other kind throws EncodingException naming the value's class.
 */
package app.encode.impl;

import java.io.IOException;
import java.util.Map;

import app.encode.EncodingException;
import app.encode.ObjectEncoder;
import app.encode.ObjectEncoderContext;

import mapfields.MapEntryFields;

public final class ObjectFallbackEncoder implements ObjectEncoder {
    /**
     * Fixed at construction; EncoderRegistry builds kind 0 as its default fallback.
     */
    public final int kind;

    public ObjectFallbackEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
                // The key is added before the value, and both go through the generic add, so their
                // types are not fixed here.
                objectEncoderContext.add(MapEntryFields.KEY, entry.getKey());
                objectEncoderContext.add(MapEntryFields.VALUE, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
