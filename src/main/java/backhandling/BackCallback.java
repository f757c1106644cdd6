package backhandling;

/** A back callback run by a BackInvokedCallbackAdapter of kind 1. */
public interface BackCallback {
  void dispatch();
}
