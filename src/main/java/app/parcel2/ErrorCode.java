package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An authenticator error, sent as its numeric code (the legacy DOMException codes); read back by
 * TypedParcelCreator type 22.
 */
public enum ErrorCode implements Parcelable {
    NOT_SUPPORTED_ERR(9),
    INVALID_STATE_ERR(11),
    SECURITY_ERR(18),
    NETWORK_ERR(19),
    ABORT_ERR(20),
    TIMEOUT_ERR(23),
    ENCODING_ERR(27),
    UNKNOWN_ERR(28),
    CONSTRAINT_ERR(29),
    DATA_ERR(30),
    NOT_ALLOWED_ERR(35);

    public static final Parcelable.Creator<ErrorCode> CREATOR = new TypedParcelCreator(22);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    /** The constant with this code; any other code throws. */
    public static ErrorCode fromCode(int code) throws InvalidDataException {
        for (ErrorCode item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        throw new InvalidDataException("Error code " + code + " is not supported");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
    }
}
