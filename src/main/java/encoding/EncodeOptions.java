package encoding;

/**
 * The options an encoder is given with the data it writes.
 */
public interface EncodeOptions {
}
