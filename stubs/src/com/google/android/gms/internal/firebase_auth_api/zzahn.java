// Stand-in for the Firebase Auth library's internal token response (not served by Maven Central):
// the ID token the backend issued for the user, sent as field 3.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzahn extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzahn> CREATOR = new Parcelable.Creator<zzahn>() {
        @Override
        public zzahn createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String idToken = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 3) {
                    idToken = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzahn(idToken);
        }

        @Override
        public zzahn[] newArray(int size) {
            return new zzahn[size];
        }
    };

    private final String idToken;

    public zzahn(String idToken) {
        this.idToken = idToken;
    }

    /** The ID token. */
    public final String zzc() {
        return idToken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 3, idToken, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
