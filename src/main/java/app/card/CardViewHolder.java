package app.card;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

/**
 * A card view together with its background; keeps the shadow padding last applied to it.
 */
public final class CardViewHolder {
    public final Object cardView;
    public Object cardBackground;
    public final Rect shadowBounds = new Rect();

    public CardViewHolder(CardView cardView, Drawable cardBackground) {
        this.cardView = cardView;
        this.cardBackground = cardBackground;
    }

    /** Keeps the new shadow padding and lays the card out again. */
    public void setShadowPadding(int left, int top, int right, int bottom) {
        shadowBounds.set(left, top, right, bottom);
        ((CardView) cardView).requestLayout();
    }
}
