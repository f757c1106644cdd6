/*
 * Binds the configure layout and passes the views to the ButtonListBindingBase constructor, with
 * the toolbar as its only included binding. The public constructor maps the root view into six
 * slots using the tables in the static block, and the private one casts each slot to its view
 * type. The three overrides keep a dirty flag and forward each call to the toolbar.
 */
package app.databinding;

import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

public final class ConfigureBinding extends ButtonListBindingBase
{

    public static final IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        includes = new IncludedLayouts(6);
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
        sViewsWithIds.put(R.id.recyclerView_configure, 4);
        sViewsWithIds.put(R.id.button_proceed, 5);
    }

    public ConfigureBinding(View view)
    {
        this(view, mapBindings(view, 6, includes, sViewsWithIds));
    }

    private ConfigureBinding(View view, Object[] bindings)
    {
        // Slot order matters: button_proceed is slot 5 and becomes the MaterialButton,
        // layout_configure is slot 3, and layout_noResult is slot 2. Slot 0, absent from both
        // tables, is taken as the root LinearLayout.
        super(null, view, (MaterialButton) bindings[5], (LinearLayout) bindings[0], (LinearLayout) bindings[3],
                (LinearLayout) bindings[2], (RecyclerView) bindings[4], (ToolbarBinding) bindings[1]);
        dirtyFlags = -1L;
        headerLayout.setTag(null);
        ToolbarBinding toolbarbinding = (ToolbarBinding) toolbar;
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings clears
            // it.
            dirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
