package ipc;

import android.os.IInterface;

/**
 * The binder side of a {@link CallbackParcel}: what travels in the parcel in its place.
 */
public interface BinderCallback extends IInterface {
}
