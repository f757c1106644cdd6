/*
 * Runs three transitions one after another: fade out leaving views, move and resize with
 * ChangeBounds, then fade in arriving views.
 */
package app.transition;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

public final class TransitionSetGroup extends TransitionSet {
  public TransitionSetGroup() {
    setOrdering(1);
    addTransition(new Fade(2));
    addTransition(new ChangeBounds());
    addTransition(new Fade(1));
  }
}
