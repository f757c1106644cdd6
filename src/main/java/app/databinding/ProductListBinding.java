/*
 * Binds a product list screen whose state is one dirty flag plus an included toolbar binding held
 * in the inherited toolbar field. executeBindings clears the flag and then runs the toolbar, and
 * hasPendingBindings reports the flag or else the toolbar's own answer. invalidateAll sets the
 * flag, invalidates the toolbar and requests a rebind. The constructor takes views that are
 * already resolved and passes them straight to ScheduleBinding2.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;


public final class ProductListBinding extends ScheduleBinding2 {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        toolbar.executeBindingsInternal();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    public ProductListBinding(BindingComponent bindingComponent, View view, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, ToolbarBinding2 toolbarBinding) {
        super(bindingComponent, view, linearLayout, linearLayout2, recyclerView, (ToolbarBinding) toolbarBinding);
    }

    static {
        // Four slots: the root at 0, the toolbar include at 1, the product list at 2 and the
        // no-result layout at 3.
        IncludedLayouts includedLayouts2 = new IncludedLayouts(4);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});

        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView_products, 2);
        viewsWithIds.put(R.id.layout_noResult, 3);
    }
}
