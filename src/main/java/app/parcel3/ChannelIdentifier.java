/*
 * Models a channel identifier as a value type plus two strings, where the type decides which
 * string matters. The one-string constructor fixes the type to STRING. The three-argument
 * constructor looks the type up by int code through findValueType and rethrows an unknown code as
 * IllegalArgumentException. equals and hashCode branch on the type's ordinal, and the parcel holds
 * the type code and both strings as fields 2 to 4.
 */
package app.parcel3;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.TypedParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;
import appupdate.util.FragmentUtils;

public final class ChannelIdentifier extends AbstractSafeParcelable {

    public final static Parcelable.Creator<ChannelIdentifier> CREATOR;

    static {
        CREATOR = new TypedParcelCreator(25);
        new ChannelIdentifier("unavailable");
        new ChannelIdentifier("unused");
    }

    public final ChannelIdValueType valueType;

    public final String extra;

    public final String stringValue;

    /**
     * For this form extra stays null and only stringValue carries data.
     */
    public ChannelIdentifier(String str) {
        this.stringValue = str;
        this.valueType = ChannelIdValueType.STRING;
        this.extra = null;
    }

    /**
     * Scans all ChannelIdValueType values in order and returns the first whose code equals i; if
     * none matches, it throws with i named in the message.
     */
    public static ChannelIdValueType findValueType(int i) throws UnsupportedValueException {
        for (ChannelIdValueType channelIdValueType : ChannelIdValueType.values()) {
            if (i == channelIdValueType.code) {
                return channelIdValueType;
            }
        }
        throw new UnsupportedValueException(FragmentUtils.concatWithInt("ChannelIdValueType ", i, " not supported"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ChannelIdentifier)) {
            return false;
        } else {
            ChannelIdentifier channelIdentifier = (ChannelIdentifier)obj;
            if (!this.valueType.equals(channelIdentifier.valueType)) {
                return false;}
            // ordinal 0 carries no value, 1 compares stringValue, 2 compares extra
            int i = this.valueType.ordinal();
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        return false;}
                    return this.extra.equals(channelIdentifier.extra);}
                return this.stringValue.equals(channelIdentifier.stringValue);}
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The base is the type's hash plus 31. Ordinal 1 returns stringValue.hashCode() + base *
        // 31, ordinal 2 does the same with extra, and any other ordinal returns the base,
        // mirroring the branches in equals.
        int i = this.valueType.hashCode() + 31;
        int i2 = this.valueType.ordinal();
        if (i2 != 1) {
            if (i2 != 2) {
                return i;}
            return this.extra.hashCode() + i * 31;}
        return this.stringValue.hashCode() + i * 31;
    }

    @Override
    public final void writeToParcel(Parcel dest, int n) {
        int save = TypefaceCompatBase.beginObjectHeader(20293, dest);

        TypefaceCompatBase.writeHeader(dest, 2, 4);
        // The type is stored by its int code, the form that findValueType maps back.
        dest.writeInt(this.valueType.code);

        TypefaceCompatBase.writeString(dest, 3, this.stringValue, false);
        TypefaceCompatBase.writeString(dest, 4, this.extra, false);
        TypefaceCompatBase.finishObjectHeader(save, dest);
    }

    public ChannelIdentifier(String stringValue, int valueTypeCode, String extra) {
        try {
            // The checked exception from findValueType is rethrown unchecked, so an unknown code
            // fails at construction and callers need no throws clause.
            this.valueType = ChannelIdentifier.findValueType(valueTypeCode);
            this.stringValue = stringValue;
            this.extra = extra;
        } catch (UnsupportedValueException exception) {
            throw new IllegalArgumentException(exception);
        }
    }
}
