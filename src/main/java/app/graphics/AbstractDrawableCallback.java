package app.graphics;

import android.graphics.drawable.Drawable;

/**
 * A Drawable that also acts as a Drawable.Callback.
 */
public abstract class AbstractDrawableCallback extends Drawable implements Drawable.Callback, DrawableMarker {

    /**
     * Receives the drawable whose state changed; each subclass decides how to react.
     */
    public  abstract void onDrawableUpdated(Drawable who);
}
