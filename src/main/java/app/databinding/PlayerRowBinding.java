/*
 * Player row binding that tracks whether a rebind is pending, on top of the six views kept by
 * PlayerRowBindingBase. dirtyFlags is 0 when nothing is pending. invalidateAll sets it to 1 under
 * the instance lock and then calls requestRebind. executeBindings sets it back to 0 without
 * writing to any view, and hasPendingBindings reflects the current value.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.material.imageview.ShapeableImageView;
import com.elnevio.android.R;

public final class PlayerRowBinding extends PlayerRowBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps five view ids to indices 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_position, 1);
        sViewsWithIds.put(R.id.imageView_add, 2);
        sViewsWithIds.put(R.id.frame_player, 3);
        sViewsWithIds.put(R.id.imageView_player, 4);
        sViewsWithIds.put(R.id.textView_name, 5);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    /**
     * Forwards the frame, add image, player image, two layouts and name text unchanged.
     */
    public PlayerRowBinding(BindingComponent binding, View view, FrameLayout playerFrame, ImageView addImage, ShapeableImageView playerImage, LinearLayout positionLayout, LinearLayout extraLayout, TextView nameText) {
        super(binding, view, playerFrame, addImage, playerImage, positionLayout, extraLayout, nameText);
    }
}
