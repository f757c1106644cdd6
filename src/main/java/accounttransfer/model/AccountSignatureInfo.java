/*
 * Holds a signature record and writes it to a Parcel field by field. The record is a version, a
 * nested AccountTransferPayload, a signature string, a package name and a source tag. A shared set
 * of field ids records which fields carry a value: the constructor seeds it, the string and
 * concrete-type setters add ids 2 to 4, and writeToParcel emits only the ids found in it.
 * FIELD_MAP names the three fields reachable by name, and getFieldValue and the setters dispatch
 * on the id each SafeParcelField carries.
 */
package accounttransfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzbz;
import com.google.android.material.datepicker.SharedParcelCreator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.util.parcel.TypefaceCompatBase;
import jsonresponse.JsonResponse;
import jsonresponse.SafeParcelField;

public final class AccountSignatureInfo extends zzbz
{
	/**
	 * Keys are external names, so "package" maps to id 4, the packageName field; version and
	 * sourceTag have no entry.
	 */
	public static final HashMap FIELD_MAP;
	
	public static final Parcelable.Creator<AccountSignatureInfo> CREATOR;
	
	/**
	 * writeToParcel skips any id missing here, so a field assigned directly without adding its id
	 * is not written.
	 */
	public final HashSet setFieldIds;
	
	public final int version;
	
	public AccountTransferPayload authenticatorInfo;
	
	public String signature;
	
	public String packageName;
	
	/**
	 * Final and absent from FIELD_MAP and getFieldValue, so it reaches the parcel only as id 5,
	 * and only when the constructor's set already holds 5.
	 */
	public final String sourceTag;
	
	public AccountSignatureInfo(final HashSet setFieldIds, final int version, final AccountTransferPayload authenticatorInfo, final String signature, final String packageName, final String sourceTag) {
		this.setFieldIds = setFieldIds;
		this.version = version;
		this.authenticatorInfo = authenticatorInfo;
		this.signature = signature;
		this.packageName = packageName;
		this.sourceTag = sourceTag;
	}
	
	@Override
	public final void addConcreteTypeInternal(final SafeParcelField safeParcelField, final String s, final JsonResponse authenticatorInfo) {
		final int id = safeParcelField.id;
		switch (id) {
			default: {
				throw new IllegalArgumentException(String.format("Field with id=%d is not a known custom type. Found %s", id, authenticatorInfo.getClass().getCanonicalName()));
			}
			case 2: {
				this.authenticatorInfo = (AccountTransferPayload)authenticatorInfo;
				this.setFieldIds.add(id);
			}
		}
	}
	
	@Override
	public final Map getFieldMappings() {
		return AccountSignatureInfo.FIELD_MAP;
	}
	
	@Override
	public final Object getFieldValue(final SafeParcelField safeParcelField) {
		// Id 5 has no case, so asking for sourceTag throws like an unknown id.
		switch (safeParcelField.id) {
			default: {
				throw new IllegalStateException("Unknown SafeParcelable id=" + safeParcelField.id);
			}
			case 4: {
				return this.packageName;
			}
			case 3: {
				return this.signature;
			}
			case 2: {
				return this.authenticatorInfo;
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
	public final void setStringInternal(final SafeParcelField safeParcelField, final String s, final String signature) {
		final int id = safeParcelField.id;
		// Id 3 leaves the switch without a break, so both 3 and 4 reach the add below, while
		// unknown ids throw before it.
		switch (id) {
			default: {
				throw new IllegalArgumentException(String.format("Field with id=%d is not known to be a string.", id));
			}
			case 4: {
				this.packageName = signature;
				break;
			}
			case 3: {
				this.signature = signature;
			}
		}
		this.setFieldIds.add(id);
	}
	
	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		// The returned value marks where the object header began and must be handed to
		// finishObjectHeader after the last field.
		final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		if (this.setFieldIds.contains(1)) {
			// Header for id 1 with size 4, the byte width of the int written next.
			TypefaceCompatBase.writeHeader(parcel, 1, 4);
			parcel.writeInt(this.version);
		}
		if (this.setFieldIds.contains(2)) {
			TypefaceCompatBase.writeParcelable(parcel, 2, this.authenticatorInfo, n, true);
		}
		if (this.setFieldIds.contains(3)) {
			TypefaceCompatBase.writeString(parcel, 3, this.signature, true);
		}
		if (this.setFieldIds.contains(4)) {
			TypefaceCompatBase.writeString(parcel, 4, this.packageName, true);
		}
		if (this.setFieldIds.contains(5)) {
			TypefaceCompatBase.writeString(parcel, 5, this.sourceTag, true);
		}
		TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
	}
	
	static {
		CREATOR = new SharedParcelCreator(12);
		(FIELD_MAP = new HashMap<>()).put("authenticatorInfo", new SafeParcelField(11, false, 11, false, "authenticatorInfo", 2, AccountTransferPayload.class));
		AccountSignatureInfo.FIELD_MAP.put("signature", new SafeParcelField(7, false, 7, false, "signature", 3, null));
		AccountSignatureInfo.FIELD_MAP.put("package", new SafeParcelField(7, false, 7, false, "package", 4, null));
	}
}
