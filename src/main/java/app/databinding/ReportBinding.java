/*
 * Binds a report-reason layout of four row layouts with no bound values. The constructor maps the
 * root and rows through the static id table, clears the root's tag, tags the root and invalidates.
 * After that the overrides keep one dirty flag, which invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import binding.BindingBase;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elnevio.android.R;


public final class ReportBinding extends RootBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.layout_sexual, 1);
        viewIds.put(R.id.layout_violent, 2);
        viewIds.put(R.id.layout_offensive, 3);
        viewIds.put(R.id.layout_spam, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Initialised to -1, so an instance counts as pending even before the constructor ends with
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ReportBinding(View root) {
        super(0, root, null);
        // Five slots: index 0 is cast to the root LinearLayout, and 1 to 4 match the row ids in
        // viewIds.
        Object[] bindings = BindingBase.mapBindings(root, 5, null, viewIds);
        // The casts only check the mapped view types; the views are not kept.
        LinearLayout layoutOffensive = (LinearLayout) bindings[3];
        LinearLayout layoutSexual = (LinearLayout) bindings[1];
        LinearLayout layoutSpam = (LinearLayout) bindings[4];
        LinearLayout layoutViolent = (LinearLayout) bindings[2];
        LinearLayout root5 = (LinearLayout) bindings[0];
        root5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
