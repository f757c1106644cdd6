/*
 * Bundles an int type code, a protocol version parsed from a string, a byte payload and an
 * optional label into a parcelable value. The constructor parses the version through
 * ProtocolVersion.fromString and turns a failed parse into IllegalArgumentException. equals and
 * hashCode use the payload contents, the version and the label, but not typeCode. The parcel
 * stores the type code, the version's string value, the payload and the label as fields 1 to 4.
 */
package app.parcel3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.parcel2.TypedParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

public final class KeyHandleRecord extends AbstractSafeParcelable {

    public final static Parcelable.Creator<KeyHandleRecord> CREATOR;

    static {
        CREATOR = new TypedParcelCreator(28);
    }

    public final int typeCode;

    public final String label;

    public final byte[] payload;

    public final ProtocolVersion version;

    public KeyHandleRecord(int typeCode, String versionString, byte[] payload, String label) {
        this.typeCode = typeCode;
        try {
            this.version = ProtocolVersion.fromString(versionString);
            this.payload = payload;
            this.label = label;
        } catch (UnknownProtocolException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof KeyHandleRecord)) {
            return false;
        } else {
            KeyHandleRecord keyHandleRecord = (KeyHandleRecord) obj;
            if (!Arrays.equals(this.payload, keyHandleRecord.payload)) {
                return false;
            } else if (this.version != keyHandleRecord.version) {
                return false;
            } else {
                String label = this.label;
                String label1 = keyHandleRecord.label;
                // A null label matches only another null label.
                if (label == null) {
                    if (label1 != null) {
                        return false;
                    }
                } else if (!label.equals(label1)) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes ((Arrays.hashCode(payload) + 31) * 31 + version.hashCode()) * 31 + labelHash,
        // with 0 for a null label. typeCode is left out, as it is in equals.
        int hashResult = (version.hashCode() + (Arrays.hashCode(payload) + 31) * 31) * 31;
        String str = this.label;
        return hashResult + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int save = TypefaceCompatBase.beginObjectHeader(20293, dest);

        TypefaceCompatBase.writeHeader(dest, 1, 4);
        dest.writeInt(this.typeCode);

        // The version is written as its string value, the same form the constructor parses.
        TypefaceCompatBase.writeString(dest, 2, this.version.value, false);
        TypefaceCompatBase.writeByteArray(dest, 3, this.payload, false);
        TypefaceCompatBase.writeString(dest, 4, this.label, false);
        TypefaceCompatBase.finishObjectHeader(save, dest);
    }
}
