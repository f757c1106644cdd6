/*
 * Pairs a StrokeStyle with the length it applies to and parcels them as ids 2 and 3, with the
 * length as an 8-byte double.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StyleSpan extends AbstractSafeParcelable {
	public static final Parcelable.Creator<StyleSpan> CREATOR = new ParcelCreator(5);
	public final StrokeStyle strokeStyle;
	public final double length;

	public StyleSpan(final StrokeStyle strokeStyle, final double length) {
		// Zero and negative lengths are rejected, so 0.0 or -1.5 throws IllegalArgumentException;
		// the stroke style itself is not checked.
		if (length <= 0.0) {
			throw new IllegalArgumentException("A style must be applied to some segments on a polyline.");
		}
		this.strokeStyle = strokeStyle;
		this.length = length;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		TypefaceCompatBase.writeParcelable(parcel, 2, this.strokeStyle, flags, false);
		// Size 8 matches the double written next, whereas the int and float fields elsewhere use
		// 4.
		TypefaceCompatBase.writeHeader(parcel, 3, 8);
		parcel.writeDouble(this.length);
		TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
	}
}
