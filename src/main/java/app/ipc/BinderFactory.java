package app.ipc;

import android.os.IBinder;

/**
 * Turns a bound service's binder into the interface that its calls go through.
 */
public interface BinderFactory {
    Object create(IBinder binder);
}
