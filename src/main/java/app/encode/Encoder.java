package app.encode;

import java.io.IOException;

/**
 * Writes one value into the context that it is handed: an ObjectEncoderContext for object
 * encoders, a ValueEncoderContext for value encoders.
 */
public interface Encoder {
    void encode(Object obj, Object context) throws IOException;
}
