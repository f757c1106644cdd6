// Stand-in for Play services maps' UiSettings (the maps library is not served): the map's control
// switches; the plain map view draws none of these controls, it only keeps them.
package com.google.android.gms.maps;

public final class UiSettings {
    boolean mapToolbarEnabled = true;
    boolean compassEnabled = true;
    boolean myLocationButtonEnabled = true;
    boolean zoomControlsEnabled = false;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }
}
