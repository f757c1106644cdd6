/*
 * Describes a named feature with a version, compares and hashes instances by name and resolved
 * version, and writes them into a Parcel as a safe-parcelable object. getVersion is the single
 * place that resolves the version: a version of -1 falls back to fallbackVersion, and equals,
 * hashCode, toString and writeToParcel all go through it.
 */
package app.certificate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.parcel.factory.ParcelCreatorFactory;
import app.util.parcel.TypefaceCompatBase;

import java.util.Arrays;

/**
 * Feature data class.
 */
public final class Feature
    extends AbstractSafeParcelable {

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
        // With this fallback of -1, a version of -1 still resolves to -1 in getVersion.
        this.fallbackVersion = -1;
    }
    public static final Parcelable.Creator<Feature> CREATOR
        = new ParcelCreatorFactory(11);
    public final String name;
    public final long version;
    public final int fallbackVersion;

    public Feature(String name, long version, int fallbackVersion) {
        this.name = name;
        this.fallbackVersion = fallbackVersion;
        this.version = version;
    }

    public final long getVersion() {
        // Example: version -1 with fallbackVersion 5 resolves to 5, so Feature("x", -1, 5) equals
        // Feature("x", 5).
        return version == -1L ? (long) fallbackVersion : version;
    }

    public final boolean equals(Object other) {
        if (other instanceof Feature) {
            Feature otherFeature = (Feature) other;
            return (name != null && name.equals(otherFeature.name) || name == null && otherFeature.name == null) && this.getVersion() == otherFeature.getVersion();
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Hashes the resolved version rather than the raw field, so features that are equal under
        // equals share a hash.
        return Arrays.hashCode(new Object[]{this.name, this.getVersion()});
    }

    public final String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("name", this.name);
        helper.add("version", this.getVersion());
        return helper.toString();
    }

    public final void writeToParcel(Parcel dest, int flags) {
        int header = TypefaceCompatBase.beginObjectHeader(20293, dest);
        TypefaceCompatBase.writeString(dest, 1, this.name, false);
        TypefaceCompatBase.writeHeader(dest, 2, 4);
        dest.writeInt(this.fallbackVersion);
        // The resolved version is written, not the raw field, so a version of -1 goes out as the
        // fallback value.
        long versionValue = this.getVersion();
        TypefaceCompatBase.writeHeader(dest, 3, 8);
        dest.writeLong(versionValue);
        TypefaceCompatBase.finishObjectHeader(header, dest);
    }
}
