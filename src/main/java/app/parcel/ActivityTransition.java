/*
 * Value type pairing an activity type with a transition type. equals and hashCode both use exactly
 * these two ints, and writeToParcel writes them as fields 1 and 2 between beginObjectHeader and
 * finishObjectHeader.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.Arrays;

import app.util.parcel.TypefaceCompatBase;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ActivityTransition extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ActivityTransition> CREATOR = new ParcelCreator(8);
    public final int activityType;
    public final int transitionType;

    public ActivityTransition(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActivityTransition)) {
            return false;
        }
        // Two instances are equal only when both ints match; any object that is not an
        // ActivityTransition, null included, is unequal.
        if (this.activityType == ((ActivityTransition) object).activityType && this.transitionType == ((ActivityTransition) object).transitionType) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.activityType), Integer.valueOf(this.transitionType)});
    }

    public final String toString() {
        int activityType = this.activityType;
        int transitionType = this.transitionType;
        // Example: activityType 3 and transitionType 1 give "ActivityTransition [mActivityType=3,
        // mTransitionType=1]". The computed capacity is only a starting size, and the builder
        // grows past it if needed.
        StringBuilder activityTransition = new StringBuilder(String.valueOf(activityType).length() + 52 + String.valueOf(transitionType).length());
        activityTransition.append("ActivityTransition [mActivityType=");
        activityTransition.append(activityType);
        activityTransition.append(", mTransitionType=");
        activityTransition.append(transitionType);
        activityTransition.append("]");
        return activityTransition.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Fails with NullPointerException on a null parcel before any header is started.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(parcel);
        int headPosition = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        // The third argument matches the width of the value written next: 4 bytes for each
        // writeInt.
        TypefaceCompatBase.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.activityType);
        TypefaceCompatBase.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.transitionType);
        TypefaceCompatBase.finishObjectHeader(headPosition, parcel);
    }
}
