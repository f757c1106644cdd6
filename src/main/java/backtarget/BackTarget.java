package backtarget;

/** The back target that a BackInvokedCallbackAdapter of any other kind hands the gesture to. */
public interface BackTarget {
  void onBack();
}
