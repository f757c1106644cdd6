/*
 * Immutable safe-parcelable holding a raw ArrayList, written as a parcelable list under field id
 * 1. Equality ignores element order and repeat counts, because two lists match when each contains
 * all elements of the other. hashCode hashes a HashSet copy so that it agrees with that rule.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.parcel.TypefaceCompatBase;

public final class CredentialDescriptorList extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
	public final java.util.ArrayList transports;
	public static final Parcelable.Creator<CredentialDescriptorList> CREATOR = new TypedParcelCreator(4);

	public CredentialDescriptorList(java.util.ArrayList transports) { super(); this.transports = transports; }

	public final boolean equals(Object object) {
		if (!(object instanceof CredentialDescriptorList)) return false;

		CredentialDescriptorList other = (CredentialDescriptorList) object;
		java.util.ArrayList otherTransports;
		// two null lists are equal; otherwise both must hold the same elements
		if ((!(this.transports == null && other.transports == null)) && (this.transports == null || (otherTransports = other.transports) == null || !this.transports.containsAll(otherTransports) || !other.transports.containsAll(this.transports))) {
			return false;
		} else {
			return true;
		}
	}

	public final int hashCode() {
		// Copying into a HashSet drops order and duplicates, so [a, a, b] and [b, a] get the same
		// hash, as equals requires.
		return java.util.Arrays.hashCode(new Object[]{this.transports == null ? null : new java.util.HashSet(this.transports)});
	}

	public final void writeToParcel(Parcel parcel, int flags) {
		int header = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		TypefaceCompatBase.writeParcelableList(parcel, 1, this.transports, false);
		TypefaceCompatBase.finishObjectHeader(header, parcel);
	}
}
