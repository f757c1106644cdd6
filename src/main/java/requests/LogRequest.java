package requests;

/**
 * The body of one upload to the logging backend; the encoder registered for it writes its JSON.
 */
public final class LogRequest {
}
