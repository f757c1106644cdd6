// Stand-in for Play services maps' CameraPosition (the maps library is not served): where the map
// camera looks, parcelled in the safe-parcel layout (2 target, 3 zoom, 4 tilt, 5 bearing).
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CameraPosition implements Parcelable {
    public static final Parcelable.Creator<CameraPosition> CREATOR = new Parcelable.Creator<CameraPosition>() {
        @Override
        public CameraPosition createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            LatLng target = null;
            float zoom = 0f;
            float tilt = 0f;
            float bearing = 0f;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: target = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR); break;
                    case 3: zoom = SafeParcelReader.readFloat(parcel, header); break;
                    case 4: tilt = SafeParcelReader.readFloat(parcel, header); break;
                    case 5: bearing = SafeParcelReader.readFloat(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new CameraPosition(target, zoom, tilt, bearing);
        }

        @Override
        public CameraPosition[] newArray(int size) {
            return new CameraPosition[size];
        }
    };

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    /**
     * Unlike the maps library, which rejects a null target or a tilt outside 0 to 90 and brings
     * the bearing into [0, 360), this stub stores all four values as given, so a bearing of -90
     * stays -90 rather than becoming 270.
     */
    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 2, target, flags, false);
        SafeParcelWriter.writeFloat(out, 3, zoom);
        SafeParcelWriter.writeFloat(out, 4, tilt);
        SafeParcelWriter.writeFloat(out, 5, bearing);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
