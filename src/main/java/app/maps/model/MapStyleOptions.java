/*
 * Carries a map style as a non-null JSON string and parcels it as field id 2. loadFromRawResource
 * builds one from a bundled raw resource by reading the stream fully into memory and decoding it
 * as UTF-8.
 */
package app.maps.model;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.elnevio.android.R;

import app.parcel3.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;
import appupdate.util.FragmentUtils;
import ioutil.ProcessUtils;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MapStyleOptions extends AbstractSafeParcelable {
	public static final Parcelable.Creator<MapStyleOptions> CREATOR = new ParcelCreator(12);
	public final String json;

	public MapStyleOptions(final String json) {
		Preconditions.checkNotNull(json, "json must not be null");
		this.json = json;
	}

	/**
	 * The context is used only to reach resources, and the same raw resource is loaded every time.
	 * A 2500-byte resource is read as chunks of 1024, 1024 and 452 bytes before read returns -1.
	 */
	public static MapStyleOptions loadFromRawResource(final Context context) {
		final InputStream openRawResource = context.getResources().openRawResource(R.raw.heatmapstyle_day);
		try {
			final ByteArrayOutputStream o = new ByteArrayOutputStream();
			final byte[] buf = new byte[1024];
			try {
				int read;
				while (true) {
					read = openRawResource.read(buf, 0, 1024);
					if (read == -1) {
						break;
					}
					o.write(buf, 0, read);
				}
			} finally {
				// Both streams are closed before toByteArray is called. This works because closing
				// a ByteArrayOutputStream has no effect on its contents.
				ProcessUtils.closeQuietly(openRawResource);
				ProcessUtils.closeQuietly(o);
			}
			final byte[] byteArray = o.toByteArray();
			final String str = new String(byteArray, "UTF-8");
			return new MapStyleOptions(str);
		} catch (final IOException thrown) {
			throw new Resources.NotFoundException(FragmentUtils.concatPair("Failed to read resource 2131951618: ", thrown.toString()));
		}
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		TypefaceCompatBase.writeString(parcel, 2, this.json, false);
		TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
	}
}
