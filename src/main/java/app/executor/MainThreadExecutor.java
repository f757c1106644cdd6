/*
 * Runs each submitted task asynchronously on the Android main thread by posting it to a handler
 * bound to the main looper.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
   INSTANCE;

   public static final Handler mainHandler = new Handler(Looper.getMainLooper());

   @Override
   public final void execute(Runnable runnable) {
      Handler handler = mainHandler;
      handler.post(runnable);
   }
}
