package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnevio.android.R;

/**
 * Slot 1 is the toolbar, 2 the refresh layout and 3 the list. Slot 4 (layout_noResult) is passed
 * as emptyLayout.
 */
public final class ChatBinding extends ToolbarListBinding {

    public long dirtyFlags = -1L;

    public static final OooO0oo.OoooOo0_2 includedLayouts = new OooO0oo.OoooOo0_2(5);
    static {
        includedLayouts.OooOoo(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
    }
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipeRefreshLayout_chat, 2);
        viewsWithIds.put(R.id.recyclerView_chat, 3);
        viewsWithIds.put(R.id.layout_noResult, 4);
    }

    public ChatBinding(View root) {
        Object[] bindings = OooooOo.OooO0o_2.Oooo00o(root,5, includedLayouts, viewsWithIds);
        super(null, root, (LinearLayout) bindings[0], (LinearLayout) bindings[4], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (ToolbarBinding2) bindings[1]);

        rootLayout.setTag(null);
        // the included toolbar keeps a reference to this binding
        OooooOo.OooO0o_2 component = toolbar;
        if (component != null)
            component.OooO0oo = this;

        Oooo0O0(root);
        Oooo000();
    }

    @Override
    public final void OooOoo0() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // The methods below call toolbar without a null check, so the layout must always include
        // it.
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
            // Flags are set under the lock before toolbar and Oooo0 run, so an OooOooo call made
            // after this already sees pending work.
            dirtyFlags = 2L;
        }
        toolbar.Oooo000();
        Oooo0();
    }
}
