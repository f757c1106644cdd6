/*
 * Three resident-key requirement levels, each tied to its WebAuthn string. That string is what
 * toString returns, what fromString matches and what writeToParcel writes, so it alone identifies
 * a constant outside the process.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * A WebAuthn resident key requirement string; read back by the default type of
 * app.parcel.ParcelCreator.
 */
public enum ResidentKeyRequirement implements Parcelable {
    RESIDENT_KEY_DISCOURAGED("discouraged"),
    RESIDENT_KEY_PREFERRED("preferred"),
    RESIDENT_KEY_REQUIRED("required");

    public static final Parcelable.Creator<ResidentKeyRequirement> CREATOR = new ParcelCreator(29);

    public final String value;

    ResidentKeyRequirement(String value) {
        this.value = value;
    }

    /** Matches the string value; any other string, null included, throws. */
    public static ResidentKeyRequirement fromString(String value) throws ProtocolException {
        // Calling equals on item.value rather than on the argument keeps a null argument from
        // raising NullPointerException, so it falls through to the ProtocolException instead.
        for (ResidentKeyRequirement item : values()) {
            if (item.value.equals(value)) {
                return item;
            }
        }
        throw new ProtocolException("ResidentKeyRequirement " + value + " not supported");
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
        // Only the string is written, not the ordinal, so reordering the constants leaves the
        // parcel form unchanged.
        dest.writeString(this.value);
    }
}
