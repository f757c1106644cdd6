/*
 * Holds a type code and an optional length and writes them as a safe parcel, with field 2 for the
 * type and field 3 for the length, the layout ParcelCreator(14) reads back.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** A type code with an optional length, in the layout ParcelCreator type 14 reads. */
public final class PolygonData extends AbstractSafeParcelable {
	public static final Parcelable.Creator<PolygonData> CREATOR = new ParcelCreator(14);
	public final int type;
	public final Float length;

	public PolygonData(final int type, final Float length) {
		this.type = type;
		this.length = length;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		// Field 2 has no typed helper, so its header with size 4 is written first and the int
		// follows it directly.
		TypefaceCompatBase.writeHeader(parcel, 2, 4);
		parcel.writeInt(this.type);
		TypefaceCompatBase.writeFloatObject(parcel, 3, this.length);
		TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
	}
}
