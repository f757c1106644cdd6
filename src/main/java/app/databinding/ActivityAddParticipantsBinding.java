/*
 * Binds the add-participants layout. mapBindings fills a 7-slot array from the root view, and the
 * private constructor casts the slots into AddParticipantsBinding's fields, links the toolbar
 * binding back to this one and calls invalidateAll. The dirty-flag handling has the same shape as
 * the schedule binding: invalidateAll sets 2, executeBindings clears it and runs only the
 * toolbar's bindings, and hasPendingBindings checks both.
 */
package app.databinding;

import binding.BindingBase;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnevio.android.R;


public final class ActivityAddParticipantsBinding extends AddParticipantsBinding {

    public static final IncludedLayouts includes;

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        includes = new IncludedLayouts(7);

        // the toolbar layout is included at binding index 1
        includes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{1},
                new int[]{R.layout.toolbar});

        // Slots 0 and 1 hold a LinearLayout and the toolbar, which leaves slots 2 to 6 for these
        // five views and gives 7 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textField_search, 2);
        sViewsWithIds.put(R.id.editText_search, 3);

        sViewsWithIds.put(R.id.recyclerView_members, 4);

        sViewsWithIds.put(R.id.layout_save, 5);
        sViewsWithIds.put(R.id.button_save, 6);
    }

    public ActivityAddParticipantsBinding(View rootView) {
        this(rootView, BindingBase.mapBindings(rootView, 7, includes, sViewsWithIds));
    }

    private ActivityAddParticipantsBinding(View rootView, Object[] bindings) {
        // The searchLayout position receives slot 0, not slot 2. Slot 2 is the textField_search
        // view, which is read separately below instead of being passed to the parent.
        super(null, rootView,
                (MaterialButton) bindings[6],
                (TextInputEditText) bindings[3],

                (LinearLayout) bindings[0],
                (LinearLayout) bindings[5],

                (RecyclerView) bindings[4],

                (ToolbarBinding) bindings[1]);

        final TextInputLayout searchField = (TextInputLayout) bindings[2];
        // searchLayout is the slot 0 layout, so this clears that layout's tag rather than the tag
        // of the search field held in searchField.
        this.searchLayout.setTag(null);

        final BindingBase toolbar = this.toolbarBinding;
        if (toolbar != null) toolbar.containingBinding = this;

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.toolbarBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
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
