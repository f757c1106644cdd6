/*
 * Binds a splash screen whose layout has a ConstraintLayout root and two image views and no
 * include. A single dirty-flag field tracks whether a rebind is pending, and executeBindings sets
 * no view values.
 */
package app.databinding;

import binding.BindingBase;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevio.android.R;

public final class SplashBinding extends ConstraintBaseBinding {

    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Indices 1 and 2; slot 0 is the root, so mapBindings below asks for three slots.
        viewsWithIds.put(R.id.imageView_logo, 1);
        viewsWithIds.put(R.id.imageView_footer, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true for any nonzero value: -1 before the first executeBindings, and 1 after
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public SplashBinding(View root) {
        // null for the include table, because this layout nests no other binding.
        this(root, BindingBase.mapBindings(root, 3, null, viewsWithIds));
    }

    // receives the views that mapBindings found in the layout
    private SplashBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0]);
        // type-checked, but not kept by the base binding
        final ImageView footerImage = (ImageView) bindings[2];
        final ImageView logoImage = (ImageView) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
