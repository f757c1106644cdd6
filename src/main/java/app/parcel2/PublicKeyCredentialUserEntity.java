/*
 * Immutable safe-parcelable that describes a user by a required handle, a required name, an
 * optional display name and a required icon URL. The constructor takes the strings first and the
 * handle last, but writeToParcel writes the handle first, under ids 2 to 5. Equality compares the
 * handle bytes by content and the strings with Objects.equal, and hashCode uses the same fields.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;

import java.util.Arrays;

public final class PublicKeyCredentialUserEntity extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
	public final byte[] userHandle;
	public final String name;
	public final String displayName;
	public final String iconUrl;
	public static final Parcelable.Creator<PublicKeyCredentialUserEntity> CREATOR = new ParcelCreator(28);

	public PublicKeyCredentialUserEntity(String name, String displayName, String iconUrl, byte[] userHandle) {
		super();
		// Null checks run in assignment order, so a null handle is reported before a null name;
		// displayName is the only field left unchecked.
		com.google.android.gms.common.internal.Preconditions.checkNotNull(userHandle);
		this.userHandle = userHandle;
		com.google.android.gms.common.internal.Preconditions.checkNotNull(name);
		this.name = name;
		this.displayName = displayName;
		com.google.android.gms.common.internal.Preconditions.checkNotNull(iconUrl);
		this.iconUrl = iconUrl;
	}

	public final boolean equals(Object object) {
		if (!(object instanceof PublicKeyCredentialUserEntity)) return false;

		PublicKeyCredentialUserEntity other;
		byte[] otherHandle;
		if (Arrays.equals(this.userHandle, (otherHandle = (other = (PublicKeyCredentialUserEntity) object).userHandle))) {
			if (com.google.android.gms.common.internal.Objects.equal(this.name, other.name)) {
				if (com.google.android.gms.common.internal.Objects.equal(this.displayName, other.displayName)) {
					if (com.google.android.gms.common.internal.Objects.equal(this.iconUrl, other.iconUrl)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public final int hashCode() {
		// The handle is reduced with Arrays.hashCode, so equal contents give equal hashes,
		// matching the Arrays.equals comparison in equals.
		return Arrays.hashCode(new Object[]{Arrays.hashCode(this.userHandle), this.name, this.displayName, this.iconUrl});
	}

	public final void writeToParcel(Parcel parcel, int flags) {
		int header = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		TypefaceCompatBase.writeByteArray(parcel, 2, this.userHandle, false);
		TypefaceCompatBase.writeString(parcel, 3, this.name, false);
		TypefaceCompatBase.writeString(parcel, 4, this.displayName, false);
		TypefaceCompatBase.writeString(parcel, 5, this.iconUrl, false);
		TypefaceCompatBase.finishObjectHeader(header, parcel);
	}
}
