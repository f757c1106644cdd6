/*
 * Concrete binding for a filter layout with one text view. The constructor passes the container
 * and the filter view to LayoutTextBinding. The overrides keep a dirty flag that invalidateAll
 * sets to 1 before it requests a rebind, and that executeBindings resets to 0.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevio.android.R;


public final class FilterBinding extends LayoutTextBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.textView_filter, 1);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Reads the flag under the same lock that both writers take.
     */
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

    public FilterBinding(BindingComponent component, View root, LinearLayout container, TextView filter) {
        super(component, root, container, filter);
    }

}
