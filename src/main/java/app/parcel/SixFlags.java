/*
 * Holds six booleans and writes each one to a Parcel as an int field. Field numbers 1 to 6 follow
 * constructor order. LocationSettingsResult carries one of these as its settings.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SixFlags extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SixFlags> CREATOR = new ParcelCreator(3);
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final boolean flagFour;
    public final boolean flagFive;
    public final boolean flagSix;

    /**
     * The argument order fixes the field numbers, so reordering parameters changes the parcel
     * layout.
     */
    public SixFlags(final boolean flagOne, final boolean flagTwo, final boolean flagThree, final boolean flagFour, final boolean flagFive, final boolean flagSix) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
        this.flagFive = flagFive;
        this.flagSix = flagSix;
    }

    /**
     * Each boolean goes out as 1 or 0 under a 4-byte field header. The six writes must stay
     * between the begin and finish calls, which close the object header.
     */
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginObjectHeader = app.util.parcel.TypefaceCompatBase.beginObjectHeader(20293, parcel);
        app.util.parcel.TypefaceCompatBase.writeHeader(parcel, 1, 4);
        parcel.writeInt((this.flagOne ? 1 : 0));
        app.util.parcel.TypefaceCompatBase.writeHeader(parcel, 2, 4);
        parcel.writeInt((this.flagTwo ? 1 : 0));
        app.util.parcel.TypefaceCompatBase.writeHeader(parcel, 3, 4);
        parcel.writeInt((this.flagThree ? 1 : 0));
        app.util.parcel.TypefaceCompatBase.writeHeader(parcel, 4, 4);
        parcel.writeInt((this.flagFour ? 1 : 0));
        app.util.parcel.TypefaceCompatBase.writeHeader(parcel, 5, 4);
        parcel.writeInt((this.flagFive ? 1 : 0));
        app.util.parcel.TypefaceCompatBase.writeHeader(parcel, 6, 4);
        parcel.writeInt((this.flagSix ? 1 : 0));
        app.util.parcel.TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
    }
}
