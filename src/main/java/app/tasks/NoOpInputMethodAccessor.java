/*
 * Implements the input-method accessor with fixed answers: both getters return null, and clearing
 * reports false without touching the manager. It holds no state, so the shared INSTANCE serves
 * every caller.
 */
package app.tasks;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class NoOpInputMethodAccessor extends InputMethodFieldAccessor {
  public static final NoOpInputMethodAccessor INSTANCE = new NoOpInputMethodAccessor();

  @Override
  public View getCurRootView(InputMethodManager imm) {
    return null;
  }

  @Override
  public boolean clearServedView(InputMethodManager imm) {
    return false;
  }

  @Override
  public Object getServedView(InputMethodManager imm) {
    return null;
  }
}
