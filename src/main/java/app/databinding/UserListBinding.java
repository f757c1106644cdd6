/*
 * Concrete binding for a user-picker layout with close and logo images, header and body text, a
 * user list and an add button. The constructor forwards four of these views to ButtonListBinding,
 * and the overrides keep one dirty flag that invalidateAll raises and executeBindings clears.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;


public final class UserListBinding extends ButtonListBinding {

    /**
     * Six ids in slots 1 to 6; only the add button, logo, header and list are also constructor
     * arguments, so the close icon and the two text views are not passed in.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.imageView_close, 1);
        viewIds.put(R.id.imageView_logo, 2);
        viewIds.put(R.id.textView_header, 3);
        viewIds.put(R.id.textView_body, 4);
        viewIds.put(R.id.recyclerView_users, 5);
        viewIds.put(R.id.button_add, 6);
    }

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

    /**
     * Arguments are forwarded in the same order they arrive, so a change to the parameter order
     * must be made in the super call too.
     */
    public UserListBinding(BindingComponent component, View root, MaterialButton add, ImageView logo, LinearLayout header, RecyclerView recyclerView) {
        super(component, root, add, logo, header, recyclerView);
    }

}
