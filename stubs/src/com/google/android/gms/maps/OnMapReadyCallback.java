// Stand-in for Play services maps' OnMapReadyCallback (the maps library is not served): told the
// map once a map view has it ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
