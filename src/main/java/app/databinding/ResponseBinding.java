/*
 * Concrete binding for a response layout with an image, two text views, a share button and a skip
 * label. Only the container goes to SingleLayoutBase, and the overrides keep a dirty flag that
 * invalidateAll sets to 1 before it requests a rebind.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elnevio.android.R;


public final class ResponseBinding extends SingleLayoutBase {

    /**
     * The five ids take slots 1 to 5; none of these views is a constructor argument here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.imageView_response, 1);
        viewIds.put(R.id.textView_responseTitle, 2);
        viewIds.put(R.id.textView_responseBody, 3);
        viewIds.put(R.id.button_share, 4);
        viewIds.put(R.id.textView_skip, 5);
    }

    /**
     * Starts at 0, so nothing counts as pending until invalidateAll runs.
     */
    public long dirtyFlags;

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

    public ResponseBinding(BindingComponent component, View root, LinearLayout container) {
        super(component, root, container);
    }

}
