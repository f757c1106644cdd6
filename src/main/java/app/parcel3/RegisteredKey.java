/*
 * Describes a registered key: a key handle, an int type code, a parsed protocol version and an
 * optional list of transports. equals and hashCode cover the handle bytes, the version and the
 * transports taken as a set, but not typeCode. toString renders the handle in Base64, and
 * writeToParcel stores all four values as fields 1 to 4. SignRequestParams2 reads keyHandle,
 * version and transports directly from these public fields.
 */
package app.parcel3;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import app.parcel2.TypedParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;
import appupdate.util.FragmentUtils;

public final class RegisteredKey extends AbstractSafeParcelable {

    public static final Parcelable.Creator<RegisteredKey> CREATOR;

    static {
        CREATOR = new TypedParcelCreator(26);
    }

    public final byte[] keyHandle;

    public final int typeCode;

    public final ProtocolVersion version;

    public final ArrayList transports;

    public RegisteredKey(int typeCode, byte[] keyHandle, String versionString, ArrayList transports) {
        this.typeCode = typeCode;
        this.keyHandle = keyHandle;
        try {
            this.version = ProtocolVersion.fromString(versionString);
            // A version string that fromString rejects surfaces as an IllegalArgumentException
            // wrapping the checked exception.
            this.transports = transports;
        } catch (UnknownProtocolException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RegisteredKey)) {
            return false;
        } else {
            RegisteredKey registeredKey = (RegisteredKey) obj;
            byte[] bytes = this.keyHandle;
            if (!Arrays.equals(bytes, registeredKey.keyHandle)) {
                return false;
            } else if (!this.version.equals(registeredKey.version)) {
                return false;
            } else {
                ArrayList transports = this.transports;
                ArrayList transports1 = registeredKey.transports;
                // Two null transport lists count as equal; one null and one non-null list do not.
                if (transports == null && transports1 == null) {
                    return true;
                }
                if (transports == null) {
                    return false;
                } else if (transports1 == null) {
                    return false;
                } else if (!transports.containsAll(transports1) || !transports1.containsAll(transports)) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The transports enter the hash as a HashSet, so order and repeats do not change the
        // result, matching equals; a null list stays null. The key handle is hashed by content
        // through Arrays.hashCode.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.keyHandle)), this.version, this.transports == null ? null : new HashSet(this.transports)});
    }

    @Override
    public final String toString() {
        String transports;
        if (null == this.transports) {
            transports = "null";
        } else {
            transports = this.transports.toString();
        }
        String keyHandle;
        if (null == this.keyHandle) {
            keyHandle = null;
        } else {
            // Flag 0 is Base64.DEFAULT, which pads the output and adds line breaks, unlike the
            // URL-safe form that SignRequestParams2 uses.
            keyHandle = Base64.encodeToString(this.keyHandle, 0);
        }
        return FragmentUtils.newBuilderStrings("{keyHandle: ", keyHandle, ", version: ").append(this.version).append(", transports: ").append(transports).append("}").toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int save = TypefaceCompatBase.beginObjectHeader(20293, dest);

        TypefaceCompatBase.writeHeader(dest, 1, 4);
        dest.writeInt(this.typeCode);

        TypefaceCompatBase.writeByteArray(dest, 2, this.keyHandle, false);
        TypefaceCompatBase.writeString(dest, 3, this.version.value, false);
        TypefaceCompatBase.writeParcelableList(dest, 4, this.transports, false);
        TypefaceCompatBase.finishObjectHeader(save, dest);
    }
}
