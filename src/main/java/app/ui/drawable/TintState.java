package app.ui.drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * A tint to apply to a drawable: its color list and blend mode, each used only when set.
 */
public final class TintState {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;
}
