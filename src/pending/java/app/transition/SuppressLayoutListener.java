package app.transition;

import android.view.ViewGroup;

import app.auth.AuthCallback;

public final class SuppressLayoutListener extends FiveStringParcel {
  public final ViewGroup sceneRoot;
  public boolean canceled = false;

  public SuppressLayoutListener(ViewGroup sceneRoot) {
    this.sceneRoot = sceneRoot;
  }

  @Override
  public final void onTransitionPause() {
    AuthCallback.suppressLayout(sceneRoot, false);
  }

  @Override
  public final void onTransitionResume() {
    AuthCallback.suppressLayout(sceneRoot, true);
  }

  @Override
  public final void onTransitionEnd(BundleParcel transition) {
    // Cancel has already turned suppression off, so it is not repeated here.
    if (!canceled) {
      AuthCallback.suppressLayout(sceneRoot, false);
    }
    // Removes itself on end, so this listener serves only one run.
    transition.removeListener(this);
  }

  @Override
  public final void onTransitionCancel(BundleParcel transition) {
    AuthCallback.suppressLayout(sceneRoot, false);
    canceled = true;
  }
}
