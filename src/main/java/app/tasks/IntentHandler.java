/*
 * Gives static access to an activity's back-gesture dispatcher, which exists only from API 33.
 */
package app.tasks;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

/** API 33 calls made on an activity. */
public final class IntentHandler {
  private IntentHandler() {
  }

  public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
    return activity.getOnBackInvokedDispatcher();
  }
}
