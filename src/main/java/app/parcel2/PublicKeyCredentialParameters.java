/*
 * Pairs a credential type with a COSE algorithm, parsing both in the constructor from a string and
 * an int. A parse failure in either step becomes an IllegalArgumentException. Equality compares
 * the parsed type and the algorithm's code.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;


import app.parcel.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;

import java.util.Arrays;

public final class PublicKeyCredentialParameters extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<PublicKeyCredentialParameters> CREATOR = new ParcelCreator(24);

    public final PublicKeyCredentialType type;
    public final CoseAlgorithmIdentifier algorithm;

    public PublicKeyCredentialParameters(
            String type,
            int algorithm) {
        // checkNotNull runs first, so a null type gives NullPointerException rather than a parse
        // error.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(type);
        try {
            this.type = PublicKeyCredentialType.fromString(type);
        } catch (CredentialTypeException e) {
            throw new IllegalArgumentException(e);
        }
        try {
            // Delegates to fromCoseValue, so, for example, -262 resolves to RS1 and an unmatched
            // value throws, keeping the UnsupportedAlgorithmException as the cause.
            this.algorithm = CoseAlgorithmIdentifier.fromCoseValue(algorithm);
        } catch (UnsupportedAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PublicKeyCredentialParameters)) {
            return false;
        }

        PublicKeyCredentialParameters that
                = (PublicKeyCredentialParameters) other;
        return this.type.equals(that.type)
                && this.algorithm.equals(that.algorithm);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {this.type, this.algorithm});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int size = TypefaceCompatBase.beginObjectHeader(20293, dest);
        TypefaceCompatBase.writeString(dest, 2, "public-key", false);
        // Writes the algorithm's integer code, autoboxed, at field 3, beside the fixed string
        // "public-key" at field 2 whatever type holds.
        TypefaceCompatBase.writeIntegerObject(dest, 3, ((HasCode) algorithm.algorithm).getCode());
        TypefaceCompatBase.finishObjectHeader(size, dest);
    }
}
