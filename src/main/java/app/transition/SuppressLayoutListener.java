/*
 * Mirrors a transition onto a scene root's layout suppression: pause lifts it, resume restores it,
 * and end or cancel lifts it.
 */
package app.transition;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

public final class SuppressLayoutListener extends TransitionListenerAdapter {
  public final ViewGroup sceneRoot;
  public boolean canceled = false;

  public SuppressLayoutListener(ViewGroup sceneRoot) {
    this.sceneRoot = sceneRoot;
  }

  @Override
  public final void onTransitionPause(Transition transition) {
    sceneRoot.suppressLayout(false);
  }

  @Override
  public final void onTransitionResume(Transition transition) {
    sceneRoot.suppressLayout(true);
  }

  @Override
  public final void onTransitionEnd(Transition transition) {
    // Cancel already lifted suppression and set this flag, so end skips a repeat call.
    if (!canceled) {
      sceneRoot.suppressLayout(false);
    }
    // Detaches itself so later runs of the transition skip it.
    transition.removeListener(this);
  }

  @Override
  public final void onTransitionCancel(Transition transition) {
    sceneRoot.suppressLayout(false);
    canceled = true;
  }
}
