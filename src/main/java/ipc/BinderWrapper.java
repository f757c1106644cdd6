package ipc;

import android.os.IBinder;

/** {@link BinderCallback} backed by an {@link IBinder}. */
public final class BinderWrapper implements BinderCallback {
  public IBinder binder;

  /**
   * Returns whatever binder was last assigned; null until the field is set.
   */
  @Override
  public IBinder asBinder() {
    return binder;
  }
}
