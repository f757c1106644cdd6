package ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable that carries a callback across the Android binder boundary. Override {@link
 * #notifyResult(int, Bundle)} to receive results. When written to a parcel, a {@link
 * CallbackBinderStub} is created once for this instance and its binder is written in its place.
 */
public class CallbackParcel implements Parcelable {

  /** Receives a result code and data. Does nothing by default. */
  public void notifyResult(int resultCode, Bundle resultData) {}

  @Override
  public final int describeContents() {
    return 0;
  }

  public BinderCallback binderCallback;

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Locking on this instance means concurrent writes create at most one stub, so every parcel
    // written from it carries the same binder.
    synchronized (this) {
      // Created lazily on the first write and then kept.
      if (binderCallback == null) {
        binderCallback = new CallbackBinderStub(this);
      }
      out.writeStrongBinder(binderCallback.asBinder());
    }
  }
  
  public static final Parcelable.Creator<CallbackParcel> CREATOR = new CallbackParcelCreator(0);
}
