package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.parcel.TypefaceCompatBase;

import java.util.Arrays;

/**
 * Holds two byte arrays without any checks, so either may be null.
 */
public final class KeyHandlePair extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
	public final byte[] authenticatorData;
	public final byte[] signatureBytes;
	public static final Parcelable.Creator<KeyHandlePair> CREATOR = new TypedParcelCreator(10);

	public KeyHandlePair(byte[] authenticatorData, byte[] signatureBytes) {
		super();
		this.authenticatorData = authenticatorData;
		this.signatureBytes = signatureBytes;
	}

	public final boolean equals(Object object) {
		if (!(object instanceof KeyHandlePair)) return false;

		KeyHandlePair other;
		byte[] otherData;
		// Both arrays are compared by content, and Arrays.equals treats two nulls as equal.
		if (Arrays.equals(this.authenticatorData, (otherData = (other = (KeyHandlePair) object).authenticatorData))) {
			if (Arrays.equals(this.signatureBytes, other.signatureBytes)) {
				return true;
			}
		}

		return false;
	}

	public final int hashCode() {
		return Arrays.hashCode(new int[]{Arrays.hashCode(this.authenticatorData), Arrays.hashCode(this.signatureBytes)});
	}

	public final void writeToParcel(Parcel parcel, int flags) {
		final int header = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		// The two arrays are fields 1 and 2 on the wire.
		TypefaceCompatBase.writeByteArray(parcel, 1, this.authenticatorData, false);
		TypefaceCompatBase.writeByteArray(parcel, 2, this.signatureBytes, false);
		TypefaceCompatBase.finishObjectHeader(header, parcel);
	}
}
