/*
 * Concrete binding for the permissions screen. Views arrive through the constructor and pass
 * unchanged to MainScreenBaseBinding. dirtyFlags alone tracks pending state under the instance
 * lock: it starts at 0, invalidateAll() sets it to 1 and calls requestRebind(), and
 * executeBindings() resets it without changing any view. viewIds maps seven ids to slots 1–7 and
 * is not read in this class.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

public final class PermissionsBinding2 extends MainScreenBaseBinding {

    public static final SparseIntArray viewIds;

    /**
     * Zero means nothing pending; a new instance starts there because the constructor doesn't call
     * invalidateAll().
     */
    public long dirtyFlags;

    // view ids mapped to their binding indexes
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.frame_container, 1);
        viewIds.put(R.id.layout_permissions, 2);
        viewIds.put(R.id.imageView_close, 3);
        viewIds.put(R.id.textView_camera, 4);
        viewIds.put(R.id.textView_storage, 5);
        viewIds.put(R.id.textView_microphone, 6);
        viewIds.put(R.id.button_turnOn, 7);
    }

    public PermissionsBinding2(BindingComponent bindingComponent, View root, MaterialButton button, FrameLayout frameLayout, ImageView imageView, ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, root, button, frameLayout, imageView, constraintLayout, coordinatorLayout, textView, textView2, textView3);
    }

    /**
     * Marks the binding pending with 1, then calls requestRebind() once the lock is released.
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
        synchronized (this) {
            pending = this.dirtyFlags != 0;
        }
        // True from invalidateAll() until the next executeBindings().
        return pending;
    }

    @Override
    public final void executeBindings() {
        // Resets to 0 under the lock, so hasPendingBindings() reports false until invalidateAll()
        // runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
