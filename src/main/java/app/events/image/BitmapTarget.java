/*
 * Glide target that, once a bitmap loads, shows it in an ImageView and adds a marker on
 * HeatMapFragment's map for the post at position. The marker sits at that post's MapMarker
 * coordinates and uses an icon from source.makeIcon(), called only after the bitmap is set on the
 * view. Exceptions after the bitmap cast are swallowed, so at worst the view is updated and no
 * marker appears.
 */
package app.events.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.elnevio.android.data.models.MapMarker;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import app.gmap.GoogleMapWrapper;
import common.MarkerIconGenerator;
import permissions.PermissionUtils;

public final class BitmapTarget extends CustomTarget {
    /**
     * Chooses the branch in both callbacks, though each callback's branches run identical steps.
     */
    public final int mode;
    public final HeatMapFragment owner;
    public final ImageView imageView;
    /**
     * Index into owner.posts, also stored as the marker's tag.
     */
    public final int position;
    public final MarkerIconGenerator source;

    public BitmapTarget(HeatMapFragment owner, ImageView imageView, int position, MarkerIconGenerator source, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.imageView = imageView;
        this.position = position;
        this.source = source;
    }

    private final void setErrorImage(Drawable errorDrawable) {
    }

    private final void setPlaceholder(Drawable placeholderDrawable) {
    }

    /**
     * Neither case does anything, so the ImageView keeps whatever it showed when Glide clears the
     * load.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        switch (mode) {
            case 0: {
                // The cast sits outside the try blocks, so a resource that is not a Bitmap throws
                // ClassCastException to the caller.
                Bitmap bitmap = (Bitmap) resource;
                HeatMapFragment fragment = owner;
                ImageView view = imageView;
                // With no ImageView, neither the view nor the map is touched.
                if (view != null) {
                    int size;
                    try {
                        // Without a map, return before the view is changed, so the image is shown
                        // only when the map exists.
                        if (fragment.mMap == null) {
                            return;
                        }
                        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        view.setImageBitmap(bitmap);
                        // An exception here, such as posts being null, ends the callback with the
                        // bitmap possibly already shown.
                        size = fragment.posts.size();
                    } catch (Exception exception) {
                        return;
                    }
                    int index = position;
                    // The index is not checked for being negative; a failed lookup throws into
                    // the empty catch, so no marker is added.
                    if (size > index) {
                        // Example: with three posts, positions 0 to 2 can get markers and 3 is
                        // skipped; a null entry is skipped too, and exceptions from the lookup,
                        // the MapMarker cast, makeIcon or addMarker leave no marker.
                        try {
                            if (fragment.posts.get(index) != null) {
                                ((MapMarker) fragment.posts.get(index)).getLatLng();
                                GoogleMapWrapper map = fragment.mMap;
                                MarkerOptions options = new MarkerOptions();
                                options.position(((MapMarker) fragment.posts.get(index)).getLatLng());
                                options.icon(BitmapDescriptorFactory.fromBitmap(source.makeIcon()));
                                Marker marker = map.addMarker(options);
                                // If addMarker returns null, no tag is set.
                                if (marker != null) {
                                    marker.setTag(index);
                                }
                            }
                        } catch (Exception exception) {
                        }
                    }
                }
                return;
            }
            // Same steps as case 0 for every other mode, so any change must be made in both
            // branches.
            default: {
                Bitmap bitmap2 = (Bitmap) resource;
                HeatMapFragment fragment = owner;
                ImageView view = imageView;
                if (view != null) {
                    int size;
                    try {
                        if (fragment.mMap == null) {
                            return;
                        }
                        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        view.setImageBitmap(bitmap2);
                        size = fragment.posts.size();
                    } catch (Exception exception) {
                        return;
                    }
                    int index = position;
                    if (size > index) {
                        try {
                            if (fragment.posts.get(index) != null) {
                                ((MapMarker) fragment.posts.get(index)).getLatLng();
                                GoogleMapWrapper map = fragment.mMap;
                                MarkerOptions options = new MarkerOptions();
                                options.position(((MapMarker) fragment.posts.get(index)).getLatLng());
                                options.icon(BitmapDescriptorFactory.fromBitmap(source.makeIcon()));
                                Marker marker = map.addMarker(options);
                                if (marker != null) {
                                    marker.setTag(index);
                                }
                            }
                        } catch (Exception exception) {
                        }
                    }
                }
                return;
            }
        }
    }
}
