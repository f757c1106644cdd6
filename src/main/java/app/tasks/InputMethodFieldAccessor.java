package app.tasks;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Reads and clears fields held by an InputMethodManager. When access fails, implementations return
 * null or false.
 */
public abstract class InputMethodFieldAccessor {
  /** Returns the view held by the manager, or null. */
  public abstract View getCurRootView(InputMethodManager imm);

  /** Clears the field in the manager. Returns whether it could be written. */
  public abstract boolean clearServedView(InputMethodManager imm);

  /** Returns the served view object held by the manager, or null. */
  public abstract Object getServedView(InputMethodManager imm);
}
