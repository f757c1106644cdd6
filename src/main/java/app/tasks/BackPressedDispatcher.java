package app.tasks;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Hands system back gestures (API 33+) to onBack while callbackState says a callback wants them:
 * updateInvokedCallback registers or unregisters the gesture callback on invokedDispatcher.
 */
public class BackPressedDispatcher {
  public final Runnable onBack;
  public OnBackInvokedDispatcher invokedDispatcher;
  public boolean callbackState;
  public OnBackInvokedCallback invokedCallback;
  public boolean registered;

  public BackPressedDispatcher(Runnable onBack) {
    this.onBack = onBack;
  }

  public void updateInvokedCallback(boolean shouldBeRegistered) {
    OnBackInvokedDispatcher dispatcher = invokedDispatcher;
    if (dispatcher == null) {
      return;
    }
    if (invokedCallback == null) {
      invokedCallback = new BackInvokedCallbackAdapter(onBack, 2);
    }
    if (shouldBeRegistered && !registered) {
      dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, invokedCallback);
      registered = true;
    } else if (!shouldBeRegistered && registered) {
      dispatcher.unregisterOnBackInvokedCallback(invokedCallback);
      registered = false;
    }
  }
}
