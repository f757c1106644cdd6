/*
 * Immutable tile payload of a byte array with integer width and height, parcelled as two 4-byte
 * ints followed by the raw bytes under id 4.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TileData extends AbstractSafeParcelable {
	public static final Parcelable.Creator<TileData> CREATOR = new ParcelCreator(6);
	public final int width;
	public final int height;
	public final byte[] data;

	public TileData(final byte[] data, final int width, final int height) {
		this.width = width;
		this.height = height;
		// The array is kept by reference, not copied, so later writes by the caller show up in the
		// parcelled data.
		this.data = data;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		TypefaceCompatBase.writeHeader(parcel, 2, 4);
		parcel.writeInt(this.width);
		TypefaceCompatBase.writeHeader(parcel, 3, 4);
		parcel.writeInt(this.height);
		TypefaceCompatBase.writeByteArray(parcel, 4, this.data, false);
		TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
	}
}
