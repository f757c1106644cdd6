/*
 * Holds one immutable record of a change to a named account and writes it into a Parcel. Equality,
 * hashing and the text form all read the same final fields set once by the constructor.
 * writeToParcel numbers the fields 1 to 6 in constructor order, and CREATOR is a ParcelCreator
 * built with 24.
 */
package auth.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;

import app.util.parcel.TypefaceCompatBase;

import app.parcel4.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AccountChangeEvent extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<AccountChangeEvent> CREATOR = new ParcelCreator(24);
    public final int version;
    public final long timestamp;
    public final String accountName;
    public final int changeType;
    public final int eventIndex;
    public final String changeData;

    public AccountChangeEvent(final int version, final long timestamp, final String accountName, final int changeType, final int eventIndex, final String changeData) {
        this.version = version;
        this.timestamp = timestamp;
        // accountName must not be null, because checkNotNull throws here; changeData has no such
        // check and may be null.
        Preconditions.checkNotNull(accountName);
        this.accountName = accountName;
        this.changeType = changeType;
        this.eventIndex = eventIndex;
        this.changeData = changeData;
    }

    @Override
    public final boolean equals(final Object o) {
        // A null argument fails instanceof, so equals(null) returns false before the identity
        // check runs.
        if (!(o instanceof AccountChangeEvent)) {
            return false;
        }
        if (o == this) {
            return true;
        }
        final AccountChangeEvent accountChangeEvent = (AccountChangeEvent)o;
        final int version = this.version;
        final int version2 = accountChangeEvent.version;
        // All six fields must match; Objects.equal treats two null changeData values as equal.
        return version == version2 && this.timestamp == accountChangeEvent.timestamp && com.google.android.gms.common.internal.Objects.equal(this.accountName, accountChangeEvent.accountName) && this.changeType == accountChangeEvent.changeType && this.eventIndex == accountChangeEvent.eventIndex && com.google.android.gms.common.internal.Objects.equal(this.changeData, accountChangeEvent.changeData);
    }

    @Override
    public final int hashCode() {
        final Integer version = this.version;
        final Long timestamp = this.timestamp;
        final Integer changeType = this.changeType;
        final Integer eventIndex = this.eventIndex;
        final String changeData = this.changeData;
        // Hashes the same six fields that equals compares, so equal events always give equal
        // hashes; the primitives are boxed to fit the Object array.
        return Arrays.hashCode(new Object[] { version, timestamp, this.accountName, changeType, eventIndex, changeData });
    }

    @Override
    public final String toString() {
        final int changeType = this.changeType;
        String str = null;
        Label_0107: {
            // Maps changeType to a label: 1 is ADDED, 2 REMOVED, 3 RENAMED_FROM, 4 RENAMED_TO, and
            // any other value, such as 0 or 5, gives UNKNOWN.
            if (changeType != 1) {
                if (changeType != 2) {
                    if (changeType != 3) {
                        if (changeType != 4) {
                            str = "UNKNOWN";
                            break Label_0107;
                        }
                        str = "RENAMED_TO";
                        break Label_0107;
                    }
                    else {
                        str = "RENAMED_FROM";
                    }
                }
                else {
                    str = "REMOVED";
                }
            }
            else {
                str = "ADDED";
            }
        }
        final String accountName = this.accountName;
        final String changeData = this.changeData;
        // version and timestamp are left out of the text, and a null changeData is appended as
        // "null".
        final StringBuilder sb = new StringBuilder("AccountChangeEvent {accountName = ");
        sb.append(accountName);
        sb.append(", changeType = ");
        sb.append(str);
        sb.append(", changeData = ");
        sb.append(changeData);
        sb.append(", eventIndex = ");
        sb.append(this.eventIndex);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The returned value is handed to finishObjectHeader at the end, so every field write has
        // to stay between these two calls.
        final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        // The size passed with each header matches the value written after it: 4 for each int and
        // 8 for the long timestamp.
        TypefaceCompatBase.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        TypefaceCompatBase.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.timestamp);
        TypefaceCompatBase.writeString(parcel, 3, this.accountName, false);
        TypefaceCompatBase.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.changeType);
        TypefaceCompatBase.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.eventIndex);
        TypefaceCompatBase.writeString(parcel, 6, this.changeData, false);
        TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
    }
}
