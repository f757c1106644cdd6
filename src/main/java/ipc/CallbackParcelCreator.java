package ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a {@link CallbackParcel} back: the binder written in its place is kept, so writing the
 * copy again passes on the same binder.
 */
public final class CallbackParcelCreator implements Parcelable.Creator<CallbackParcel> {
    public final int kind;

    public CallbackParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public CallbackParcel createFromParcel(Parcel in) {
        BinderWrapper wrapper = new BinderWrapper();
        wrapper.binder = in.readStrongBinder();
        CallbackParcel callback = new CallbackParcel();
        callback.binderCallback = wrapper;
        return callback;
    }

    @Override
    public CallbackParcel[] newArray(int size) {
        return new CallbackParcel[size];
    }
}
