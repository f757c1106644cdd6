/*
 * Immutable safe-parcelable holding a flat array of byte arrays, read as alternating keys and
 * values and checked in the constructor. Equality compares the arrays entry by entry in order,
 * while hashCode XORs the hashes of the entries. writeToParcel stores the whole array under field
 * id 1 as a count followed by each byte array, in a nested frame opened the same way as the outer
 * one.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;

public final class KeyValueBytes extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
	public final byte[][] pairs;
	public static final Parcelable.Creator<KeyValueBytes> CREATOR = new ParcelCreator(20);

	// entries come in key/value pairs; only the first key may be null, every value is 32 or 64 bytes long
	public KeyValueBytes(byte[][] entries) {
		super();
		boolean ok;
		int i;
		byte[] bytes;
		com.google.android.gms.common.internal.Preconditions.checkArgument(entries != null);
		// (entries.length & 1) ^ 1 is 1 only for an even length. For example, length 4 gives 0 ^ 1
		// = 1 and passes, while length 3 gives 1 ^ 1 = 0 and fails the check below.
		ok = 1 == (entries.length & 1 ^ 1);
		com.google.android.gms.common.internal.Preconditions.checkArgument(ok);
		// Stepping by two visits each key at i and its value at i + 1, and the even length keeps i
		// + 1 within range.
		for (i = 0;i < entries.length; i+=2) {
			bytes = entries[i];
			ok = i == 0 || bytes != null;
			com.google.android.gms.common.internal.Preconditions.checkArgument(ok);
			bytes = entries[i + 1];
			com.google.android.gms.common.internal.Preconditions.checkArgument(bytes != null);
			ok = bytes.length == 32 || bytes.length == 64;
			com.google.android.gms.common.internal.Preconditions.checkArgument(ok);
		}
		this.pairs = entries;
	}

	public final boolean equals(Object object) {
		if (!(object instanceof KeyValueBytes)) return false;
		return java.util.Arrays.deepEquals(this.pairs, ((KeyValueBytes) object).pairs);
	}

	public final int hashCode() {
		byte[][] entries = this.pairs;
		int count = entries.length;
		int hash = 0;
		for (int i = 0;i < count;i++) {
			// XOR ignores entry order and deepEquals does not, but arrays that are equal still
			// produce the same hash, which is all hashCode has to guarantee.
			hash ^= java.util.Arrays.hashCode(entries[i]);
		}
		return hash;
	}

	public final void writeToParcel(Parcel parcel, int flags) {
		int header = TypefaceCompatBase.beginObjectHeader(20293, parcel), arrayHeader, count;
		byte[][] entries = this.pairs;
		int i;
		// The nested frame with id 1 holds the count and then every entry; a null key at index 0
		// is passed to Parcel.writeByteArray as a null array.
		if (entries != null) { arrayHeader = TypefaceCompatBase.beginObjectHeader(1, parcel); count = entries.length; parcel.writeInt(count); for (i = 0;i < count;i++) { parcel.writeByteArray(entries[i]); } TypefaceCompatBase.finishObjectHeader(arrayHeader, parcel); }
		TypefaceCompatBase.finishObjectHeader(header, parcel);
	}
}
