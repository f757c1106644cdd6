/*
 * Immutable safe-parcelable that bundles the options of a credential request: a required challenge
 * and rpId, plus an optional timeout, allow list, version, selection, attestation preference,
 * extensions and expiry. The constructor turns the attestation preference text into an
 * AttestationConveyance, and writeToParcel turns it back into its value string, so these two steps
 * must stay consistent. Equality compares the challenge by content, the allow list ignoring order
 * and repeats, and every other field with Objects.equal, and hashCode follows each of those
 * choices. The fields are written under ids 2 to 10.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class PublicKeyCredentialRequestOptions extends SixIntParcel {
	public final byte[] challenge;
	public final Double timeoutSeconds;
	public final String rpId;
	public final ArrayList allowList;
	public final Integer version;
	public final CredentialProperty selection;
	public final AttestationConveyance attestationPreference;
	public final CredentialCreationOptions extensions;
	public final Long expiry;
	public static final Parcelable.Creator<PublicKeyCredentialRequestOptions> CREATOR = new ParcelCreator(25);

	public PublicKeyCredentialRequestOptions(byte[] challenge, Double timeoutSeconds, String rpId, ArrayList allowList, Integer version, CredentialProperty selection, String attestationPreference, CredentialCreationOptions extensions, Long expiry) {
		super();
		// Only challenge and rpId are null-checked; every other argument may be null and is then
		// written or compared as absent.
		com.google.android.gms.common.internal.Preconditions.checkNotNull(challenge);
		this.challenge = challenge;
		this.timeoutSeconds = timeoutSeconds;
		com.google.android.gms.common.internal.Preconditions.checkNotNull(rpId);
		this.rpId = rpId;
		this.allowList = allowList;
		this.version = version;
		this.selection = selection;
		this.expiry = expiry;
		// the attestation preference arrives in its string form
		if (attestationPreference != null) try {
			this.attestationPreference = AttestationConveyance.fromString(attestationPreference);
		} catch (EncodingException e) {
			// An unrecognised preference string becomes an IllegalArgumentException whose cause is
			// the EncodingException.
			throw new IllegalArgumentException(e);
		}
		else {this.attestationPreference = null;}
		this.extensions = extensions;
	}

	public final boolean equals(Object object) {
		if (!(object instanceof PublicKeyCredentialRequestOptions)) return false;

		PublicKeyCredentialRequestOptions other = (PublicKeyCredentialRequestOptions) object;
		byte[] otherChallenge;
		// Arrays.equals compares the challenge bytes by content, so two separate arrays holding
		// the same bytes count as equal.
		if (Arrays.equals(this.challenge, (otherChallenge = other.challenge))) {
			if (com.google.android.gms.common.internal.Objects.equal(this.timeoutSeconds, other.timeoutSeconds)) {
				if (com.google.android.gms.common.internal.Objects.equal(this.rpId, other.rpId)) {
					List list = other.allowList;
					// Same rule as CredentialDescriptorList: both lists are null, or each contains
					// all elements of the other, so [a, b, b] matches [b, a].
					if ((this.allowList == null && list == null) || (this.allowList != null && list != null && this.allowList.containsAll(list) && other.allowList.containsAll(this.allowList))) {
						if (com.google.android.gms.common.internal.Objects.equal(this.version, other.version)) {
							if (com.google.android.gms.common.internal.Objects.equal(this.selection, other.selection)) {
								if (com.google.android.gms.common.internal.Objects.equal(this.attestationPreference, other.attestationPreference)) {
									if (com.google.android.gms.common.internal.Objects.equal(this.extensions, other.extensions)) {
										if (com.google.android.gms.common.internal.Objects.equal(this.expiry, other.expiry)) {
											return true;
										}
									}
								}
							}
						}
					}
				}
			}
		}

		return false;
	}

	public final int hashCode() {
		// The challenge is hashed by content and the allow list through a HashSet copy, which
		// matches how equals treats those two fields.
		return Arrays.hashCode(new Object[]{Arrays.hashCode(this.challenge), this.timeoutSeconds, this.rpId, this.allowList == null ? null : new HashSet(this.allowList), this.version, this.selection, this.attestationPreference, this.extensions, this.expiry});
	}

	public final void writeToParcel(Parcel parcel, int flags) {
		int header = TypefaceCompatBase.beginObjectHeader(20293, parcel);
		TypefaceCompatBase.writeByteArray(parcel, 2, this.challenge, false);
		// timeoutSeconds, version and expiry are boxed values and go through the object writers
		// for Double, Integer and Long.
		TypefaceCompatBase.writeDoubleObject(parcel, 3, this.timeoutSeconds);
		TypefaceCompatBase.writeString(parcel, 4, this.rpId, false);
		TypefaceCompatBase.writeParcelableList(parcel, 5, this.allowList, false);
		TypefaceCompatBase.writeIntegerObject(parcel, 6, this.version);
		TypefaceCompatBase.writeParcelable(parcel, 7, this.selection, flags, false);
		// Writes the enum back as its value string, or null when no preference was given, giving
		// the same string form that the constructor parses.
		TypefaceCompatBase.writeString(parcel, 8, this.attestationPreference == null ? null : this.attestationPreference.value, false);
		TypefaceCompatBase.writeParcelable(parcel, 9, this.extensions, flags, false);
		TypefaceCompatBase.writeLongObject(parcel, 10, this.expiry);
		TypefaceCompatBase.finishObjectHeader(header, parcel);
	}
}
