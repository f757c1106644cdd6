/*
 * Binds a media item layout whose views come from MediaBaseBinding, adding only a dirty flag that
 * invalidateAll sets and executeBindings clears. The id map lists the media image and the cancel
 * image.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.elnevio.android.R;

public final class MediaItemBinding extends MediaBaseBinding {
    /**
     * Resource id to slot index; the two entries take indexes 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero at construction, so no binding is pending until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        MediaItemBinding.sViewsWithIds.put(R.id.imageView_media, 1);
        MediaItemBinding.sViewsWithIds.put(R.id.imageView_cancel, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public MediaItemBinding(final BindingComponent bindingComponent, final View view, final LinearLayout linearLayout, final PhotoView photoView, final RelativeLayout relativeLayout) {
        // Passes the three views unchanged to MediaBaseBinding, which stores them as final fields.
        super(bindingComponent, view, linearLayout, photoView, relativeLayout);
    }
}
