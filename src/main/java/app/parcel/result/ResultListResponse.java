/*
 * Result holding a title string and a list of items. Its Status depends only on whether title is
 * null, and the sign-in callback reads this object for transaction code 9.
 */
package app.parcel.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

import app.util.parcel.TypefaceCompatBase;

import app.parcel.factory.ParcelCreatorFactory;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ResultListResponse extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<ResultListResponse> CREATOR = new ParcelCreatorFactory(23);
    public final ArrayList items;
    public final String title;

    /**
     * The parameters come title first, but the parcel layout puts items at id 1 and title at id 2.
     */
    public ResultListResponse(String title,ArrayList items ) {
        this.items = items;
        this.title = title;
    }

    @Override
    public Status getStatus() {
        // Any non-null title maps to Status.RESULT_SUCCESS and null maps to Status.RESULT_CANCELED, regardless of items.
        if (this.title != null) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        int headPosition = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeStringList(parcel, 1, this.items);
        // title is written under id 2 after the list, so a reader meets the items before the
        // title.
        TypefaceCompatBase.writeString(parcel, 2, this.title, false);
        TypefaceCompatBase.finishObjectHeader(headPosition, parcel);
    }
}
