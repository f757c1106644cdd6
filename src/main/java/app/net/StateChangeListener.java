package app.net;

/**
 * Carries no arguments; implementations must read the new state themselves.
 */
public interface StateChangeListener {
  void onStateChanged();
}
