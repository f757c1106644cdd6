/*
 * Forwards a platform back-invoked event to one of four targets chosen by kind: 0 a BackAction, 1
 * a BackCallback, 2 a Runnable, and any other value a BackTarget.
 */
package app.tasks;

import android.window.OnBackInvokedCallback;

import backhandling.BackCallback;
import backtarget.BackTarget;

/** Back-invoked callback whose action is selected by {@code kind}. */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
  public final int kind;
  public final Object target;
  
  public BackInvokedCallbackAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onBackInvoked() {
    // A target of the wrong type for its kind is not caught here; it fails with ClassCastException
    // on the first back event.
    switch (kind) {
      case 0 -> {
        ((BackAction) target).invoke();
      }
      case 1 -> {
        ((BackCallback) target).dispatch();
      }
      case 2 -> {
        ((Runnable) target).run();
      }
      default -> {
        ((BackTarget) target).onBack();
      }
    }
  }
}
