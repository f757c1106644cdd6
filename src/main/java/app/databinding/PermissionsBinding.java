/*
 * Binds the permissions screen, which has no included layouts. mapBindings fills eight slots with
 * the root in slot 0 and seven id'd views in slots 1 to 7, the private constructor hands them to
 * ActivityCameraBinding, and invalidateAll requests a rebind. Pending state depends only on this
 * class's own dirty flags.
 */
package app.databinding;

import binding.BindingBase;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

public final class PermissionsBinding extends ActivityCameraBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.frame_container, 1);
        viewsWithIds.put(R.id.layout_permissions, 2);
        viewsWithIds.put(R.id.imageView_close, 3);
        viewsWithIds.put(R.id.textView_camera, 4);
        viewsWithIds.put(R.id.textView_storage, 5);
        viewsWithIds.put(R.id.textView_microphone, 6);
        viewsWithIds.put(R.id.button_turnOn, 7);
    }

    public PermissionsBinding(View root) {
        // Passes null for the included layouts because this layout has none; 8 is the root slot
        // plus the seven ids above.
        this(root, BindingBase.mapBindings(root, 8, null, viewsWithIds));
    }

    private PermissionsBinding(View root, Object[] bindings) {
        // Slot 7 (button_turnOn) is the first argument, and slot 0, the root, is passed fourth as
        // a ConstraintLayout, so the layout's root must be of that type.
        super(null, root, (MaterialButton) bindings[7], (FrameLayout) bindings[1], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5]);
        root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 1 here, not the 2 used by the toolbar screens. With no toolbar, hasPendingBindings depends
            // on this field alone.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
