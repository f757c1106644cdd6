package app.parcel3;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.TypedParcelCreator;

/**
 * The kind of a ChannelIdentifier: no value, a string value, or an object value kept in extra.
 * Sent as its code (TypedParcelCreator type 24 reads it back with ChannelIdentifier.findValueType).
 */
public enum ChannelIdValueType implements Parcelable {
    ABSENT(0),
    STRING(1),
    OBJECT(2);

    public static final Parcelable.Creator<ChannelIdValueType> CREATOR = new TypedParcelCreator(24);

    public final int code;

    ChannelIdValueType(int code) {
        this.code = code;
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
