/*
 * Pairs an int code with a zat payload and writes them as parcel fields 1 and 2. It has no logic
 * beyond construction and serialization.
 */
package app.parcel.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;

import app.util.parcel.TypefaceCompatBase;

import app.parcel.factory.ParcelCreatorFactory;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SingleResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SingleResponse> CREATOR = new ParcelCreatorFactory(24);
    public final zat payload;
    public final int code;

    public SingleResponse(int code,zat payload) {
        this.code = code;
        this.payload = payload;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int headPosition = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeHeader(parcel, 1, 4);
        // code goes out as a 4-byte int, matching the size in the header before it, and then the
        // payload is nested under id 2.
        parcel.writeInt(code);
        TypefaceCompatBase.writeParcelable(parcel, 2, payload, i, false);
        TypefaceCompatBase.finishObjectHeader(headPosition, parcel);
    }
}
