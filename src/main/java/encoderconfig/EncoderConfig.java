package encoderconfig;

import app.encode.ObjectEncoder;

/**
 * A set of encoders that types can be added to.
 */
public interface EncoderConfig {
    EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder);
}
