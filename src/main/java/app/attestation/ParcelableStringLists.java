/*
 * Safe-parcelable holder for two lists. A null argument is replaced by a new empty ArrayList, so
 * neither field is ever null. writeToParcel opens an object header first, writes the lists as
 * fields 1 and 2, and closes the header last. The ParcelCreator assigned to CREATOR reads them
 * back.
 */
package app.attestation;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableStringLists extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableStringLists> CREATOR = new ParcelCreator(4);
    public final List primaryList;
    public final List secondaryList;

    public ParcelableStringLists(ArrayList<String> primaryList, ArrayList<String> secondaryList) {
        this.primaryList = primaryList == null ? new ArrayList() : primaryList;
        this.secondaryList = secondaryList == null ? new ArrayList() : secondaryList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        // Field numbers 1 and 2 identify each list in the parcel, so the reading side must map the
        // same numbers to the same lists.
        TypefaceCompatBase.writeParcelableList(parcel, 1, this.primaryList, false);
        TypefaceCompatBase.writeParcelableList(parcel, 2, this.secondaryList, false);
        TypefaceCompatBase.finishObjectHeader(header, parcel);
    }
}
