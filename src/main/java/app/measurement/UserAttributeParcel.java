/*
 * Holds one user attribute as a name, timestamp, origin and type number, with its value in one of
 * three nullable slots: long, double or string. getValue returns the first non-null slot in that
 * order. The eight-argument constructor rebuilds an attribute from individual fields, while the
 * others pick the slot from the value's runtime class and set type 2. writeToParcel hands the work
 * to ParcelCreator.writeUserAttributeParcel.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

import app.parcel3.ParcelCreator;

public class UserAttributeParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new ParcelCreator(26);
    public final int type;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    public UserAttributeParcel(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String str, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Type 1 carries its decimal value as a float
        if (type == 1) {
            if (floatValue != null) {
                // The float widens exactly, so 0.1f becomes 0.10000000149011612, not 0.1.
                doubleValue = floatValue.doubleValue();
            } else {
                // For type 1 the doubleValue argument is ignored, and a null float gives a null
                // double.
                doubleValue = null;
            }
        }
        this.doubleValue = doubleValue;
        this.stringValue = stringValue;
        this.origin = str;
    }

    /**
     * The eight-argument constructor does not check the slots against each other. If longValue and
     * stringValue are both set, the long wins.
     */
    public final Object getValue() {
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d = this.doubleValue;
        if (d != null) {
            return d;
        }
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelCreator.writeUserAttributeParcel(this, parcel);
    }

    public UserAttributeParcel(long timestamp, Object value, String name, String origin) {
        Preconditions.checkNotEmpty(name);
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        // Only null, Long, String or Double are accepted. An Integer or Float such as 5 or 5f
        // throws, so whole numbers must be boxed as Long.
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    public UserAttributeParcel(ConditionalProperty conditionalProperty) {
        this(conditionalProperty.creationTime, conditionalProperty.value, conditionalProperty.name, conditionalProperty.origin);
    }
}
