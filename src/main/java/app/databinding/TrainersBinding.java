/*
 * Binding for a sheet with a close icon and a trainer list. The public constructor maps the root
 * into three slots using sViewIds, and the private constructor casts the close icon and list,
 * clears the tag of the slot-0 layout, tags the root and marks the binding dirty. The dirty flag
 * then holds 1 until executeBindings sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;

/**
 * Layout with a close button and a list of trainers.
 */
public final class TrainersBinding extends RootBindingBase {

    /**
     * The close icon takes slot 1 and the trainer list slot 2, the same layout as
     * MembershipsSheetBinding's table.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.imageView_close, 1);
        sViewIds.put(R.id.recyclerView_trainers, 2);
    }

    public long dirtyFlags = -1L;

    public TrainersBinding(View root) {
        // Three slots: the root at index 0 and the two ids.
        this(root, mapBindings(root, 3, null,
                sViewIds));
    }

    private TrainersBinding(View root, Object[] bindings) {
        super(0, root, null);
        ImageView imageViewClose = (ImageView) bindings[1];
        // The cast throws if the view under recyclerView_trainers is not a RecyclerView.
        RecyclerView trainerContainer = (RecyclerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 so that hasPendingBindings returns true until the first
        // executeBindings.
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
