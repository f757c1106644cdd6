package app.ui.drawable;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Drawable tint helpers for the image views.
 */
public final class TintHelper {

    /** Drawables need no fixing before tinting on the supported API levels. */
    public static void mutate(Drawable drawable) {
    }

    /** The blend mode for a tintMode attribute value, or defaultMode for an unknown value. */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    /**
     * Tints drawable with the color of state's list for the given view state (SRC_IN unless state
     * sets a mode); with no list set, the color filter is cleared.
     */
    public static void applyTint(Drawable drawable, TintState state, int[] drawableState) {
        if (state.hasTintList && state.tintList != null) {
            int color = state.tintList.getColorForState(drawableState, 0);
            PorterDuff.Mode mode = state.hasTintMode ? state.tintMode : PorterDuff.Mode.SRC_IN;
            drawable.setColorFilter(new PorterDuffColorFilter(color, mode));
        } else {
            drawable.clearColorFilter();
        }
        drawable.invalidateSelf();
    }
}
