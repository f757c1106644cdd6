package app.tasks;

import androidx.lifecycle.LifecycleOwner;

/** A {@link LifecycleOwner} that provides a {@link BackPressedDispatcher}. */
public interface BackDispatcherOwner extends LifecycleOwner {
  /**
   * Exposes this owner's BackPressedDispatcher alongside its lifecycle.
   */
  BackPressedDispatcher getOnBackPressedDispatcher();
}
