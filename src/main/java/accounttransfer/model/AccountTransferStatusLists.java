/*
 * Holds five lists of string ids grouped by transfer state, plus a version, and writes them all to
 * a Parcel. The states are registered, in progress, success, failed and escrowed. FIELD_MAP maps
 * snake-case names to ids 2 to 6, setStringsInternal replaces the list for an id, and
 * getFieldValue returns it by the same id. No set-field tracking is kept: isFieldSet answers true
 * for every field, and writeToParcel writes all six fields each time.
 */
package accounttransfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzbz;
import com.google.android.material.datepicker.SharedParcelCreator;

import java.util.ArrayList;
import java.util.Map;

import app.util.parcel.TypefaceCompatBase;
import MenuItemCaches.HttpHeaders;
import jsonresponse.SafeParcelField;

public final class AccountTransferStatusLists extends zzbz
{
	/**
	 * Built once in the static block with the five list names and handed out as the Map from
	 * getFieldMappings.
	 */
	public static final HttpHeaders FIELD_MAP;
	
	public static final Parcelable.Creator<AccountTransferStatusLists> CREATOR;
	
	public final int version;
	
	public ArrayList registeredIds;
	
	public ArrayList inProgressIds;
	
	public ArrayList successIds;
	
	public ArrayList failedIds;
	
	public ArrayList escrowedIds;
	
	public AccountTransferStatusLists(final int version, final ArrayList registeredIds, final ArrayList inProgressIds, final ArrayList successIds, final ArrayList failedIds, final ArrayList escrowedIds) {
		this.version = version;
		this.registeredIds = registeredIds;
		this.inProgressIds = inProgressIds;
		this.successIds = successIds;
		this.failedIds = failedIds;
		this.escrowedIds = escrowedIds;
	}
	
	@Override
	public final Map getFieldMappings() {
		return AccountTransferStatusLists.FIELD_MAP;
	}
	
	@Override
	public final Object getFieldValue(final SafeParcelField safeParcelField) {
		switch (safeParcelField.id) {
			default: {
				throw new IllegalStateException("Unknown SafeParcelable id=" + safeParcelField.id);
			}
			case 1: {
				return this.version;
			}
			case 2: {
				return this.registeredIds;
			}
			case 3: {
				return this.inProgressIds;
			}
			case 4: {
				return this.successIds;
			}
			case 5: {
				return this.failedIds;
			}
			case 6: {
				return this.escrowedIds;
			}
		}
	}
	
	@Override
	public final boolean isFieldSet(final SafeParcelField safeParcelField) {
		// Every field reports set, whatever its value, including a null list.
		return true;
	}
	
	@Override
	public final void setStringsInternal(final SafeParcelField safeParcelField, final String s, final ArrayList registeredIds) {
		final int id = safeParcelField.id;
		switch (id) {
			default: {
				throw new IllegalArgumentException(String.format("Field with id=%d is not known to be a string list.", id));
			}
			case 6: {
				this.escrowedIds = registeredIds;
				break;
			}
			case 5: {
				this.failedIds = registeredIds;
				break;
			}
			case 4: {
				this.successIds = registeredIds;
				break;
			}
			case 3: {
				this.inProgressIds = registeredIds;
				break;
			}
			case 2: {
				this.registeredIds = registeredIds;
			}
		}
	}
	
	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		// The header start returned here must be passed to finishObjectHeader after the sixth
		// field.
		final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		TypefaceCompatBase.writeHeader(parcel, 1, 4);
		parcel.writeInt(this.version);
		// The lists are written unconditionally in id order from 2 to 6.
		TypefaceCompatBase.writeStringList(parcel, 2, this.registeredIds);
		TypefaceCompatBase.writeStringList(parcel, 3, this.inProgressIds);
		TypefaceCompatBase.writeStringList(parcel, 4, this.successIds);
		TypefaceCompatBase.writeStringList(parcel, 5, this.failedIds);
		TypefaceCompatBase.writeStringList(parcel, 6, this.escrowedIds);
		TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
	}
	
	static {
		CREATOR = new SharedParcelCreator(11);
		(FIELD_MAP = new HttpHeaders(0)).put("registered", SafeParcelField.createField(2, "registered"));
		AccountTransferStatusLists.FIELD_MAP.put("in_progress", SafeParcelField.createField(3, "in_progress"));
		AccountTransferStatusLists.FIELD_MAP.put("success", SafeParcelField.createField(4, "success"));
		AccountTransferStatusLists.FIELD_MAP.put("failed", SafeParcelField.createField(5, "failed"));
		AccountTransferStatusLists.FIELD_MAP.put("escrowed", SafeParcelField.createField(6, "escrowed"));
	}
}
