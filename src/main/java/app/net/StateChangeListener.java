package app.net;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Carries no arguments; implementations must read the new state themselves. A pull-to-refresh
 * reports as a state change.
 */
public interface StateChangeListener extends SwipeRefreshLayout.OnRefreshListener {
  void onStateChanged();

  @Override
  default void onRefresh() {
    onStateChanged();
  }
}
