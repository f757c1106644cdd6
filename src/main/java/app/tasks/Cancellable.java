package app.tasks;

/** An operation that can be cancelled. */
public interface Cancellable {
  /** Cancels the current operation. */
  void cancel();
}
