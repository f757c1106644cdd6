package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * The user verification requirement string that AuthenticatorSelectionCriteria and
 * PublicKeyCredentialRequestOptions are given; read back by TypedParcelCreator type 3.
 */
public enum AttestationConveyance implements Parcelable {
    USER_VERIFICATION_REQUIRED("required"),
    USER_VERIFICATION_PREFERRED("preferred"),
    USER_VERIFICATION_DISCOURAGED("discouraged");

    public static final Parcelable.Creator<AttestationConveyance> CREATOR = new TypedParcelCreator(3);

    public final String value;

    AttestationConveyance(String value) {
        this.value = value;
    }

    /** Matches the string value; any other string, null included, throws. */
    public static AttestationConveyance fromString(String value) throws EncodingException {
        for (AttestationConveyance item : values()) {
            if (item.value.equals(value)) {
                return item;
            }
        }
        throw new EncodingException("AttestationConveyance " + value + " not supported");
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
