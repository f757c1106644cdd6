/*
 * Holds an int code, a ConnectionResult and a zav value for a resolve reply. The sign-in callback
 * reads this object for transaction code 8 and hands it to onSignInComplete.
 */
package app.parcel.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zav;

import app.util.parcel.TypefaceCompatBase;

import com.google.android.gms.common.ConnectionResult;

import app.parcel.factory.ParcelCreatorFactory;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ResolveResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolveResponse> CREATOR = new ParcelCreatorFactory(25);
    public final ConnectionResult responseData;
    public final zav extra;
    public final int code;

    public ResolveResponse(int code, ConnectionResult responseData, zav extra) {
        this.code = code;
        this.responseData = responseData;
        this.extra = extra;
    }

    /**
     * Writes code as a 4-byte int under id 1, then responseData and extra as nested parcelables
     * under ids 2 and 3. finishObjectHeader closes the object with the position that
     * beginObjectHeader returned.
     */
    public void writeToParcel(Parcel parcel, int i) {
        int headPosition = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        TypefaceCompatBase.writeParcelable(parcel, 2, this.responseData, i, false);
        TypefaceCompatBase.writeParcelable(parcel, 3, this.extra, i, false);
        TypefaceCompatBase.finishObjectHeader(headPosition, parcel);
    }
}
