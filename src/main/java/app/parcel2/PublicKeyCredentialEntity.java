/*
 * Immutable safe-parcelable holding a name, an rpId and an optional icon URL, where name and rpId
 * must be non-null. Equality compares all three with the null-safe Objects.equal, and hashing
 * covers the same fields. writeToParcel stores them as strings under field ids 2, 3 and 4.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;

import java.util.Arrays;

public final class PublicKeyCredentialEntity extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
	public final String name;
	public final String rpId;
	public final String iconUrl;
	public static final Parcelable.Creator<PublicKeyCredentialEntity> CREATOR = new ParcelCreator(26);

	public PublicKeyCredentialEntity(String name, String rpId, String iconUrl) {
		super();
		// Each required field is checked just before it is assigned, so a null name fails before
		// rpId is examined.
		com.google.android.gms.common.internal.Preconditions.checkNotNull(name);
		this.name = name;
		com.google.android.gms.common.internal.Preconditions.checkNotNull(rpId);
		this.rpId = rpId;
		// iconUrl may be null, and both Objects.equal and Arrays.hashCode accept a null element.
		this.iconUrl = iconUrl;
	}

	public final boolean equals(Object object) {
		if (!(object instanceof PublicKeyCredentialEntity)) return false;
		PublicKeyCredentialEntity other = (PublicKeyCredentialEntity) object;
		String otherName;
		if (com.google.android.gms.common.internal.Objects.equal(this.name, (otherName = other.name))) {
			if (com.google.android.gms.common.internal.Objects.equal(this.rpId, other.rpId)) {
				if (com.google.android.gms.common.internal.Objects.equal(this.iconUrl, other.iconUrl)) {
					return true;
				}
			}
		}
		return false;
	}

	public final int hashCode() {
		return Arrays.hashCode(new Object[]{this.name, this.rpId, this.iconUrl});
	}

	public final void writeToParcel(Parcel parcel, int flags) {
		int header = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		// Field ids start at 2 here, and a reader must use the same ids to locate each string.
		TypefaceCompatBase.writeString(parcel, 2, this.name, false);
		TypefaceCompatBase.writeString(parcel, 3, this.rpId, false);
		TypefaceCompatBase.writeString(parcel, 4, this.iconUrl, false);
		TypefaceCompatBase.finishObjectHeader(header, parcel);
	}
}
