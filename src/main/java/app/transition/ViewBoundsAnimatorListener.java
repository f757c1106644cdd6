/*
 * Holds a ViewBounds but overrides no callbacks, so every animator event does nothing.
 */
package app.transition;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter {

  private final ViewBounds mViewBounds;

  public ViewBoundsAnimatorListener(ViewBounds viewBounds) {
    mViewBounds = viewBounds;
  }
}
