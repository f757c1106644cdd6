/*
 * Immutable safe-parcelable wrapper around one boolean, created through ParcelCreator with the
 * argument 17. It is written as the int 1 or 0 under field id 1, and equality and hashing use only
 * that flag.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;

public final class CredentialFlag extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
	public final boolean enabled;
	public static final Parcelable.Creator<CredentialFlag> CREATOR = new ParcelCreator(17);
	public CredentialFlag(boolean enabled) {
		super();
		// The argument is boxed and then unboxed straight back, so the stored value is simply the
		// argument.
		this.enabled = Boolean.valueOf(enabled);
	}

	public final boolean equals(Object object) {
		if (!(object instanceof CredentialFlag)) return false; else { CredentialFlag other = (CredentialFlag) object; if (this.enabled == other.enabled) return true; else return false; }
	}

	public final int hashCode() { return java.util.Arrays.hashCode(new Object[]{Boolean.valueOf(this.enabled)}); }

	public final void writeToParcel(Parcel parcel, int flags) {
		int header = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		TypefaceCompatBase.writeHeader(parcel, 1, 4);
		parcel.writeInt(this.enabled ? 1 : 0);
		TypefaceCompatBase.finishObjectHeader(header, parcel);
	}
}
