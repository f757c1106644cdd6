/*
 * Reacts to lifecycle events in one of three ways chosen by kind. Kind 0 cancels pending input
 * events on the decor view of the FiveStringParcel target's window at ON_STOP. Kind 1 forwards
 * every event to FiveStringParcel.onLifecycleEvent. Any other kind records whether an
 * ActivityState is started.
 */
package app.tasks;

import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import registry.ActivityState;

/** Lifecycle observer whose reaction to events is selected by {@code kind}. */
public final class LifecycleCallbackAdapter implements LifecycleEventObserver {
  public final Object target;
  public final int kind;
  
  public LifecycleCallbackAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    switch (kind) {
      case 0 -> {
        if (event == Lifecycle.Event.ON_STOP) {
          Window window = ((FiveStringParcel) target).getWindow();
          if (window != null) {
            // peekDecorView never creates a decor, so when the window has none yet the cancel is
            // skipped.
            View decor = window.peekDecorView();
            if (decor != null) {
              decor.cancelPendingInputEvents();
            }
          }
        }
      }
      case 1 -> {
        FiveStringParcel.onLifecycleEvent((FiveStringParcel) target, lifecycleOwner, event);
      }
      default -> {
        // started becomes true at ON_START and false at ON_STOP; every other event leaves it
        // unchanged.
        if (event == Lifecycle.Event.ON_START) {
          ((ActivityState) target).started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
          ((ActivityState) target).started = false;
        }
      }
    }
  }
}
