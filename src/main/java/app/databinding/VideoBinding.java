/*
 * Concrete binding for a video screen with a VideoView, a close image and a save layout, and no
 * included layouts. Three ids take slots 1 to 3, and the overrides manage one dirty bit, 0x1, with
 * no view values bound.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevio.android.R;

public final class VideoBinding extends BaseVideoBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.imageView_close, 2);
        sViewsWithIds.put(R.id.layout_save, 3);
    }
    public long dirtyFlags;

    public VideoBinding(BindingComponent bindingComponent, View root, ImageView closeImage,
                        ConstraintLayout contentLayout, LinearLayout saveLayout, VideoView videoView) {
        // The four views go unchanged to BaseVideoBinding, where they are stored as final fields.
        super(bindingComponent, root, closeImage, contentLayout, saveLayout, videoView);

    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, since nothing here reads it to set view values.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no included binding, only the own flag decides whether work is pending.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1, like the other bindings without includes; the lock is released before
            // requestRebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
