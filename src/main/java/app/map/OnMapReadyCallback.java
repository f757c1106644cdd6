/*
 * Receives the GoogleMapWrapper built when the map delegate becomes ready.
 */
package app.map;

import app.gmap.GoogleMapWrapper;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMapWrapper map);
}
