/*
 * Binds the academy schedule layout. mapBindings fills a 12-slot array from the root view using
 * the static include and id tables. The private constructor casts each slot into
 * CalendarBaseBinding's fields, links the included toolbar binding back to this one and calls
 * invalidateAll. dirtyFlags records pending work and is read and written under this object's lock.
 * executeBindings, hasPendingBindings and invalidateAll each also forward to the toolbar binding.
 */
package app.databinding;

import binding.BindingBase;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;


public final class ActivityAcademyScheduleBinding extends CalendarBaseBinding {

    public static final IncludedLayouts includes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, but the constructor's invalidateAll immediately replaces it with
     * 2.
     */
    public long dirtyFlags = -1L;

    static {
        includes = new IncludedLayouts(12);
        // the toolbar layout is included at binding index 1
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});

        // Slot 0 holds a LinearLayout and slot 1 the toolbar binding, so these ten views take
        // slots 2 to 11, which is why 12 is the slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_noResult, 2);
        sViewsWithIds.put(R.id.textView_noResultTitle, 3);
        sViewsWithIds.put(R.id.textView_noResultMessage, 4);
        sViewsWithIds.put(R.id.layout_calendar, 5);
        sViewsWithIds.put(R.id.recyclerView_dates, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout_calendar, 7);
        sViewsWithIds.put(R.id.recyclerView_calendar, 8);
        sViewsWithIds.put(R.id.layout_headerDate, 9);
        sViewsWithIds.put(R.id.textView_headerDate, 10);
        sViewsWithIds.put(R.id.button_bookSessions, 11);
    }

    public ActivityAcademyScheduleBinding(View rootView) {
        this(rootView, BindingBase.mapBindings(rootView, 12, includes, sViewsWithIds));
    }

    private ActivityAcademyScheduleBinding(View rootView, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: for example, slot 8
        // (recyclerView_calendar) fills the datesList position and slot 6 (recyclerView_dates)
        // fills calendarList.
        super(null, rootView,
                (MaterialButton) bindings[11],

                (LinearLayout) bindings[0],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[9],

                (SwipeRefreshLayout) bindings[2],
                (RecyclerView) bindings[8],
                (RecyclerView) bindings[6],

                (SwipeRefreshLayout) bindings[7],

                (TextView) bindings[10],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (ToolbarBinding) bindings[1]);

        this.rootLayout.setTag(null);

        final BindingBase toolbar = this.toolbarBinding;
        if (toolbar != null) toolbar.containingBinding = this;

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This layout's own views receive no bound values, so apart from clearing the flag the
            // only work is the toolbar's.
            this.dirtyFlags = 0L;
        }
        this.toolbarBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
