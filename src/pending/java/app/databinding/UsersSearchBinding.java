package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.elnevio.android.R;

/**
 * Slot 0 is the root layout, slot 1 the included toolbar, and slots 2–6 the views in viewsWithIds.
 * Slot 2 is looked up but not passed to the superclass.
 */
public final class UsersSearchBinding extends SearchBindingBase {

    public long dirtyFlags = -1L;

    public static final OooO0oo.OoooOo0_2 includedLayouts = new OooO0oo.OoooOo0_2(7);
    static {
        includedLayouts.OooOoo(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
    }
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textField_search, 2);
        viewsWithIds.put(R.id.editText_search, 3);
        viewsWithIds.put(R.id.swipeRefreshLayout_users, 4);
        viewsWithIds.put(R.id.recyclerView_users, 5);
        viewsWithIds.put(R.id.layout_noResult, 6);
    }

    public UsersSearchBinding(View root) {
        Object[] bindings = OooooOo.OooO0o_2.Oooo00o(root, 7, includedLayouts, viewsWithIds);
        // Casts follow the viewsWithIds numbers, so a slot changed there must be changed here too.
        super(null, root, (TextInputEditText) bindings[3], (LinearLayout) bindings[0], (LinearLayout) bindings[6], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4], (ToolbarBinding2) bindings[1]);
        searchLayout.setTag(null);
        // the included toolbar keeps a reference to this binding
        if (toolbar != null)
            toolbar.OooO0oo = this;

        Oooo0O0(root);
        Oooo000();
    }

    @Override
    public final void OooOoo0() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        toolbar.OooOoo();
    }

    @Override
    public final boolean OooOooo() {
        synchronized(this) {
            if (dirtyFlags != 0L)
                return true;
        }
        if (toolbar.OooOooo())
            return true;

        return false;
    }

    @Override
    public final void Oooo000() {
        synchronized(this) {
            // Sets only bit 1 (value 2), so OooOooo reports true until OooOoo0 resets it to 0.
            dirtyFlags = 2L;
        }
        toolbar.Oooo000();

        Oooo0();
    }
}
