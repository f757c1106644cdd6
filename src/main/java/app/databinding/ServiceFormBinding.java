/*
 * Binds the service form layout the way the event form binding does, but with a 29-slot array.
 * mapBindings gathers the root, the toolbar include's binding and twenty-seven id-matched views,
 * and the private constructor casts each slot for ServiceFormBaseBinding. The service section
 * takes slots 2 to 4, which pushes the later slots up by three compared with the event form. Dirty
 * state and the three binding-state methods work as there: this binding's own flag is handled
 * under the lock first, then the call goes to the toolbar binding.
 */
package app.databinding;

import binding.BindingBase;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnevio.android.R;


public final class ServiceFormBinding extends ServiceFormBaseBinding {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(29);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root layout in slot 0 hosts the toolbar include, whose binding goes to slot 1 as a
        // ToolbarBinding2.
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{1},
                new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_service, 2);
        // This id spells Service with a capital S, unlike the others. Slot 3 becomes
        // imageViewService.
        sViewsWithIds.put(R.id.imageView_Service, 3);
        sViewsWithIds.put(R.id.textView_service, 4);
        sViewsWithIds.put(R.id.layout_date, 5);
        sViewsWithIds.put(R.id.textView_date, 6);
        sViewsWithIds.put(R.id.recyclerView_date, 7);
        sViewsWithIds.put(R.id.layout_time, 8);
        sViewsWithIds.put(R.id.textView_time, 9);
        sViewsWithIds.put(R.id.layout_duration, 10);
        sViewsWithIds.put(R.id.textView_duration, 11);
        sViewsWithIds.put(R.id.textField_duration, 12);
        sViewsWithIds.put(R.id.editText_duration, 13);
        sViewsWithIds.put(R.id.layout_location, 14);
        sViewsWithIds.put(R.id.textView_location, 15);
        // Slot 16 has no counterpart in the event form, so each slot after it sits four above the
        // matching event-form slot. For example, button_next is at 28 instead of 24.
        sViewsWithIds.put(R.id.textView_teamConfiguration, 16);
        sViewsWithIds.put(R.id.layout_formation, 17);
        sViewsWithIds.put(R.id.recyclerView_formation, 18);
        sViewsWithIds.put(R.id.layout_attendeeCap, 19);
        sViewsWithIds.put(R.id.textField_attendeeCap, 20);
        sViewsWithIds.put(R.id.editText_attendeeCap, 21);
        sViewsWithIds.put(R.id.layout_teamPosition, 22);
        sViewsWithIds.put(R.id.textField_teamA, 23);
        sViewsWithIds.put(R.id.editText_teamA, 24);
        sViewsWithIds.put(R.id.textField_teamB, 25);
        sViewsWithIds.put(R.id.editText_teamB, 26);
        sViewsWithIds.put(R.id.textView_position, 27);
        sViewsWithIds.put(R.id.button_next, 28);
    }
    /**
     * Initialized to all ones after super returns, then set to 2 by invalidateAll at the end of
     * the constructor. Any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ServiceFormBinding(View root) {
        // 29 is one past the highest slot, 28. mapBindings must be static, since it runs before
        // this object exists.
        this(root, mapBindings(root, 29, sIncludes, sViewsWithIds));
    }

    private ServiceFormBinding(View root, Object[] bindings) {
        // Argument order follows ServiceFormBaseBinding's parameters. For example, bindings[3] is
        // the service image, bindings[2] the service section, bindings[4] the service label and
        // bindings[16] the team-configuration label.
        super(null, root, (MaterialButton) bindings[28], (TextInputEditText) bindings[21],
                (TextInputEditText) bindings[13], (TextInputEditText) bindings[24], (TextInputEditText) bindings[26],
                (ImageView) bindings[3], (LinearLayout) bindings[0], (LinearLayout) bindings[19],
                (LinearLayout) bindings[5], (LinearLayout) bindings[17], (LinearLayout) bindings[2],
                (LinearLayout) bindings[22], (RecyclerView) bindings[7], (RecyclerView) bindings[18],
                (TextView) bindings[15], (TextView) bindings[27], (TextView) bindings[4], (TextView) bindings[16],
                (TextView) bindings[9], (ToolbarBinding2) bindings[1]);
        // Checked for their types only; these views are not kept.
        LinearLayout layoutDuration = (LinearLayout) bindings[10];
        LinearLayout layoutLocation = (LinearLayout) bindings[14];
        LinearLayout layoutTime = (LinearLayout) bindings[8];
        TextInputLayout textFieldAttendeeCap = (TextInputLayout) bindings[20];
        TextInputLayout textFieldDuration = (TextInputLayout) bindings[12];
        TextInputLayout textFieldTeamA = (TextInputLayout) bindings[23];
        TextInputLayout textFieldTeamB = (TextInputLayout) bindings[25];
        TextView textViewDate = (TextView) bindings[6];
        TextView textViewDuration = (TextView) bindings[11];
        // Slot 0 is the only kept view absent from sViewsWithIds, and its tag is reset after
        // mapping.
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
        // Runs outside the lock once this binding's flag is zero. includedToolbar is dereferenced
        // without a check, so it must not be null here.
        includedToolbar.executeBindingsInternal();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flag is already zero.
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
        // Asked for after the toolbar is marked, so both bindings are dirty when the rebind is
        // requested.
        requestRebind();
    }

}
