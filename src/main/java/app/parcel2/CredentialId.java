/*
 * Immutable safe-parcelable holding one non-null string identifier. It is compared and hashed by
 * that string and written as a string under field id 1.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;

public final class CredentialId extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
	public final String credentialId;
	public static final Parcelable.Creator<CredentialId> CREATOR = new ParcelCreator(19);
	public CredentialId(String credentialId) {
		super();
		// Rejecting null here lets equals call credentialId.equals directly with no null check of
		// its own.
		com.google.android.gms.common.internal.Preconditions.checkNotNull(credentialId);
		this.credentialId = credentialId;
	}

	public final boolean equals(Object object) {
		if (!(object instanceof CredentialId)) return false;
		return this.credentialId.equals(((CredentialId) object).credentialId);
	}

	public final int hashCode() { return java.util.Arrays.hashCode(new Object[]{this.credentialId}); }

	public final void writeToParcel(Parcel parcel, int flags) {
		int header = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		TypefaceCompatBase.writeString(parcel, 1, this.credentialId, false);
		TypefaceCompatBase.finishObjectHeader(header, parcel);
	}
}
