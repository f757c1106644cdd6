package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * The status string a CredentialProperty carries (WebAuthn token binding status); read back by
 * TypedParcelCreator type 0.
 */
public enum AuthenticatorAttachment2 implements Parcelable {
    PRESENT("present"),
    SUPPORTED("supported"),
    NOT_SUPPORTED("not-supported");

    public static final Parcelable.Creator<AuthenticatorAttachment2> CREATOR = new TypedParcelCreator(0);

    public final String value;

    AuthenticatorAttachment2(String value) {
        this.value = value;
    }

    /** Matches the string value; any other string, null included, throws. */
    public static AuthenticatorAttachment2 fromString(String value) throws InvalidValueException {
        for (AuthenticatorAttachment2 item : values()) {
            if (item.value.equals(value)) {
                return item;
            }
        }
        throw new InvalidValueException("AuthenticatorAttachment2 " + value + " not supported");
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
