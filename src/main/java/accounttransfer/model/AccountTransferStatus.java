/*
 * Carries a transfer status made of a version, two flags and a long timestamp, all final.
 * writeToParcel writes every field each time, with no set-field tracking. Each value gets a header
 * holding its id and byte width: 4 for the int and booleans, 8 for the long.
 */
package accounttransfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.SharedParcelCreator;

import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AccountTransferStatus extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<AccountTransferStatus> CREATOR;
	
	public final int version;
	
	public final boolean completed;
	
	public final long timestamp;
	
	public final boolean failed;
	
	public AccountTransferStatus(final int version, final boolean completed, final long timestamp, final boolean failed) {
		this.version = version;
		this.completed = completed;
		this.timestamp = timestamp;
		this.failed = failed;
	}
	
	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		TypefaceCompatBase.writeHeader(parcel, 1, 4);
		parcel.writeInt(this.version);
		TypefaceCompatBase.writeHeader(parcel, 2, 4);
		// Booleans go out as ints, 1 for true and 0 for false, each under its own 4-byte header.
		parcel.writeInt(this.completed ? 1 : 0);
		TypefaceCompatBase.writeHeader(parcel, 3, 8);
		parcel.writeLong(this.timestamp);
		TypefaceCompatBase.writeHeader(parcel, 4, 4);
		parcel.writeInt(this.failed ? 1 : 0);
		TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
	}
	
	static {
		CREATOR = new SharedParcelCreator(14);
	}
}
