/*
 * Mutable parcelable value describing an icon: a tag string, an optional wrapped icon, and integer
 * width and height. equals compares the fields and the unwrapped icon objects, and writeToParcel
 * writes the four fields under ids 2 to 5.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

import app.cert.wrap.ObjectUnwrapper;
import app.map.ValueHolder;
import app.parcel3.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class IconSpec extends AbstractSafeParcelable {
	public static final Parcelable.Creator<IconSpec> CREATOR = new ParcelCreator(9);
	public String tag;
	public int width;
	public ValueHolder icon;
	public int height;

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof IconSpec)) {
			return false;
		}
		final IconSpec iconSpec = (IconSpec)o;
		if (this.width != iconSpec.width || !Objects.equals(this.tag, iconSpec.tag) || this.height != iconSpec.height) {
			return false;
		}
		// If exactly one side has a null icon, the specs are unequal. If both are null, the
		// earlier field checks have already decided equality.
		if ((this.icon == null && iconSpec.icon != null) || (this.icon != null && iconSpec.icon == null)) {
			return false;
		}
		if (this.icon == null || iconSpec.icon == null) {
			return true;
		}
		// Icons are compared by their unwrapped objects rather than by their holders, so two
		// distinct holders around equal objects count as equal.
		return Objects.equals(ObjectUnwrapper.unwrap(this.icon.value), ObjectUnwrapper.unwrap(iconSpec.icon.value));
	}

	@Override
	public final int hashCode() {
		return Objects.hash(this.tag, this.icon, this.width);
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		TypefaceCompatBase.writeString(parcel, 2, this.tag, false);
		ValueHolder icon = this.icon;
		// A null icon is written as a null binder rather than being skipped.
		TypefaceCompatBase.writeBinder(parcel, 3, (icon == null) ? null : icon.value.asBinder());
		int width = this.width;
		TypefaceCompatBase.writeHeader(parcel, 4, 4);
		parcel.writeInt(width);
		int height = this.height;
		TypefaceCompatBase.writeHeader(parcel, 5, 4);
		parcel.writeInt(height);
		TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
	}
}
