/*
 * Binds the programs layout into ProgramsBaseBinding. The static block registers the toolbar
 * include at slot 1 and three id-mapped views at slots 2 to 4. The public constructor maps the
 * root into those five slots, and the private one casts them into the base fields. Pending work is
 * tracked in dirtyFlags and forwarded to the toolbar.
 */
package app.databinding;

import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnevio.android.R;

public final class ProgramsBinding extends ProgramsBaseBinding 
{

    public static final IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        includes = new IncludedLayouts(5);
        String as[] = new String[1];
        as[0] = "toolbar";
        int ai[] = new int[1];
        ai[0] = 1;
        int ai1[] = new int[1];
        ai1[0] = R.layout.toolbar;
        includes.setIncludes(0, as, ai, ai1);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_noResult, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout_programs, 3);
        sViewsWithIds.put(R.id.recyclerView_programs, 4);
    }

    public ProgramsBinding(View view)
    {
        this(view, mapBindings(view, 5, includes, sViewsWithIds));
    }

    private ProgramsBinding(View view, Object[] bindings)
    {
        // Slot 3 is swipeRefreshLayout_programs and slot 4 is recyclerView_programs, which is why
        // the RecyclerView argument reads bindings[4] ahead of the SwipeRefreshLayout reading
        // bindings[3].
        super(null, view, (LinearLayout) bindings[0], (LinearLayout) bindings[2], (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[3], (ToolbarBinding) bindings[1]);
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        ToolbarBinding toolbarbinding = toolbar;
        if(toolbarbinding != null)
            toolbarbinding.containingBinding = this;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(dirtyFlags != 0L)
                return true;
        }
        // The binding's own flags are checked first; once they are clear, the toolbar alone
        // decides, and it is asked outside the lock.
        return toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            dirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
