/*
 * Paints one anti-aliased rounded rectangle from a cached float rectangle, boundsF, which
 * onBoundsChange refreshes through updateBounds whenever the bounds move, so draw only reads the
 * cache. When insetForPadding is set, the rectangle shrinks on each side by the padding
 * RoundRectHelper derives from padding, radius and insetForRadius. Changes to padding, radius or
 * the flags show only after updateBounds runs again.
 */
package app.card;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card background: a rounded rectangle in one color, inset by the shadow padding when the
 * card uses compat padding.
 */
public final class RoundRectDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF boundsF = new RectF();
    public float radius;
    public float padding;
    public boolean insetForPadding;
    public boolean insetForRadius = true;

    public RoundRectDrawable(int color, float radius) {
        this.radius = radius;
        paint.setColor(color);
    }

    /** Recomputes the drawn rectangle from the given bounds, or from the current ones when null. */
    public void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        if (insetForPadding) {
            // With padding 4, radius 8 and insetForRadius true, horizontal is 4 + (1 - cos 45°) *
            // 8 ≈ 6.34 and vertical is 6 + 2.34 ≈ 8.34, so 100 by 60 bounds draw about 87.3 by
            // 43.3.
            float horizontal = RoundRectHelper.calculateHorizontalPadding(padding, radius, insetForRadius);
            float vertical = RoundRectHelper.calculateVerticalPadding(padding, radius, insetForRadius);
            boundsF.inset(horizontal, vertical);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Refreshing the cache here keeps draw in step with the new size.
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Uncovered corner pixels and the paint's alpha make the result translucent.
        return PixelFormat.TRANSLUCENT;
    }
}
