/*
 * Encoder subtype whose instances EncoderRegistry keeps in its object-encoder map.
 */
package app.encode;

public interface ObjectEncoder extends Encoder {
}
