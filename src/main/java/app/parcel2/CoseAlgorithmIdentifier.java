/*
 * Resolves an integer COSE algorithm value to an enum constant that implements HasCode and wraps
 * it as a Parcelable. fromCoseValue tries one fixed special case, then the CoseAlgorithm
 * constants, then the CoseAlgorithmLegacy constants, and throws UnsupportedAlgorithmException when
 * none match. Equality and parceling both work from the constant's integer code.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import appupdate.util.FragmentUtils;

import java.util.Arrays;

public final class CoseAlgorithmIdentifier implements Parcelable {
    public static final Parcelable.Creator<CoseAlgorithmIdentifier> CREATOR = new TypedParcelCreator(18);
    /**
     * Stored as Enum but read through a HasCode cast in equals and writeToParcel. Because of the
     * constructor's cast, a HasCode that is not an enum constant throws ClassCastException.
     */
    public final Enum algorithm;

    public CoseAlgorithmIdentifier(HasCode algorithm) {
        this.algorithm = (Enum) algorithm;
    }

    public static  CoseAlgorithmIdentifier fromCoseValue(int coseAlg)
            throws UnsupportedAlgorithmException {
        HasCode coseAlgorithm;
        // COSE value -262 maps straight to RS1
        if (coseAlg == -262) {
            coseAlgorithm = CoseAlgorithm.RS1;
        } else {
            coseAlgorithm = null;
            CoseAlgorithm[] algorithms = CoseAlgorithm.values();
            int length = algorithms.length;

            int index;
            for(index = 0; index < length; ++index) {
                CoseAlgorithm item = algorithms[index];
                // The first match wins. If the value matches no CoseAlgorithm code, the loop runs
                // to length and coseAlgorithm stays null.
                if (item.code == coseAlg) {
                    coseAlgorithm = item;
                    break;
                }
            }

            // The legacy table is searched only when the primary search found nothing, so a code
            // present in both resolves to the CoseAlgorithm constant.
            if (coseAlgorithm == null) {
                CoseAlgorithmLegacy[] legacyAlgorithms = CoseAlgorithmLegacy.values();
                length = legacyAlgorithms.length;

                for(index = 0; index < length; ++index) {
                    CoseAlgorithmLegacy item = legacyAlgorithms[index];
                    if (item.code == coseAlg) {
                        coseAlgorithm = item;
                        break;
                    }
                }
            }
        }

        if (coseAlgorithm == null) {
            throw new UnsupportedAlgorithmException(
                    FragmentUtils.concatWithInt("Algorithm with COSE value ", coseAlg, " not supported")
            );
        } else {
            return new CoseAlgorithmIdentifier(coseAlgorithm);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof CoseAlgorithmIdentifier)) {
            return false;
        } else {
            CoseAlgorithmIdentifier that = (CoseAlgorithmIdentifier)o;
            return ((HasCode) this.algorithm).getCode() == ((HasCode) that.algorithm).getCode();
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.algorithm});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes only the bare int code, with no safe-parcel object header around it.
        dest.writeInt(((HasCode) this.algorithm).getCode());
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
