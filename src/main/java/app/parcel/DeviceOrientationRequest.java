/*
 * Holds one validated orientation reading and serializes it into a Parcel. The constructor rejects
 * bad input, then stores the fields and forces flag bits 0x04, 0x08 and 0x10 on. The caller's
 * flags alone decide bits 0x20 and 0x40, and these gate which optional fields count in equals,
 * hashCode and toString. deviceHeadingDegrees only takes part in equality when 0x20 is set, and
 * conservativeHeadingErrorDegrees only when 0x40 is set. writeToParcel writes every field under
 * its own field number inside one object header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

import java.util.Arrays;

// A "device attitude" reading. Requires
// an N == 4 attitude array without NaNs;
// headingDegrees is a [0, 360) angle measurement in degrees;
// headingErrorDegrees and conservativeHeadingErrorDegrees lie in [0, 180] degrees;
// elapsedRealtimeNs must not be negative.
public final class DeviceOrientationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeviceOrientationRequest> CREATOR = new ParcelCreator(11);
    public final float[] attitude;
    public final float headingDegrees;
    public final float headingErrorDegrees;
    public final float deviceHeadingDegrees;
    public final float conservativeHeadingErrorDegrees;
    public final long elapsedRealtimeNs;
    public final byte flags;

    public DeviceOrientationRequest(final float[] attitude, final float headingDegrees, final float headingErrorDegrees, final long elapsedRealtimeNs, final byte flags, final float deviceHeadingDegrees, final float conservativeHeadingErrorDegrees) {
        // The length check runs before the NaN check, so the index reads on the next line never go
        // out of bounds. A null array fails here too, not with a NullPointerException.
        Preconditions.checkArgument(attitude != null && attitude.length == 4, "Input attitude array should be of length 4.");
        Preconditions.checkArgument(!Float.isNaN(attitude[0]) && !Float.isNaN(attitude[1]) && !Float.isNaN(attitude[2]) && !Float.isNaN(attitude[3]), "Input attitude cannot contain NaNs.");
        // The comparisons also reject NaN, because every comparison with NaN is false.
        // deviceHeadingDegrees has no check at all.
        Preconditions.checkArgument(headingDegrees >= 0.0f && headingDegrees < 360.0f);
        Preconditions.checkArgument(headingErrorDegrees >= 0.0f && headingErrorDegrees <= 180.0f);
        Preconditions.checkArgument(conservativeHeadingErrorDegrees >= 0.0f && conservativeHeadingErrorDegrees <= 180.0f);
        Preconditions.checkArgument(elapsedRealtimeNs >= 0L);
        // The caller's array is stored by reference, so later changes the caller makes to it show
        // through this object.
        this.attitude = attitude;
        this.headingDegrees = headingDegrees;
        this.headingErrorDegrees = headingErrorDegrees;
        this.deviceHeadingDegrees = deviceHeadingDegrees;
        this.conservativeHeadingErrorDegrees = conservativeHeadingErrorDegrees;
        this.elapsedRealtimeNs = elapsedRealtimeNs;
        // Example: an input of 0x20 gives 0x3C. Bits 0x20 and 0x40 are left as given, and the
        // equality and hash logic depends on them.
        this.flags = (byte)(4 | (flags | 0x10) | 8);
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceOrientationRequest)) {
            return false;
        }
        DeviceOrientationRequest deviceOrientationRequest = (DeviceOrientationRequest)o;
        boolean b;
        // b and b2 record whether each side has the 0x20 bit set.
        if ((this.flags & 0x20) != 0x0) {
            b = true;
        }
        else {
            b = false;
        }
        boolean b2;
        if ((deviceOrientationRequest.flags & 0x20) != 0x0) {
            b2 = true;
        }
        else {
            b2 = false;
        }
        int n;
        // n is 1 when both sides agree on bit 0x20 and, if it is set, their deviceHeadingDegrees
        // match. Example: both lack 0x20 and the headings are 10 and 20, which still gives 1.
        if (b == b2 && ((this.flags & 0x20) == 0x0 || Float.compare(this.deviceHeadingDegrees, deviceOrientationRequest.deviceHeadingDegrees) == 0)) {
            n = 1;
        }
        else {
            n = 0;
        }
        boolean b3;
        if ((this.flags & 0x40) != 0x0) {
            b3 = true;
        }
        else {
            b3 = false;
        }
        boolean b4;
        if ((deviceOrientationRequest.flags & 0x40) != 0x0) {
            b4 = true;
        }
        else {
            b4 = false;
        }
        int n2;
        // This is the same gate for conservativeHeadingErrorDegrees under bit 0x40. Both optional
        // checks must pass before the mandatory fields are compared.
        if (b3 == b4 && ((this.flags & 0x40) == 0x0 || Float.compare(this.conservativeHeadingErrorDegrees, deviceOrientationRequest.conservativeHeadingErrorDegrees) == 0)) {
            n2 = 1;
        }
        else {
            n2 = 0;
        }
        // Float.compare and Arrays.equals treat 0.0 and -0.0 as different values. Both pass the
        // range checks, so two readings that differ only in that sign are not equal.
        return Float.compare(this.headingDegrees, deviceOrientationRequest.headingDegrees) == 0 && Float.compare(this.headingErrorDegrees, deviceOrientationRequest.headingErrorDegrees) == 0 && n != 0 && n2 != 0 && this.elapsedRealtimeNs == deviceOrientationRequest.elapsedRealtimeNs && Arrays.equals(this.attitude, deviceOrientationRequest.attitude);
    }

    public final int hashCode() {
        final Float headingDegrees = this.headingDegrees;
        final Float headingErrorDegrees = this.headingErrorDegrees;
        // The value counts toward the hash only when 0x40 is set, which matches equals. Otherwise
        // 0.0 stands in so that unequal hidden values hash alike.
        final Float conservativeHeadingErrorDegrees = (this.flags & 0x40) != 0x0 ? this.conservativeHeadingErrorDegrees : 0.0f;
        final Long elapsedRealtimeNs = this.elapsedRealtimeNs;
        // Only bits 0x20 and 0x40 are hashed, and equals makes both sides agree on those bits.
        // deviceHeadingDegrees is left out, which still keeps equal objects hashing equal.
        return Arrays.hashCode(new Object[] { headingDegrees, headingErrorDegrees, conservativeHeadingErrorDegrees, elapsedRealtimeNs, Arrays.hashCode(this.attitude), this.flags & 0x60 });
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DeviceOrientation[attitude=");
        sb.append(Arrays.toString(this.attitude));
        sb.append(", headingDegrees=");
        sb.append(this.headingDegrees);
        sb.append(", headingErrorDegrees=");
        sb.append(this.headingErrorDegrees);
        // deviceHeadingDegrees and flags never appear in the string.
        if ((this.flags & 0x40) != 0x0) {
            sb.append(", conservativeHeadingErrorDegrees=");
            sb.append(this.conservativeHeadingErrorDegrees);
        }
        sb.append(", elapsedRealtimeNs=");
        sb.append(this.elapsedRealtimeNs);
        sb.append(']');
        return sb.toString();
    }

    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        // The array is cloned before writing, so the stored array is never handed to the parcel.
        final float[] attitude = this.attitude.clone();
        final int beginObjectHeader2 = TypefaceCompatBase.beginObjectHeader(1, parcel);
        parcel.writeFloatArray(attitude);
        TypefaceCompatBase.finishObjectHeader(beginObjectHeader2, parcel);
        // Each writeHeader call pairs a field number with the byte width of the value written
        // right after it: 4 for float and int, 8 for long.
        TypefaceCompatBase.writeHeader(parcel, 4, 4);
        parcel.writeFloat(this.headingDegrees);
        TypefaceCompatBase.writeHeader(parcel, 5, 4);
        parcel.writeFloat(this.headingErrorDegrees);
        TypefaceCompatBase.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.elapsedRealtimeNs);
        TypefaceCompatBase.writeHeader(parcel, 7, 4);
        // The byte is widened to int with sign extension, so a value with bit 0x80 set is written
        // as a negative int.
        parcel.writeInt((int)this.flags);
        TypefaceCompatBase.writeHeader(parcel, 8, 4);
        parcel.writeFloat(this.deviceHeadingDegrees);
        TypefaceCompatBase.writeHeader(parcel, 9, 4);
        parcel.writeFloat(this.conservativeHeadingErrorDegrees);
        // This closes the header opened at the start, so every field write must happen between the
        // two calls.
        TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
    }
}
