// Stand-in for an opaque Firebase Auth library parcel (not served by Maven Central): the app only
// carries it from one parcel to the next, so it holds no fields and writes an empty object.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzait extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzait> CREATOR = new Parcelable.Creator<zzait>() {
        @Override
        public zzait createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzait();
        }

        @Override
        public zzait[] newArray(int size) {
            return new zzait[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
