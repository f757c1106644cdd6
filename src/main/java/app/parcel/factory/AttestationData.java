/*
 * Immutable parcelable holding an on/off flag, a byte-array challenge and a label. When the flag
 * is set, the constructor rejects a null challenge or label. equals compares the challenge bytes
 * by content, not by array identity. writeToParcel emits the three values as numbered fields 1 to
 * 3 between a begin and a finish object header.
 */
package app.parcel.factory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.SharedParcelCreator;

import java.util.Arrays;

import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AttestationData extends AbstractSafeParcelable {
    public final boolean enabled;
    public final byte[] challenge;
    public final String label;
    /**
     * The creator rebuilds instances from parcels, so what it reads must stay in step with the
     * field ids written in writeToParcel.
     */
    public static final Parcelable.Creator<AttestationData> CREATOR = new SharedParcelCreator(28);

    /**
     * When attestEnabled is false, both chal and label may be null. This is how AuthRequest builds
     * its disabled default.
     */
    public AttestationData(boolean attestEnabled, byte[] chal, String label) {
        if (attestEnabled) {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(chal);
            com.google.android.gms.common.internal.Preconditions.checkNotNull(label);
        }
        enabled = attestEnabled;
        challenge = chal;
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AttestationData)) {
            return false;
        }
        AttestationData obj = (AttestationData)o;
        return enabled == obj.enabled
                && Arrays.equals(challenge, obj.challenge)
                && (label == obj.label || label != null && label.equals(obj.label));
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the challenge by content, so two equal arrays with different
        // identities give the same hash, matching equals.
        return 31 * Arrays.hashCode(new Object[] { Boolean.valueOf(enabled), label }) + Arrays.hashCode(challenge);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The int returned here is passed to finishObjectHeader after the last field, so every
        // field write must sit between the two calls.
        int i = TypefaceCompatBase.beginObjectHeader(20293, dest);
        TypefaceCompatBase.writeHeader(dest, 1, 4);
        dest.writeInt(enabled ? 1 : 0);
        TypefaceCompatBase.writeByteArray(dest, 2, challenge, false);
        TypefaceCompatBase.writeString(dest, 3, label, false);
        TypefaceCompatBase.finishObjectHeader(i, dest);
    }
}
