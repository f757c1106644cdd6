/*
 * Base for parcelable saved state that wraps a parent's state, using one shared EmptySavedState
 * instance as the marker for no parent state. Building from a Parcelable turns that marker into
 * null, writing stores that null, and reading a null back yields the marker, so the marker
 * survives a round trip.
 */
package app.state;

import app.ui.drawable.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedStateBase implements Parcelable
{
    public static final EmptySavedState emptyState;
    public static final Parcelable.Creator<SavedStateBase> CREATOR;
    public final Parcelable superState;

    public SavedStateBase()
    {
        this.superState = null;
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags)
    {
        out.writeParcelable(this.superState, flags);
    }

    static {
        // Built with the no-argument constructor, which does not read emptyState while that field
        // is still unset.
        EmptySavedState emptySavedState = new EmptySavedState();
        emptyState = emptySavedState;
        CREATOR = new SavedStateCreator(2);
    }

    public SavedStateBase(final Parcelable superState)
    {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState == emptyState ? null : superState;
    }

    public SavedStateBase(final Parcel source, final ClassLoader loader)
    {
        Parcelable parcelable = source.readParcelable(loader);
        if (parcelable == null) {
            this.superState = emptyState;
        } else {
            this.superState = parcelable;
        }
    }
}
