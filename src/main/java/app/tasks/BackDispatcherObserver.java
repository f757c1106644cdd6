/*
 * Reacts to lifecycle events in one of two ways chosen by kind. For kind 0, at ON_CREATE it gets
 * an OnBackInvokedDispatcher through IntentHandler from the FiveStringParcel in extra, stores it
 * on the target BackPressedDispatcher and re-applies that dispatcher's current callbackState. For
 * any other kind, at ON_DESTROY it unbinds the BackBinding in extra from the BackBindingHolder
 * target.
 */
package app.tasks;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import backbinding.BackBinding;
import backbinding.BackBindingHolder;

/** Lifecycle observer whose reaction to events is selected by {@code kind}. */
public final class BackDispatcherObserver implements LifecycleEventObserver {
  public final Object target;
  public final Object extra;
  public final int kind;
  
  public BackDispatcherObserver(int kind, Object target, Object extra) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    // target and extra must have the types this kind expects; otherwise the casts below throw
    // ClassCastException when the matching event arrives.
    switch (kind) {
      case 0 -> {
        if (event == Lifecycle.Event.ON_CREATE) {
          OnBackInvokedDispatcher dispatcher = IntentHandler.getOnBackInvokedDispatcher((FiveStringParcel) extra);
          BackPressedDispatcher ctx = (BackPressedDispatcher) target;
          ctx.invokedDispatcher = dispatcher;
          ctx.updateInvokedCallback(ctx.callbackState);
        }
      }
      default -> {
        BackBindingHolder holder = (BackBindingHolder) target;
        if (event == Lifecycle.Event.ON_DESTROY) {
          holder.unbind((BackBinding) extra);
        }
      }
    }
  }
}
