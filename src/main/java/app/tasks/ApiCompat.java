/*
 * Wraps platform calls that take typed flag or class objects: reading a Messenger extra from an
 * Intent, building PackageManager flag objects, and casting to and registering an
 * OnBackInvokedCallback. Every member is static, and the abstract class holds no state.
 */
package app.tasks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class ApiCompat {

  public static Object readClientMessenger(Intent intent) {
    return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
  }

  public static PackageManager.PackageInfoFlags packageInfoFlags() {
    // A flag value of 0 requests package info with no optional fields.
    return PackageManager.PackageInfoFlags.of(0L);
  }

  public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
    return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
  }

  public static OnBackInvokedCallback toBackCallback(Object callback) {
    return (OnBackInvokedCallback) callback;
  }

  public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackInvokedCallbackAdapter callback) {
    // Overlay priority ranks above the default priority, so this callback is offered back events
    // before default-priority callbacks.
    dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
  }
}
