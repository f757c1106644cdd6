/*
 * Wraps a single Intent so it can travel as field 1 of a safe-parcel object; ParcelCreator with
 * kind 0 is the matching reader.
 */
package app.intent;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

/**
 * A safe parcelable wrapper around {@link Intent}.
 */
public final class IntentParcelable extends AbstractSafeParcelable {

    /**
     * Kind 0 selects the Intent branch of ParcelCreator.
     */
    public static final Parcelable.Creator<IntentParcelable> CREATOR = new ParcelCreator(0);

    public final Intent intent;

    public IntentParcelable(final Intent intent) {
      this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel paramParcel, int paramInt) {
        int i = TypefaceCompatBase.beginObjectHeader(20293, paramParcel);
        // The caller's flags are passed on to the Intent's own write.
        TypefaceCompatBase.writeParcelable(paramParcel, 1, this.intent, paramInt, false);
        TypefaceCompatBase.finishObjectHeader(i, paramParcel);
    }
}
