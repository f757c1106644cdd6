/*
 * Glide request listener that passes each loaded Drawable to onDrawableReady, which switches on
 * the mode given at construction. It reports nothing back to Glide from either callback.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class DrawableCallback implements RequestListener<Drawable> {

    public final int mode;

    public DrawableCallback(int mode)
    {
        this.mode = mode;
    }

    public void onDrawableReady(Object value) {
        switch (mode) {
            case 0: {
                Drawable response = (Drawable) value;
                break;
            }

            case 1: {
                Drawable profile = (Drawable) value;
                break;
            }

            case 2: {
                Drawable drawable = (Drawable) value;
                break;
            }

            default: {
                Drawable media = (Drawable) value;
                break;
            }
        }
    }


    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        onDrawableReady(resource);
        // Returning false lets Glide carry on with its normal handling, which sets the resource on
        // the target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false on failure likewise leaves Glide to run its own failure handling, such
        // as showing an error placeholder.
        return false;
    }
}
