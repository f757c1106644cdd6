/*
 * Mutable set of marker settings, which the no-argument constructor seeds with defaults and
 * writeToParcel serializes field by field. Each value is written under a fixed numeric id, with
 * booleans as ints and the icon and info window as binders, so every field is tied to its id.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import app.cert.wrap.ObjectUnwrapper;
import app.map.ValueHolder;
import app.parcel3.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class MarkerOptions extends AbstractSafeParcelable {
	public static final Parcelable.Creator<MarkerOptions> CREATOR = new ParcelCreator(13);

	public LatLng position;
	public String title;


	public String snippet;

	public float anchorV;
	public float anchorU;
	public ValueHolder icon;

	public boolean draggable;
	public boolean visible;
	public boolean flat;

	public float rotation;
	public float infoWindowAnchorU;
	public float infoWindowAnchorV;
	public float alpha;
	public float zIndex;

	/**
	 * Written as a plain int under id 17; the default constructor sets it to 0.
	 */
	public int markerType;

	public View infoWindow;

	public int displayRank;

	public String contentDescription;

	public float elevation;

	/**
	 * Fields not set here keep their Java defaults: draggable is false, zIndex, elevation and
	 * displayRank are zero, and position, title, snippet and icon are null.
	 */
	public MarkerOptions() {
		this.anchorU = 0.5f;
		this.anchorV = 1.0f;
		this.visible = true;
		this.flat = false;
		this.rotation = 0.0f;
		this.infoWindowAnchorU = 0.5f;
		this.infoWindowAnchorV = 0.0f;
		this.alpha = 1.0f;
		this.markerType = 0;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		TypefaceCompatBase.writeParcelable(parcel, 2, this.position, flags, false);
		TypefaceCompatBase.writeString(parcel, 3, this.title, false);
		TypefaceCompatBase.writeString(parcel, 4, this.snippet, false);
		final ValueHolder icon = this.icon;
		// A missing icon is written as a null binder.
		TypefaceCompatBase.writeBinder(parcel, 5, (icon == null) ? null : icon.value.asBinder());
		TypefaceCompatBase.writeHeader(parcel, 6, 4);
		parcel.writeFloat(this.anchorU);
		TypefaceCompatBase.writeHeader(parcel, 7, 4);
		parcel.writeFloat(this.anchorV);
		TypefaceCompatBase.writeHeader(parcel, 8, 4);
		// Booleans are written as 4-byte ints, 1 for true and 0 for false.
		parcel.writeInt(this.draggable ? 1 : 0);
		TypefaceCompatBase.writeHeader(parcel, 9, 4);
		parcel.writeInt(this.visible ? 1 : 0);
		TypefaceCompatBase.writeHeader(parcel, 10, 4);
		parcel.writeInt(this.flat ? 1 : 0);
		TypefaceCompatBase.writeHeader(parcel, 11, 4);
		parcel.writeFloat(this.rotation);
		TypefaceCompatBase.writeHeader(parcel, 12, 4);
		parcel.writeFloat(this.infoWindowAnchorU);
		TypefaceCompatBase.writeHeader(parcel, 13, 4);
		parcel.writeFloat(this.infoWindowAnchorV);
		TypefaceCompatBase.writeHeader(parcel, 14, 4);
		parcel.writeFloat(this.alpha);
		TypefaceCompatBase.writeHeader(parcel, 15, 4);
		parcel.writeFloat(this.zIndex);
		// No field is written under id 16; the ids go from 15 straight to 17.
		TypefaceCompatBase.writeHeader(parcel, 17, 4);
		parcel.writeInt(this.markerType);
		// The view is wrapped in a new ObjectUnwrapper on every write, including when the view is
		// null, instead of being null-checked like the icon.
		TypefaceCompatBase.writeBinder(parcel, 18, new ObjectUnwrapper(this.infoWindow).asBinder());
		final int displayRank = this.displayRank;
		TypefaceCompatBase.writeHeader(parcel, 19, 4);
		parcel.writeInt(displayRank);
		TypefaceCompatBase.writeString(parcel, 20, this.contentDescription, false);
		TypefaceCompatBase.writeHeader(parcel, 21, 4);
		parcel.writeFloat(this.elevation);
		TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
	}

	// Leaves every field at its Java default instead of the marker defaults.
	public MarkerOptions(final int unused) {}
}
