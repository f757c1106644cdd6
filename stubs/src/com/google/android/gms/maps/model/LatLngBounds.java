// Stand-in for Play services maps' LatLngBounds (the maps library is not served): the south-west
// and north-east corners, parcelled in the safe-parcel layout (field 2 southwest, 3 northeast).
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LatLngBounds implements Parcelable {
    public static final Parcelable.Creator<LatLngBounds> CREATOR = new Parcelable.Creator<LatLngBounds>() {
        @Override
        public LatLngBounds createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            LatLng southwest = null;
            LatLng northeast = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: southwest = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR); break;
                    case 3: northeast = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new LatLngBounds(southwest, northeast);
        }

        @Override
        public LatLngBounds[] newArray(int size) {
            return new LatLngBounds[size];
        }
    };

    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * The maps library rejects a null corner, and a south-west latitude above the north-east one;
     * this stub stores both corners without any check.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 2, southwest, flags, false);
        SafeParcelWriter.writeParcelable(out, 3, northeast, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
