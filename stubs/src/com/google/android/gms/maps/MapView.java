// Stand-in for Play services maps' MapView (the maps library is not served; no tile renderer is
// rebuilt): a plain view that draws the map's markers around the camera in the Web Mercator
// projection on a blank background, pans with a drag and reports taps to the map.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * This view extends View, where the SDK's MapView extends FrameLayout. It has none of the SDK's
 * lifecycle methods, such as onCreate and onResume, for a host to forward.
 */
public class MapView extends View {
    private static final float TILE = 256f;
    private final GoogleMap map = new GoogleMap(this::invalidate);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float downX;
    private float downY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setBackgroundColor(Color.rgb(232, 232, 232));
        setClickable(true);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    // World pixels at the camera's zoom: x from longitude, y from latitude (Mercator).
    private PointF world(LatLng latLng, float zoom) {
        double scale = TILE * density * Math.pow(2, zoom);
        double x = (latLng.longitude + 180.0) / 360.0 * scale;
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale;
        return new PointF((float) x, (float) y);
    }

    private LatLng fromWorld(float x, float y, float zoom) {
        double scale = TILE * density * Math.pow(2, zoom);
        double lng = x / scale * 360.0 - 180.0;
        double n = Math.PI - 2 * Math.PI * y / scale;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    /** Where a point stands on this view. */
    PointF toScreen(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        PointF p = world(latLng, camera.zoom);
        PointF c = world(camera.target, camera.zoom);
        return new PointF(p.x - c.x + getWidth() / 2f, p.y - c.y + getHeight() / 2f);
    }

    LatLng fromScreen(float x, float y) {
        CameraPosition camera = map.getCameraPosition();
        PointF c = world(camera.target, camera.zoom);
        return fromWorld(c.x + x - getWidth() / 2f, c.y + y - getHeight() / 2f, camera.zoom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = 8 * density;
        // Only markers are drawn, with no tiles, labels or UiSettings controls. A marker without a
        // bitmap icon is a red dot of 8dp radius, where the SDK draws its default pin image.
        for (Marker marker : map.markers) {
            PointF p = toScreen(marker.getPosition());
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().bitmap;
            if (icon != null) {
                // The image stands on the point with its bottom centre.
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), paint);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(p.x, p.y, radius, paint);
            }
        }
    }

    // The top marker whose image (or dot) covers the point, or null.
    private Marker markerAt(float x, float y) {
        float slop = 12 * density;
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            PointF p = toScreen(marker.getPosition());
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().bitmap;
            float halfWidth = icon == null ? slop : Math.max(slop, icon.getWidth() / 2f);
            float top = icon == null ? p.y - slop : p.y - icon.getHeight();
            float bottom = icon == null ? p.y + slop : p.y;
            if (x >= p.x - halfWidth && x <= p.x + halfWidth && y >= top && y <= bottom) {
                return marker;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a one-finger drag and a tap are handled. The SDK's pinch and double-tap zoom,
        // rotate and tilt gestures change nothing here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (dragging || Math.hypot(dx, dy) > 8 * density) {
                    dragging = true;
                    map.onDragged(fromScreen(getWidth() / 2f - dx, getHeight() / 2f - dy));
                    downX = event.getX();
                    downY = event.getY();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.onDragEnded();
                } else {
                    map.onTap(markerAt(event.getX(), event.getY()), fromScreen(event.getX(), event.getY()));
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
