/*
 * Concrete binding for the camera screen. It takes views already found by the caller and passes
 * them unchanged to CameraBindingBase, keeping only a pending flag of its own. The constructor
 * doesn't call invalidateAll(), so dirtyFlags starts at 0 and a new instance reports nothing
 * pending until invalidateAll() is first called.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.iammert.library.cameravideobuttonlib.CameraVideoButton;
import com.elnevio.android.R;
import com.elnevio.android.utils.AutoFitTextureView;

public final class CameraBinding extends CameraBindingBase {

    /**
     * Maps the five view ids to slots 1–5; nothing in this class reads it, since the views arrive
     * as constructor arguments.
     */
    public static final SparseIntArray viewIds;

    /**
     * Zero means nothing pending; each read and write happens while holding the instance lock.
     */
    public long dirtyFlags;

    // view ids mapped to their binding indexes
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.texture, 1);
        viewIds.put(R.id.imageView_swap, 2);
        viewIds.put(R.id.imageView_flash, 3);
        viewIds.put(R.id.imageView_close, 4);
        viewIds.put(R.id.camera_videoButton, 5);
    }

    public CameraBinding(BindingComponent bindingComponent, View root, CameraVideoButton cameraVideoButton, ConstraintLayout layout, ImageView imageView, ImageView imageView2, ImageView imageView3, AutoFitTextureView autoFitTextureView) {
        // The three ImageViews are passed in order, so the first becomes swapImage, the second
        // flashImage and the third closeImage; a swapped call still compiles.
        super(bindingComponent, root, cameraVideoButton, layout, imageView, imageView2, imageView3, autoFitTextureView);
    }

    /**
     * Sets 1 under the lock, then calls requestRebind() outside it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        // Read under the same lock the writers take, so a concurrent invalidateAll() or
        // executeBindings() is seen either fully or not at all.
        synchronized (this) {
            pending = this.dirtyFlags != 0L;
        }
        return pending;
    }

    /**
     * Resets the flags to 0, so hasPendingBindings() returns false until invalidateAll() runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
