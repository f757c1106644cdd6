// Stand-in for Play services maps' GoogleMap (the maps library is not served; no map renderer is
// rebuilt): keeps the markers, the camera and the listeners, and reports taps a MapView hands it.
// Camera moves are applied at once, so there is never an animation to stop.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Runnable onChange;
    private CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), MIN_ZOOM, 0f, 0f);
    private MapStyleOptions style;
    private boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraIdleListener cameraIdleListener;

    /** onChange redraws the view showing this map. */
    public GoogleMap(Runnable onChange) {
        this.onChange = onChange;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, onChange, m -> {
            markers.remove(m);
            onChange.run();
        });
        markers.add(marker);
        onChange.run();
        return marker;
    }

    public final void clear() {
        markers.clear();
        onChange.run();
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final void moveCamera(CameraUpdate update) {
        CameraPosition next = update.change.apply(camera);
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        onChange.run();
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public final void stopAnimation() {
    }

    public final boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        return true;
    }

    public final MapStyleOptions getMapStyle() {
        return style;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    /** A tap on the view: on a marker (null for none) or on the map at the given point. */
    final void onTap(Marker marker, LatLng latLng) {
        if (marker != null && markerClickListener != null && markerClickListener.onMarkerClick(marker)) {
            return;
        }
        if (marker == null && mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }

    /** The view was dragged to a new target; the camera keeps its zoom. */
    final void onDragged(LatLng target) {
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        onChange.run();
    }

    final void onDragEnded() {
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }
}
