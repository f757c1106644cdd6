/*
 * Binds an error layout with a close icon, a title and a message, and carries no values. The
 * constructor maps the views through the static id table, clears the root's tag, tags the root and
 * then invalidates. After that the overrides track one dirty flag.
 */
package app.databinding;

import binding.BindingBase;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevio.android.R;


public final class ErrorBinding extends RootBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.imageView_close, 1);
        viewIds.put(R.id.textView_title, 2);
        viewIds.put(R.id.textView_message, 3);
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
     * Starts at -1, so the binding already counts as pending before the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ErrorBinding(View root) {
        super(0, root, null);
        // The array has four slots: index 0 is read below as the root LinearLayout, and indices 1
        // to 3 follow the values in viewIds.
        Object[] bindings = BindingBase.mapBindings(root, 4, null, viewIds);
        // The casts only check the mapped view types; the views are not kept.
        ImageView imageClose = (ImageView) bindings[1];
        TextView textMessage = (TextView) bindings[3];
        TextView textTitle = (TextView) bindings[2];
        LinearLayout root5 = (LinearLayout) bindings[0];
        root5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
