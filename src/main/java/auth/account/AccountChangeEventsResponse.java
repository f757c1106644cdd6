/*
 * Wraps a version number and a list of events, and writes both into a Parcel as fields 1 and 2.
 * The constructor keeps the list it is given rather than a copy.
 */
package auth.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

import app.util.parcel.TypefaceCompatBase;

import app.parcel4.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AccountChangeEventsResponse extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<AccountChangeEventsResponse> CREATOR = new ParcelCreator(26);
    public final int version;
    public final ArrayList events;

    public AccountChangeEventsResponse(final int version, final ArrayList list) {
        this.version = version;
        // A null list throws here, so events is never null, but an empty list is accepted.
        Preconditions.checkNotNull(list);
        this.events = list;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        TypefaceCompatBase.writeParcelableList(parcel, 2, this.events, false);
        TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
    }
}
