/*
 * Immutable stroke description made of a line width, a colour, a joint type, a dashed flag and a
 * texture. It is parcelled as fields 2 to 6, with the flag written as an int and the texture
 * nested as a parcelable.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StrokeStyle extends AbstractSafeParcelable {
	public static final Parcelable.Creator<StrokeStyle> CREATOR = new ParcelCreator(4);
	public final float lineWidth;
	public final int color;
	public final int jointType;
	public final boolean dashed;
	public final BitmapDescriptor texture;

	/**
	 * No argument is checked, so any width, colour or joint type is accepted as given.
	 */
	public StrokeStyle(final float lineWidth, final int color, final int jointType, final boolean dashed, final BitmapDescriptor texture) {
		this.lineWidth = lineWidth;
		this.color = color;
		this.jointType = jointType;
		this.dashed = dashed;
		this.texture = texture;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		TypefaceCompatBase.writeHeader(parcel, 2, 4);
		parcel.writeFloat(this.lineWidth);
		TypefaceCompatBase.writeHeader(parcel, 3, 4);
		parcel.writeInt(this.color);
		TypefaceCompatBase.writeHeader(parcel, 4, 4);
		parcel.writeInt(this.jointType);
		TypefaceCompatBase.writeHeader(parcel, 5, 4);
		// dashed becomes 1 or 0 in a 4-byte int.
		parcel.writeInt(this.dashed ? 1 : 0);
		// The texture is written as a nested BitmapDescriptor, which itself carries only its
		// binder.
		TypefaceCompatBase.writeParcelable(parcel, 6, this.texture, flags, false);
		TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
	}
}
