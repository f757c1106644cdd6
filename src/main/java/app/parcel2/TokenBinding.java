package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * The attestation conveyance string of PublicKeyCredentialCreationOptions (its field 11); read
 * back by TypedParcelCreator type 5.
 */
public enum TokenBinding implements Parcelable {
    NONE("none"),
    INDIRECT("indirect"),
    DIRECT("direct");

    public static final Parcelable.Creator<TokenBinding> CREATOR = new TypedParcelCreator(5);

    public final String value;

    TokenBinding(String value) {
        this.value = value;
    }

    /** Matches the string value; any other string, null included, throws. */
    public static TokenBinding fromString(String value) throws EncodeException {
        for (TokenBinding item : values()) {
            if (item.value.equals(value)) {
                return item;
            }
        }
        throw new EncodeException("TokenBinding " + value + " not supported");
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
