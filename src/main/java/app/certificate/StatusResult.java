package app.certificate;

/**
 * Represents the status of an operation; {@link StatusResult#SUCCESS} marks success.
 */
public class StatusResult {

  /** A special instance of this class to indicate success. */
  public static final StatusResult SUCCESS = new StatusResult(true, null, null);

  /** True if the operation was successful. */
  public final boolean success;

  /** The error message associated with the status. */
  public final String message;

  /** The underlying exception, if any. */
  public final Exception exception;

  /**
   * Creates the status with the provided error message.
   *
   * @param status True if the operation was successful.
   * @param message The error message associated with this status.
   * @param exception The underlying exception, if any.
   */
  public StatusResult(boolean status, final String message, final Exception exception) {
      this.success = status;
      this.message = message;
      this.exception = exception;
  }

  /** Returns the error message associated with this status. */
  public String getMessage() {
    return message;
  }
}
