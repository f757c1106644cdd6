package app.ui.listeners;

import android.graphics.drawable.Drawable;

import app.image.DrawableListener;

/**
 * Every mode only casts the value to Drawable and keeps nothing; a value of another type throws
 * ClassCastException.
 */
public final class DrawableCallback implements DrawableListener {

    public final int mode;

    public DrawableCallback(int mode)
    {
        this.mode = mode;
    }

    @Override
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

}
