package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * Where an authenticator is attached, as a WebAuthn attachment string; read back by
 * app.parcel.ParcelCreator type 14.
 */
public enum AuthenticatorAttachment implements Parcelable {
    PLATFORM("platform"),
    CROSS_PLATFORM("cross-platform");

    public static final Parcelable.Creator<AuthenticatorAttachment> CREATOR = new ParcelCreator(14);

    public final String value;

    AuthenticatorAttachment(String value) {
        this.value = value;
    }

    /** Matches the string value; any other string, null included, throws. */
    public static AuthenticatorAttachment fromString(String value) throws DecodeException {
        for (AuthenticatorAttachment item : values()) {
            if (item.value.equals(value)) {
                return item;
            }
        }
        throw new DecodeException("AuthenticatorAttachment " + value + " not supported");
    }

    @Override
    public final String toString() {
        return this.value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
    }
}
