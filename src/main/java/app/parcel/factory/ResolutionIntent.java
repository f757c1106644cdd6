/*
 * Parcelable wrapper for an optional PendingIntent. It is compared and hashed by that intent and
 * written as field 1.
 */
package app.parcel.factory;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;


import java.util.Arrays;

import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ResolutionIntent extends AbstractSafeParcelable {
    public final PendingIntent resolution;
    /**
     * Unlike the sibling classes, its creator comes from ParcelCreatorFactory with argument 1
     * rather than from SharedParcelCreator.
     */
    public static final Parcelable.Creator<ResolutionIntent> CREATOR = new ParcelCreatorFactory(1);

    /**
     * A null intent is accepted; equals then matches another instance whose resolution is also
     * null, via Objects.equal.
     */
    public ResolutionIntent(PendingIntent intent) { resolution = intent; }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ResolutionIntent)) {
            return false;
        }
        ResolutionIntent intent = (ResolutionIntent)o;
        return com.google.android.gms.common.internal.Objects.equal(resolution, intent.resolution);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { resolution });
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int i = TypefaceCompatBase.beginObjectHeader(20293, dest);
        TypefaceCompatBase.writeParcelable(dest, 1, resolution, flags, false);
        TypefaceCompatBase.finishObjectHeader(i, dest);
    }
}
