// Stand-in for Play services maps' GoogleMapOptions (the maps library is not served): the options
// a map fragment is inflated with. The plain map view takes none from XML, so the options are empty.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptions implements Parcelable {
    public static final Parcelable.Creator<GoogleMapOptions> CREATOR = new Parcelable.Creator<GoogleMapOptions>() {
        @Override
        public GoogleMapOptions createFromParcel(Parcel parcel) {
            return new GoogleMapOptions();
        }

        @Override
        public GoogleMapOptions[] newArray(int size) {
            return new GoogleMapOptions[size];
        }
    };

    // The options a parcel carries, under the names app.parcel3.ParcelCreator (type 2) sets them by.
    // A null Boolean means the flag was not given.
    public Boolean OooOO0;      // zOrderOnTop
    public Boolean OooOO0O;     // useViewLifecycleInFragment
    public int OooOO0o;          // mapType, -1 when not given
    public CameraPosition OooOOO0;
    public Boolean OooOOO;      // zoomControlsEnabled
    public Boolean OooOOOO;     // compassEnabled
    public Boolean OooOOOo;     // scrollGesturesEnabled
    public Boolean OooOOo0;     // zoomGesturesEnabled
    public Boolean OooOOo;      // tiltGesturesEnabled
    public Boolean OooOOoo;     // rotateGesturesEnabled
    public Boolean OooOo00;     // liteMode
    public Boolean OooOo0;      // mapToolbarEnabled
    public Boolean OooOo0O;     // ambientEnabled
    public Float OooOo0o;       // minZoomPreference
    public Float OooOo;         // maxZoomPreference
    public LatLngBounds OooOoO0; // latLngBoundsForCameraTarget
    public Boolean OooOoO;      // scrollGesturesEnabledDuringRotateOrZoom
    public Integer OooOoOO;     // backgroundColor
    public String OooOoo0;      // mapId
    public int OooOoo;          // mapColorScheme

    public GoogleMapOptions() {
        this.OooOO0o = -1;
    }

    // Leaves every field at its Java default; the parcel creator then sets each one.
    public GoogleMapOptions(int unused) {
    }

    public static GoogleMapOptions createFromAttributes(Context context, AttributeSet attrs) {
        return new GoogleMapOptions();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
