/*
 * Unchecked exception for encoding failures, with message-only or message-plus-cause constructors.
 */
package app.encode;

public final class EncodingException extends RuntimeException {
    public EncodingException(String str) {
        super(str);
    }

    public EncodingException(String str, Throwable th) {
        super(str, th);
    }
}
