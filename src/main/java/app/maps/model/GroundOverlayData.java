/*
 * Holds a type code, an optional bitmap binder and an optional width, and writes them as a safe
 * parcel whose fields 2, 3 and 4 ParcelCreator(7) reads back. The writer opens an object header,
 * writes each field under its number, then closes the header at the position it opened.
 */
package app.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A type code with an optional bitmap binder and an optional width, in the layout ParcelCreator
 * type 7 reads (fields 2 to 4).
 */
public final class GroundOverlayData extends AbstractSafeParcelable {
	public static final Parcelable.Creator<GroundOverlayData> CREATOR = new ParcelCreator(7);
	public final int type;
	public final IBinder bitmap;
	public final Float width;

	public GroundOverlayData(final int type, final IBinder bitmap, final Float width) {
		this.type = type;
		this.bitmap = bitmap;
		this.width = width;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		// The returned position goes to finishObjectHeader at the end, so every field must be
		// written between the two calls.
		final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		TypefaceCompatBase.writeHeader(parcel, 2, 4);
		parcel.writeInt(this.type);
		TypefaceCompatBase.writeBinder(parcel, 3, this.bitmap);
		TypefaceCompatBase.writeFloatObject(parcel, 4, this.width);
		TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
	}
}
