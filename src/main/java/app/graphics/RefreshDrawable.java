/*
 * Fills its bounds with one color taken from a ColorStateList. updateState recomputes that color
 * whenever the state or the alpha changes, and onStateChange passes on whether the color changed.
 */
package app.graphics;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A solid drawable whose color follows its state.
 */
public class RefreshDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ColorStateList colors;
    private int alpha = 255;

    public RefreshDrawable(ColorStateList colors) {
        this.colors = colors;
        // Forces the first color into the paint, which otherwise keeps its default color.
        updateState(true);
    }

    /** Takes the color for the current state; with force the paint is set even when unchanged. */
    public boolean updateState(boolean force) {
        // Uses the default color when no entry matches the state. For example, state color
        // 0x80FF0000 with alpha 128 gives 128*128/255 = 64, which yields 0x40FF0000.
        int color = colors.getColorForState(getState(), colors.getDefaultColor());
        // The drawable's alpha scales the state color's own alpha.
        color = (color & 0xFFFFFF) | ((Color.alpha(color) * alpha / 255) << 24);
        boolean changed = color != paint.getColor();
        if (changed || force) {
            paint.setColor(color);
        }
        // Reports only a real change, even when force wrote the paint anyway.
        return changed;
    }

    @Override
    public boolean isStateful() {
        return colors.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return updateState(false);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        // The color is rebuilt from the unscaled state color each time, so repeated setAlpha calls
        // do not compound.
        updateState(true);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
