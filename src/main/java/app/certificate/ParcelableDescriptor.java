/*
 * Parcelable descriptor holding a name, a strict flag and two numbers, written as four numbered
 * fields inside one object header.
 */
package app.certificate;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.factory.ParcelCreatorFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

public final class ParcelableDescriptor extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableDescriptor> CREATOR = new ParcelCreatorFactory(13);

    public final boolean strict;
    public final String name;
    public final int major;
    public final int minor;

    public ParcelableDescriptor(final int major, final int minor, final String name, final boolean strict) {
        this.strict = strict;
        this.name = name;
        // Each number is mapped through EnumOrdinals.fromCode and lowered by one before storage,
        // so if fromCode returns 3, major holds 2. The stored value, not the argument, is what
        // gets written.
        this.major = enums.EnumOrdinals.fromCode(major) -1;
        this.minor = enums.EnumOrdinals.fromCode(minor) -1;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {

        final int headerStart = TypefaceCompatBase.beginObjectHeader(20293, dest);
        // Field ids here run strict, name, major, minor, and each int-sized field gets a 4-byte
        // header size.
        TypefaceCompatBase.writeHeader(dest, 1, 4);
        dest.writeInt(this.strict ? 1 : 0);
        TypefaceCompatBase.writeString(dest, 2, this.name, false);
        TypefaceCompatBase.writeHeader(dest, 3, 4);
        dest.writeInt(this.major);
        TypefaceCompatBase.writeHeader(dest, 4, 4);
        dest.writeInt(this.minor);
        TypefaceCompatBase.finishObjectHeader(headerStart, dest);
    }
}
