/*
 * Binds the schedule layout into ScheduleBaseBinding. The static block registers the toolbar
 * include at slot 1 and fifteen id-mapped views at slots 2 to 16. The public constructor maps the
 * root into seventeen slots, and the private one passes thirteen of them, toolbar included, to the
 * base and casts the other four locally. dirtyFlags tracks pending work, and each override also
 * forwards to the toolbar.
 */
package app.databinding;

import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.elnevio.android.R;

public final class ScheduleBinding extends ScheduleBaseBinding
{

    public static final IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        includes = new IncludedLayouts(17);
        String as[] = new String[1];
        as[0] = "toolbar";
        int ai[] = new int[1];
        ai[0] = 1;
        int ai1[] = new int[1];
        ai1[0] = R.layout.toolbar;
        includes.setIncludes(0, as, ai, ai1);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_noResult, 2);
        sViewsWithIds.put(R.id.layout_schedule, 3);
        sViewsWithIds.put(R.id.imageView_image, 4);
        sViewsWithIds.put(R.id.textView_name, 5);
        sViewsWithIds.put(R.id.textView_subName, 6);
        // view1 at slot 7 is cast to a plain View and becomes the divider field.
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.layout_duration, 8);
        sViewsWithIds.put(R.id.textView_duration, 9);
        sViewsWithIds.put(R.id.textView_durationValue, 10);
        sViewsWithIds.put(R.id.layout_sessions, 11);
        sViewsWithIds.put(R.id.textView_sessions, 12);
        sViewsWithIds.put(R.id.textView_sessionsValue, 13);
        sViewsWithIds.put(R.id.recyclerView_schedule, 14);
        sViewsWithIds.put(R.id.textView_scheduleMore, 15);
        sViewsWithIds.put(R.id.button_save, 16);
    }

    public ScheduleBinding(View view)
    {
        this(view, mapBindings(view, 17, includes, sViewsWithIds));
    }

    private ScheduleBinding(View view, Object[] bindings)
    {
        // The text fields read non-adjacent slots, matching the ids in the static table:
        // durationValueText from 10, nameText from 5, scheduleMoreText from 15, sessionsValueText
        // from 13 and subNameText from 6.
        super(null, view, (MaterialButton) bindings[16], (ShapeableImageView) bindings[4], (LinearLayout) bindings[0],
                (LinearLayout) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[14],
                (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[15], (TextView) bindings[13],
                (TextView) bindings[6], (ToolbarBinding) bindings[1], (View) bindings[7]);
        // Views without fields are still type-checked
        LinearLayout durationLayout = (LinearLayout) bindings[8];
        LinearLayout sessionsLayout = (LinearLayout) bindings[11];
        TextView durationText = (TextView) bindings[9];
        TextView sessionsText = (TextView) bindings[12];
        dirtyFlags = -1L;
        ((LinearLayout) (rootLayout)).setTag(null);
        ToolbarBinding toolbarbinding = toolbar;
        // Only this link is null-guarded; invalidateAll just below calls toolbar.invalidateAll()
        // directly, so the include must be present.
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
        // Flags are cleared before the toolbar runs, so an invalidateAll that arrives during that
        // call leaves this binding pending again.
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
        // Setting the flags first means hasPendingBindings already returns true when requestRebind
        // is called.
        requestRebind();
    }
}
