/*
 * Reports whether system tracing is currently enabled, through android.os.Trace.
 */
package app.trace;

import android.os.Trace;

public abstract class TraceUtils {

  public static boolean isTracing() {
    return Trace.isEnabled();
  }
}
