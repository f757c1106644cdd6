/*
 * Chainable sink for one value, written as a string or a boolean.
 */
package app.encode;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext writeBoolean(boolean z) throws IOException;

    ValueEncoderContext writeString(String str) throws IOException;
}
