/*
 * Checked exception whose only payload is an integer status code set at construction.
 */
package app.certificate;

public final class StatusException extends Exception {
  public final int code;

  public StatusException(int code) {
    this.code = code;
  }
}
