/*
 * Parcelable wrapper around one PendingIntent, which the constructor requires to be non-null.
 * Equality and hashing both go through that single intent. writeToParcel stores the intent as
 * field 1 between the opening and closing of the object header, and passes the caller's flags down
 * to the intent's own write.
 */
package app.parcel.factory;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;


import java.util.Arrays;

import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PendingSignInIntent extends AbstractSafeParcelable {
    /**
     * Built from ParcelCreatorFactory with argument 3; by the Parcelable contract this creator
     * rebuilds instances from a parcel, so it depends on the field id written below.
     */
    public static final Parcelable.Creator<PendingSignInIntent> CREATOR = new ParcelCreatorFactory(3);
    public final PendingIntent pendingIntent;

    /**
     * Preconditions.checkNotNull throws on null, so a constructed instance never holds a null
     * intent.
     */
    public PendingSignInIntent(PendingIntent pendingIntent) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(pendingIntent);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final boolean equals(Object object) {
        boolean areEqual;
        if (!(object instanceof PendingSignInIntent other)) {
            areEqual = false;
        } else {
            areEqual = com.google.android.gms.common.internal.Objects.equal(pendingIntent, other.pendingIntent);
        }
        return areEqual;
    }
    @Override
    public final int hashCode() {
        // Hashes a one-element array holding the intent, which matches equals because equals
        // compares only that field.
        return Arrays.hashCode(new Object[]{pendingIntent});
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // opens the object header; the returned position is used to close it
        int header = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeParcelable(parcel, 1, this.pendingIntent, flags, false);
        TypefaceCompatBase.finishObjectHeader(header, parcel);
    }
}
