/*
 * Binds the event form layout. The public constructor has mapBindings collect the root view, the
 * included toolbar's binding and twenty-three views found by id into a 25-slot array. The private
 * constructor casts each slot and hands it to EventFormBaseBinding. The toolbar binding in slot 1
 * is linked back to this binding as its container. Dirty state is a single long guarded by this
 * object's lock; executeBindings, hasPendingBindings and invalidateAll deal with it first and then
 * forward to the toolbar binding.
 */
package app.databinding;

import binding.BindingBase;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnevio.android.R;


public final class EventFormBinding extends EventFormBaseBinding {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(25);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root layout, hosts the toolbar include. Its binding goes in slot 1 and is
        // cast to ToolbarBinding2.
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{1},
                new int[]{R.layout.toolbar});
        // Each id maps to a fixed slot. For example, R.id.button_next is registered at 24, so
        // bindings[24] becomes buttonNext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_date, 2);
        sViewsWithIds.put(R.id.textView_date, 3);
        sViewsWithIds.put(R.id.recyclerView_date, 4);
        sViewsWithIds.put(R.id.layout_time, 5);
        sViewsWithIds.put(R.id.textView_time, 6);
        sViewsWithIds.put(R.id.layout_duration, 7);
        sViewsWithIds.put(R.id.textView_duration, 8);
        sViewsWithIds.put(R.id.textField_duration, 9);
        sViewsWithIds.put(R.id.editText_duration, 10);
        sViewsWithIds.put(R.id.layout_location, 11);
        sViewsWithIds.put(R.id.textView_location, 12);
        sViewsWithIds.put(R.id.layout_formation, 13);
        sViewsWithIds.put(R.id.recyclerView_formation, 14);
        sViewsWithIds.put(R.id.layout_attendeeCap, 15);
        sViewsWithIds.put(R.id.textField_attendeeCap, 16);
        sViewsWithIds.put(R.id.editText_attendeeCap, 17);
        sViewsWithIds.put(R.id.layout_teamPosition, 18);
        sViewsWithIds.put(R.id.textField_teamA, 19);
        sViewsWithIds.put(R.id.editText_teamA, 20);
        sViewsWithIds.put(R.id.textField_teamB, 21);
        sViewsWithIds.put(R.id.editText_teamB, 22);
        sViewsWithIds.put(R.id.textView_position, 23);
        sViewsWithIds.put(R.id.button_next, 24);
    }
    /**
     * Set to all ones by its initializer after super returns, then replaced with 2 by the
     * constructor's final invalidateAll. Any nonzero value counts as pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public EventFormBinding(View root) {
        // The array size of 25 must stay one past the highest slot, 24, used in either table.
        this(root, mapBindings(root, 25, sIncludes, sViewsWithIds));
    }

    private EventFormBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // bindings[17] is the attendee-cap field, bindings[10] the duration field and bindings[0]
        // the root layout.
        super(null, root, (MaterialButton) bindings[24], (TextInputEditText) bindings[17],
                (TextInputEditText) bindings[10], (TextInputEditText) bindings[20], (TextInputEditText) bindings[22],
                (LinearLayout) bindings[0], (LinearLayout) bindings[15], (LinearLayout) bindings[2],
                (LinearLayout) bindings[13], (LinearLayout) bindings[18], (RecyclerView) bindings[4],
                (RecyclerView) bindings[14], (TextView) bindings[12], (TextView) bindings[23], (TextView) bindings[6],
                (ToolbarBinding2) bindings[1]);
        // Checked for their types only; these views are not kept.
        LinearLayout layoutDuration = (LinearLayout) bindings[7];
        LinearLayout layoutLocation = (LinearLayout) bindings[11];
        LinearLayout layoutTime = (LinearLayout) bindings[5];
        TextInputLayout textFieldAttendeeCap = (TextInputLayout) bindings[16];
        TextInputLayout textFieldDuration = (TextInputLayout) bindings[9];
        TextInputLayout textFieldTeamA = (TextInputLayout) bindings[19];
        TextInputLayout textFieldTeamB = (TextInputLayout) bindings[21];
        TextView textViewDate = (TextView) bindings[3];
        TextView textViewDuration = (TextView) bindings[8];
        // Slot 0 has no entry in sViewsWithIds, and its tag is reset after mapping.
        layoutRoot.setTag(null);
        BindingBase toolbarBinding = includedToolbar;
        if (toolbarBinding != null) {
            toolbarBinding.containingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flag is cleared under the lock, then the toolbar binding executes outside it.
        // includedToolbar is dereferenced without a check, so it must be non-null here.
        includedToolbar.executeBindingsInternal();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is zero.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        includedToolbar.invalidateAll();
        // Requested after the toolbar is marked, so both are dirty when the rebind is asked for.
        requestRebind();
    }

}
