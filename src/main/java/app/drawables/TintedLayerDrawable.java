/*
 * Draws a two-layer image: the background's pixels are recolored with one tint, and the foreground
 * is laid on top unchanged. Both layers are loaded once from the activity's resources. Every
 * bounds change is passed to both layers, and padding comes from the background alone.
 */
package app.drawables;

import androidx.core.content.ContextCompat;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

public final class TintedLayerDrawable extends Drawable {
    public final Drawable background;
    /**
     * The tint used by draw. It can be reassigned at any time and takes effect the next time draw
     * runs, because assigning the field does not invalidate the drawable.
     */
    public int color = -1;
    public final Drawable foreground;

    public TintedLayerDrawable(FragmentActivity oooo0O0_2) {
        this.background = ContextCompat.getDrawable(oooo0O0_2, 2131230852);
        this.foreground = ContextCompat.getDrawable(oooo0O0_2, 2131230853);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        this.background.draw(canvas);
        // SRC_IN keeps the color only where the canvas already has pixels, and takes their alpha.
        // The background's shape is filled with the tint while transparent areas stay clear. The
        // foreground drawn afterwards is not tinted.
        canvas.drawColor(this.color, PorterDuff.Mode.SRC_IN);
        this.foreground.draw(canvas);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean getPadding(Rect rect) {
        return this.background.getPadding(rect);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setBounds(int i, int i2, int i3, int i4) {
        this.background.setBounds(i, i2, i3, i4);
        this.foreground.setBounds(i, i2, i3, i4);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setBounds(Rect rect) {
        this.background.setBounds(rect);
        this.foreground.setBounds(rect);
    }
}
