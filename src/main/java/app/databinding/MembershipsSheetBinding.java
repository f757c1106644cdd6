/*
 * Binding for a sheet with a close icon and a membership list. The public constructor maps the
 * root into a three-slot array, and the private constructor casts slots 1 and 2, clears the tag of
 * the slot-0 layout, tags the root and marks the binding dirty. The flag then holds 1 until
 * executeBindings sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;

/**
 * Layout with a close button and a list of memberships.
 */
public final class MembershipsSheetBinding extends RootBindingBase {

    /**
     * The close icon takes slot 1 and the list takes slot 2; slot 0 belongs to the root layout.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.imageView_close, 1);
        sViewIds.put(R.id.recyclerView_memberships, 2);
    }

    public long dirtyFlags = -1L;

    public MembershipsSheetBinding(View root) {
        // Three slots: one for the root and one for each of the two ids in sViewIds.
        this(root, mapBindings(root, 3, null,
                sViewIds));
    }

    private MembershipsSheetBinding(View root, Object[] bindings) {
        super(0, root, null);
        // These casts fail with ClassCastException if the layout puts a different view type under
        // either id.
        ImageView imageViewClose = (ImageView) bindings[1];
        RecyclerView memberships = (RecyclerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
