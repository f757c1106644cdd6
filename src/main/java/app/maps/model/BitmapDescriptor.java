/*
 * Wraps an interface obtained from an IBinder in a ValueHolder and, when parcelled, writes that
 * interface back out as a binder, which is the object's only serialized field.
 */
package app.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.cert.wrap.ObjectUnwrapper;
import app.map.ValueHolder;
import app.parcel3.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BitmapDescriptor extends AbstractSafeParcelable {
	public static final Parcelable.Creator<BitmapDescriptor> CREATOR = new ParcelCreator(16);
	public final ValueHolder descriptor;

	public BitmapDescriptor(final IBinder binder) {
		this.descriptor = new ValueHolder(ObjectUnwrapper.asInterface(binder), 1);
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		// The position returned here must be passed to finishObjectHeader after the last field is
		// written so that the object header can be completed.
		final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		TypefaceCompatBase.writeBinder(parcel, 2, this.descriptor.value.asBinder());
		TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
	}
}
