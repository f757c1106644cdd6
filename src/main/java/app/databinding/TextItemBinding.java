/*
 * Binds a single-text item layout through TextItemBaseBinding, adding a dirty flag that
 * invalidateAll sets and executeBindings clears. The id map has one entry, the item text view at
 * index 1.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.elnevio.android.R;

public final class TextItemBinding extends TextItemBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so nothing is pending until invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        TextItemBinding.sViewsWithIds.put(R.id.textView_item, 1);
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

    public TextItemBinding(final BindingComponent bindingComponent, final View view, final TextView textView) {
        // The text view is stored by TextItemBaseBinding as its textView field.
        super(bindingComponent, view, textView);
    }
}
