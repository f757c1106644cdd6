/*
 * Immutable safe-parcelable wrapper around a single boolean, equal to another instance only when
 * the flags match. writeToParcel frames the object and stores the flag as the int 1 or 0 under
 * field id 1.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.parcel.TypefaceCompatBase;

public final class BooleanExtension extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
	public final boolean flag;
	public static final Parcelable.Creator<BooleanExtension> CREATOR = new TypedParcelCreator(2);

	public BooleanExtension(boolean flag) { super(); this.flag = flag; }

	public final boolean equals(Object object) { if (!(object instanceof BooleanExtension)) return false; else { BooleanExtension other = (BooleanExtension) object; if (this.flag == other.flag) return true; else return false; } }

	public final int hashCode() { return java.util.Arrays.hashCode(new Object[]{Boolean.valueOf(this.flag)}); }

	public final void writeToParcel(Parcel parcel, int flags) {
		final int header = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		TypefaceCompatBase.writeHeader(parcel, 1, 4);
		// Written as 1 for true and 0 for false, so a reader must decode this field as an int.
		parcel.writeInt(this.flag ? 1 : 0);
		TypefaceCompatBase.finishObjectHeader(header, parcel);
	}
}
