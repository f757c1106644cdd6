/*
 * Immutable record of an integer start and end plus an IconSpec, parcelled with the ints as ids 2
 * and 3 and the nested spec as id 4.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StyleSpanInfo extends AbstractSafeParcelable {
	public static final Parcelable.Creator<StyleSpanInfo> CREATOR = new ParcelCreator(15);
	public final int start;
	public final int end;
	public final IconSpec style;

	/**
	 * start and end are stored unchecked, so an end below start is accepted as given.
	 */
	public StyleSpanInfo(final int start, final int end, final IconSpec style) {
		this.start = start;
		this.end = end;
		this.style = style;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		TypefaceCompatBase.writeHeader(parcel, 2, 4);
		parcel.writeInt(this.start);
		TypefaceCompatBase.writeHeader(parcel, 3, 4);
		parcel.writeInt(this.end);
		// The whole IconSpec, including its tag and icon binder, goes into field 4.
		TypefaceCompatBase.writeParcelable(parcel, 4, this.style, flags, false);
		TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
	}
}
