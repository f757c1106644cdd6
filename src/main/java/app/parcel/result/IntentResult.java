/*
 * Carries a status code, a result code and an optional Intent as a Result whose Status depends on
 * the result code alone. writeToParcel stores the three values as fields 1, 2 and 3, and the
 * sign-in callback reads one back for transaction code 3.
 */
package app.parcel.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import app.util.parcel.TypefaceCompatBase;

import app.parcel.factory.ParcelCreatorFactory;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class IntentResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<IntentResult> CREATOR = new ParcelCreatorFactory(22);
    public final Intent data;
    public final int statusCode;
    public final int resultCode;

    /**
     * Arguments arrive as statusCode, resultCode and then data, the same order as their parcel
     * field ids.
     */
    public IntentResult(int statusCode,int resultCode , Intent data) {
        this.statusCode = statusCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    /**
     * A resultCode of 0 maps to Status.RESULT_SUCCESS. Any other value maps to Status.RESULT_CANCELED, whatever statusCode holds.
     */
    @Override
    public Status getStatus() {
        if (resultCode == 0) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        int headPosition = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeHeader(parcel, 1, 4);
        parcel.writeInt(statusCode);
        TypefaceCompatBase.writeHeader(parcel, 2, 4);
        parcel.writeInt(resultCode);
        // data is written as a nested parcelable under id 3, after the two 4-byte int fields.
        TypefaceCompatBase.writeParcelable(parcel, 3, data, flag, false);
        TypefaceCompatBase.finishObjectHeader(headPosition, parcel);
    }
}
