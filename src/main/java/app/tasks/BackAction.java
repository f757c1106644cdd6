package app.tasks;

/** A back action run by a BackInvokedCallbackAdapter of kind 0. */
public interface BackAction {
  void invoke();
}
