/*
 * Holds an account transfer payload and writes it to a Parcel field by field. The payload is a
 * version, an account type, an int status, a byte array, a PendingIntent and a nested
 * AccountTransferStatus. A shared set of field ids records which fields carry a value. The
 * constructor seeds that set, and each typed setter adds one id: 2 for the string, 3 for the int
 * and 4 for the bytes. writeToParcel emits only the ids in the set, and FIELD_MAP exposes those
 * three fields by name for getFieldValue and the setters, which dispatch on the entry's id.
 */
package accounttransfer.model;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzbz;
import com.google.android.material.datepicker.SharedParcelCreator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.util.parcel.TypefaceCompatBase;
import appupdate.util.FragmentUtils;
import jsonresponse.SafeParcelField;

public final class AccountTransferPayload extends zzbz
{
	public static final HashMap FIELD_MAP;
	
	public static final Parcelable.Creator<AccountTransferPayload> CREATOR;
	
	/**
	 * No setter adds ids 1, 5 or 6, so those appear here only when the constructor's set already
	 * holds them.
	 */
	public final HashSet setFieldIds;
	
	public final int version;
	
	public String accountType;
	
	public int status;
	
	public byte[] transferBytes;
	
	/**
	 * Final and not in FIELD_MAP; written as id 5 only when the set holds 5.
	 */
	public final PendingIntent pendingIntent;
	
	public final AccountTransferStatus transferStatus;
	
	public AccountTransferPayload(final HashSet setFieldIds, final int version, final String accountType, final int status, final byte[] transferBytes, final PendingIntent pendingIntent, final AccountTransferStatus transferStatus) {
		this.setFieldIds = setFieldIds;
		this.version = version;
		this.accountType = accountType;
		this.status = status;
		this.transferBytes = transferBytes;
		this.pendingIntent = pendingIntent;
		this.transferStatus = transferStatus;
	}
	
	@Override
	public final Map getFieldMappings() {
		return AccountTransferPayload.FIELD_MAP;
	}
	
	@Override
	public final Object getFieldValue(final SafeParcelField safeParcelField) {
		// Ids 5 and 6 have no case, so the PendingIntent and the nested status cannot be read here
		// and throw as unknown ids.
		switch (safeParcelField.id) {
			default: {
				throw new IllegalStateException("Unknown SafeParcelable id=" + safeParcelField.id);
			}
			case 4: {
				return this.transferBytes;
			}
			case 3: {
				return this.status;
			}
			case 2: {
				return this.accountType;
			}
			case 1: {
				return this.version;
			}
		}
	}
	
	@Override
	public final boolean isFieldSet(final SafeParcelField safeParcelField) {
		return this.setFieldIds.contains(safeParcelField.id);
	}
	
	@Override
	public final void setDecodedBytesInternal(final SafeParcelField safeParcelField, final String s, final byte[] transferBytes) {
		// Only id 4 takes a byte array; other ids throw before the set changes.
		final int id = safeParcelField.id;
		switch (id) {
			default: {
				throw new IllegalArgumentException(FragmentUtils.concatWithInt("Field with id=", id, " is not known to be an byte array."));
			}
			case 4: {
				this.transferBytes = transferBytes;
				this.setFieldIds.add(id);
			}
		}
	}
	
	@Override
	public final void setIntegerInternal(final SafeParcelField safeParcelField, final String s, final int status) {
		// Only id 3 is an int field; a match replaces status and marks it set.
		final int id = safeParcelField.id;
		switch (id) {
			default: {
				throw new IllegalArgumentException(FragmentUtils.concatWithInt("Field with id=", id, " is not known to be an int."));
			}
			case 3: {
				this.status = status;
				this.setFieldIds.add(id);
			}
		}
	}
	
	@Override
	public final void setStringInternal(final SafeParcelField safeParcelField, final String s, final String accountType) {
		final int id = safeParcelField.id;
		switch (id) {
			default: {
				throw new IllegalArgumentException(String.format("Field with id=%d is not known to be a string.", id));
			}
			case 2: {
				this.accountType = accountType;
				this.setFieldIds.add(id);
			}
		}
	}
	
	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		// The header start returned here is passed back to finishObjectHeader once the last field
		// is written.
		final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		if (this.setFieldIds.contains(1)) {
			TypefaceCompatBase.writeHeader(parcel, 1, 4);
			parcel.writeInt(this.version);
		}
		if (this.setFieldIds.contains(2)) {
			TypefaceCompatBase.writeString(parcel, 2, this.accountType, true);
		}
		if (this.setFieldIds.contains(3)) {
			// Same layout as version: a header for id 3 with size 4, then the int itself.
			final int status = this.status;
			TypefaceCompatBase.writeHeader(parcel, 3, 4);
			parcel.writeInt(status);
		}
		if (this.setFieldIds.contains(4)) {
			TypefaceCompatBase.writeByteArray(parcel, 4, this.transferBytes, true);
		}
		if (this.setFieldIds.contains(5)) {
			TypefaceCompatBase.writeParcelable(parcel, 5, this.pendingIntent, n, true);
		}
		if (this.setFieldIds.contains(6)) {
			TypefaceCompatBase.writeParcelable(parcel, 6, this.transferStatus, n, true);
		}
		TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
	}
	
	static {
		CREATOR = new SharedParcelCreator(13);
		(FIELD_MAP = new HashMap<>()).put("accountType", new SafeParcelField(7, false, 7, false, "accountType", 2, null));
		AccountTransferPayload.FIELD_MAP.put("status", new SafeParcelField(0, false, 0, false, "status", 3, null));
		AccountTransferPayload.FIELD_MAP.put("transferBytes", new SafeParcelField(8, false, 8, false, "transferBytes", 4, null));
	}
}
