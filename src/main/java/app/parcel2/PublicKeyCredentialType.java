/*
 * Parcelable enum with the single constant PUBLIC_KEY, whose text form is "public-key". fromString
 * matches its input against each constant's toString, so only "public-key" is accepted and any
 * other text raises CredentialTypeException.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import appupdate.util.FragmentUtils;

public enum PublicKeyCredentialType implements Parcelable {
	PUBLIC_KEY;
	public static final Parcelable.Creator<PublicKeyCredentialType> CREATOR = new ParcelCreator(27);

	public static PublicKeyCredentialType fromString(String value) throws CredentialTypeException {
		PublicKeyCredentialType[] types;
		int count = (types = values()).length;
		for (int i = 0;i < count;i++) {
			PublicKeyCredentialType type = types[i];
			// A null value throws NullPointerException here, and "PUBLIC_KEY" fails because the
			// match is made on toString, not on the constant name.
			if (value.equals(type.toString())) {
				return type;
			}
		}
		throw new CredentialTypeException(FragmentUtils.concat("PublicKeyCredentialType ", value, " not supported"));
	}

	public int describeContents() {
		return 0;
	}

	public String toString() { return "public-key"; }

	public void writeToParcel(Parcel parcel, int flags) { parcel.writeString("public-key"); }
}
