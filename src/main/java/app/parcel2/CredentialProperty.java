/*
 * Immutable safe-parcelable that pairs an AuthenticatorAttachment2, parsed from a required string,
 * with an optional string value. The constructor converts the attachment text and turns an
 * InvalidValueException into an IllegalArgumentException. writeToParcel stores the attachment back
 * as text through its value field under id 2, with the value under id 3. Equality compares both
 * fields with zzao.zza, and hashing uses the same pair.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.parcel.TypefaceCompatBase;

import com.google.android.gms.internal.fido.zzao;

import java.util.Arrays;

public final class CredentialProperty extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
	public final String value;
	public final AuthenticatorAttachment2 attachment;
	public static final Parcelable.Creator<CredentialProperty> CREATOR = new TypedParcelCreator(1);

	static {
		// Constructs instances with the texts "supported" and "not-supported" during class
		// initialisation, so a failure to parse either text surfaces when the class first loads.
		new CredentialProperty("supported", null);
		new CredentialProperty("not-supported", null);
	}

	public CredentialProperty(String attachment, String value) {
		super();
		com.google.android.gms.common.internal.Preconditions.checkNotNull(attachment);
		{
			try {
				this.attachment = AuthenticatorAttachment2.fromString(attachment);
			} catch (InvalidValueException e) {
				// Wrapping keeps the constructor free of checked exceptions and keeps the parse
				// failure as the cause.
				throw new IllegalArgumentException(e);
			}
		}
		this.value = value;
	}

	public final boolean equals(Object object) {
		if (!(object instanceof CredentialProperty)) return false;
		CredentialProperty other;
		AuthenticatorAttachment2 otherAttachment;
		if (zzao.zza(this.attachment, (otherAttachment = (other = (CredentialProperty) object).attachment))) {
			if (zzao.zza(this.value, other.value)) {
				return true;
			}
		}

		return false;
	}

	public final int hashCode() { return Arrays.hashCode(new Object[]{this.attachment, this.value}); }


	public final void writeToParcel(Parcel parcel, int flags) {
		final int header = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		TypefaceCompatBase.writeString(parcel, 2, this.attachment.value, false);
		TypefaceCompatBase.writeString(parcel, 3, this.value, false);
		TypefaceCompatBase.finishObjectHeader(header, parcel);
	}
}
