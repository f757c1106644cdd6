package app.parcel3;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.TypedParcelCreator;

/**
 * A U2F protocol version, sent as its string value (TypedParcelCreator type 27 reads it back with
 * fromString).
 */
public enum ProtocolVersion implements Parcelable {
    UNKNOWN("UNKNOWN"),
    V1("U2F_V1"),
    V2("U2F_V2");

    public static final Parcelable.Creator<ProtocolVersion> CREATOR = new TypedParcelCreator(27);

    public final String value;

    ProtocolVersion(String value) {
        this.value = value;
    }

    /** A null string means UNKNOWN; any other unmatched string throws. */
    public static ProtocolVersion fromString(String value) throws UnknownProtocolException {
        if (value == null) {
            return UNKNOWN;
        }
        for (ProtocolVersion version : values()) {
            if (value.equals(version.value)) {
                return version;
            }
        }
        throw new UnknownProtocolException("Protocol version " + value + " not supported");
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
