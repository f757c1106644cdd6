/*
 * Immutable group of four nullable boxed values, two Integers and two Floats, parcelled under ids
 * 1 to 4 through the object-writing helpers. Its ids start at 1, while the other classes here
 * start at 2.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StylePattern extends AbstractSafeParcelable {
	public static final Parcelable.Creator<StylePattern> CREATOR = new ParcelCreator(8);
	public final Integer firstLength;
	public final Integer gapLength;
	public final Float firstWidth;
	public final Float secondWidth;

	public StylePattern(final Integer firstLength, final Integer gapLength, final Float firstWidth, final Float secondWidth) {
		this.firstLength = firstLength;
		this.gapLength = gapLength;
		this.firstWidth = firstWidth;
		this.secondWidth = secondWidth;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		// The boxed writers take the wrapper objects, so a null length or width is passed on
		// instead of being unboxed here, which would throw NullPointerException.
		TypefaceCompatBase.writeIntegerObject(parcel, 1, this.firstLength);
		TypefaceCompatBase.writeIntegerObject(parcel, 2, this.gapLength);
		TypefaceCompatBase.writeFloatObject(parcel, 3, this.firstWidth);
		TypefaceCompatBase.writeFloatObject(parcel, 4, this.secondWidth);
		TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
	}
}
