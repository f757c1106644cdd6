package app.ui.drawable;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.SavedStateBase;

/**
 * Creator of SavedStateBase: only the empty state is ever read back, so a parcel that holds a
 * super state is refused. kind tells the creator's user apart (SavedStateBase passes 2).
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SavedStateBase> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedStateBase createFromParcel(Parcel source, ClassLoader loader) {
        if (source.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return SavedStateBase.emptyState;
    }

    @Override
    public SavedStateBase createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public SavedStateBase[] newArray(int size) {
        return new SavedStateBase[size];
    }
}
