package app.gmap;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import app.cert.wrap.ObjectUnwrapper;
import app.proxy.GoogleMapDelegateProxy;
import com.google.android.gms.maps.internal.GoogleMapDelegate;
import app.map.OnMapReadyCallback;
import app.map.ValueHolder;
import app.maps.model.MapStyleOptions;

/**
 * The map a screen draws on, over the maps library's GoogleMap: camera moves arrive as a
 * ValueHolder carrying the CameraUpdate, styles as the app's MapStyleOptions.
 */
public final class GoogleMapWrapper {
    public final GoogleMap map;
    /** The map's delegate binder when the map came from a map fragment's delegate; else null. */
    public final GoogleMapDelegateProxy googleMapProxy;
    /** The same binder, under the name the place lookups read. */
    public final GoogleMapDelegateProxy delegate;

    public GoogleMapWrapper(GoogleMap map) {
        this.map = map;
        this.googleMapProxy = null;
        this.delegate = null;
    }

    /** The map behind a delegate that lives in this process. */
    public GoogleMapWrapper(GoogleMapDelegateProxy proxy) {
        this.map = ((GoogleMapDelegate) proxy.asBinder()).map;
        this.googleMapProxy = proxy;
        this.delegate = proxy;
    }

    /** The map is already there, so the callback gets it at once. */
    public final void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(this);
    }

    public final boolean setMapStyle(MapStyleOptions style) {
        return map.setMapStyle(style == null ? null : new com.google.android.gms.maps.model.MapStyleOptions(style.json));
    }

    public final Settings getUiSettings() {
        return new Settings(map.getUiSettings(), map);
    }

    public final void moveCamera(ValueHolder update) {
        map.moveCamera((CameraUpdate) ObjectUnwrapper.unwrap(update.value));
    }

    public final void animateCamera(ValueHolder update) {
        map.animateCamera((CameraUpdate) ObjectUnwrapper.unwrap(update.value));
    }

    public final CameraPosition getCameraPosition() {
        return map.getCameraPosition();
    }

    public final void enableMyLocation() {
        map.setMyLocationEnabled(true);
    }

    public final Marker addMarker(MarkerOptions options) {
        return map.addMarker(options);
    }

    public final void clear() {
        map.clear();
    }

    public final void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
        map.setOnMarkerClickListener(listener);
    }

    /** The map's control switches, each turned off by name. */
    public static final class Settings {
        public final UiSettings settings;
        /** The map the settings belong to, for the zoom that follows a camera move. */
        public final GoogleMap map;

        public Settings(UiSettings settings) {
            this(settings, null);
        }

        public Settings(UiSettings settings, GoogleMap map) {
            this.settings = settings;
            this.map = map;
        }

        public final void hideZoomControls() {
            settings.setZoomControlsEnabled(false);
        }

        public final void hideMapToolbar() {
            disableMapToolbar();
        }

        /** After a camera move: zooms in to street level (15), as the place lookup does. */
        public final void applyCamera() {
            if (map != null) {
                map.animateCamera(CameraUpdateFactory.zoomTo(15.0f));
            }
        }

        public final void disableMapToolbar() {
            settings.setMapToolbarEnabled(false);
        }

        public final void disableCompass() {
            settings.setCompassEnabled(false);
        }

        public final void disableMyLocationButton() {
            settings.setMyLocationButtonEnabled(false);
        }
    }
}
