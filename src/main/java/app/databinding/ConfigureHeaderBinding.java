/*
 * Binds the configure layout variant that carries a header view into ConfigureContentBinding. It
 * maps the root into seven slots from the static tables and casts them into the base fields. It
 * tracks pending work in dirtyFlags and forwards execution, pending checks and invalidation to the
 * included toolbar.
 */
package app.databinding;

import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

public final class ConfigureHeaderBinding extends ConfigureContentBinding
{

    public static final IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Seven slots: 0 becomes rootLayout, 1 holds the toolbar include, and 2 to 6 hold the
        // views with ids listed below.
        includes = new IncludedLayouts(7);
        String as[] = new String[1];
        as[0] = "toolbar";
        int ai[] = new int[1];
        ai[0] = 1;
        int ai1[] = new int[1];
        ai1[0] = R.layout.toolbar;
        includes.setIncludes(0, as, ai, ai1);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_noResult, 2);
        sViewsWithIds.put(R.id.layout_configure, 3);
        sViewsWithIds.put(R.id.layout_header, 4);
        sViewsWithIds.put(R.id.recyclerView_configure, 5);
        sViewsWithIds.put(R.id.button_proceed, 6);
    }

    public ConfigureHeaderBinding(View view)
    {
        this(view, mapBindings(view, 7, includes, sViewsWithIds));
    }

    private ConfigureHeaderBinding(View view, Object[] bindings)
    {
        // Compared with ConfigureBinding, the slots after layout_configure shift by one because
        // layout_header takes slot 4, so the RecyclerView comes from slot 5 and the button from
        // slot 6.
        super(null, view, (MaterialButton) bindings[6], (LinearLayout) bindings[0], (LinearLayout) bindings[3],
                (LinearLayout) bindings[2], (RecyclerView) bindings[5], (ToolbarBinding) bindings[1]);
        // The header view has no field but is still type-checked
        LinearLayout headerLayout = (LinearLayout) bindings[4];
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        ToolbarBinding toolbarbinding = toolbar;
        // Only this assignment is guarded against a null toolbar; invalidateAll a few lines down
        // calls toolbar without a check.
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
