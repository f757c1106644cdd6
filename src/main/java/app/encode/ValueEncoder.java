/*
 * Encoder subtype for single values; the String, Boolean and Date encoders implement it.
 */
package app.encode;

public interface ValueEncoder extends Encoder {
}
