/*
 * Sends two lists and two strings through a Parcel as one safe-parcel object. writeToParcel tags
 * each member with its own field id inside an object header, so a reader can take the values by id
 * and skip any id it does not know.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/** A list of ActivityTransition, a tag, a list of client identities and a second tag (ids 1 to 4, ParcelCreator type 9). */
public final class DateUtils extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DateUtils> CREATOR = new ParcelCreator(9);
    /**
     * Written with writeTypedList, so each non-null element must be a Parcelable; the raw type
     * means nothing checks this at compile time.
     */
    public final List transitions;
    public final String tag;
    public final List clients;
    public final String attributionTag;

    public DateUtils(List transitions, String tag, List clients, String attributionTag) {
        this.transitions = transitions;
        this.tag = tag;
        this.clients = clients;
        this.attributionTag = attributionTag;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false as the last argument, a null list or string is left out of the parcel
        // entirely rather than written as a null marker, so the reader sees that field as absent.
        SafeParcelWriter.writeTypedList(parcel, 1, this.transitions, false);
        SafeParcelWriter.writeString(parcel, 2, this.tag, false);
        SafeParcelWriter.writeTypedList(parcel, 3, this.clients, false);
        SafeParcelWriter.writeString(parcel, 4, this.attributionTag, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
