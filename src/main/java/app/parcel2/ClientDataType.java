/*
 * Holds one required string as a safe-parcelable value, comparing and hashing by that string and
 * writing it as field 2 inside an object header.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;


import app.util.parcel.TypefaceCompatBase;

import java.util.Arrays;

public final class ClientDataType extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientDataType> CREATOR = new TypedParcelCreator(23);

    public final String value;

    public ClientDataType(String type) {
        // Null is rejected here with NullPointerException, so equals can call value.equals without
        // its own null check.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(type);
        this.value = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ClientDataType)) {
            return false;
        }

        ClientDataType that = (ClientDataType) other;
        return this.value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {value});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int size = TypefaceCompatBase.beginObjectHeader(20293, dest);
        // Field id 2 is the only field, and the object header opened above is closed right after
        // it.
        TypefaceCompatBase.writeString(dest, 2, value, false);
        TypefaceCompatBase.finishObjectHeader(size, dest);
    }
}
