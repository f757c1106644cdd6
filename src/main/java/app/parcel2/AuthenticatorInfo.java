/*
 * Immutable safe-parcelable value holding one int and two shorts, with equality over all three
 * fields. writeToParcel frames the object, then writes x, value and y as ints under field ids 1, 2
 * and 3, so the shorts are widened and a reader must narrow them back.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.parcel.TypefaceCompatBase;

public final class AuthenticatorInfo extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
	public final int x;
	public final short value;
	public final short y;
	public static final Parcelable.Creator<AuthenticatorInfo> CREATOR = new TypedParcelCreator(6);

	public AuthenticatorInfo(int x, short value, short y) {
		super();
		this.x = x;
		this.value = value;
		this.y = y;
	}

	public final boolean equals(Object object) {
		if (!(object instanceof AuthenticatorInfo)) return false;
		{
			AuthenticatorInfo other;
			if (this.x == (other = (AuthenticatorInfo) object).x && this.value == other.value && this.y == other.y) {
				return true;
			}
		}
		return false;
	}

	/**
	 * hashCode boxes the same three fields that equals compares, so equal objects always hash
	 * alike.
	 */
	public final int hashCode() { return java.util.Arrays.hashCode(new Object[]{Integer.valueOf(this.x), Short.valueOf(this.value), Short.valueOf(this.y)}); }

	public final void writeToParcel(Parcel parcel, int flags) {
		int header = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		TypefaceCompatBase.writeHeader(parcel, 1, 4);
		parcel.writeInt(this.x);
		TypefaceCompatBase.writeHeader(parcel, 2, 4);
		// The short is promoted to int before writing; a negative short such as -1 is still
		// written as -1.
		parcel.writeInt(this.value);
		TypefaceCompatBase.writeHeader(parcel, 3, 4);
		parcel.writeInt(this.y);
		TypefaceCompatBase.finishObjectHeader(header, parcel);
	}
}
