/*
 * Binds the team-configuration layout to TeamConfigBindingBase. Static tables place a toolbar
 * include at slot 1 and the other view ids at slots 2 to 20, and BindingBase.mapBindings fills a
 * 21-entry array from the root. The private constructor then casts each entry into the base class.
 * The dirty flag and its three methods cover this binding and also forward to the toolbar binding.
 */
package app.databinding;

import binding.BindingBase;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnevio.android.R;


public final class TeamConfigBinding extends TeamConfigBindingBase {

    public static final IncludedLayouts sIncludes;
    /**
     * Example: R.id.button_share maps to 20 and is read as buttonShare;
     * R.id.recyclerView_formation maps to 10 and is read as recyclerViewFormation.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup_service, 2);
        sViewsWithIds.put(R.id.radioButton_sports, 3);
        sViewsWithIds.put(R.id.radioButton_social, 4);
        sViewsWithIds.put(R.id.layout_service, 5);
        sViewsWithIds.put(R.id.imageView_Service, 6);
        sViewsWithIds.put(R.id.textView_service, 7);
        sViewsWithIds.put(R.id.textView_teamConfiguration, 8);
        sViewsWithIds.put(R.id.layout_formation, 9);
        sViewsWithIds.put(R.id.recyclerView_formation, 10);
        sViewsWithIds.put(R.id.layout_attendeeCap, 11);
        sViewsWithIds.put(R.id.textField_attendeeCap, 12);
        sViewsWithIds.put(R.id.editText_attendeeCap, 13);
        sViewsWithIds.put(R.id.layout_teamPosition, 14);
        sViewsWithIds.put(R.id.textField_teamA, 15);
        sViewsWithIds.put(R.id.editText_teamA, 16);
        sViewsWithIds.put(R.id.textField_teamB, 17);
        sViewsWithIds.put(R.id.editText_teamB, 18);
        sViewsWithIds.put(R.id.textView_position, 19);
        sViewsWithIds.put(R.id.button_share, 20);
    }

    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll sets it to 2 and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public TeamConfigBinding(View root) {
        this(root, BindingBase.mapBindings(root, 21, sIncludes, sViewsWithIds));
    }

    private TeamConfigBinding(View root, Object[] bindings) {
        // Slot 0 becomes layoutToolbar and slot 1 the toolbar binding. The rest follow the base
        // constructor's parameter order, so slot numbers jump around, for example 20, 13, 16, 18,
        // 6.
        super(null, root, (MaterialButton) bindings[20], (TextInputEditText) bindings[13],
                (TextInputEditText) bindings[16], (TextInputEditText) bindings[18], (ImageView) bindings[6],
                (LinearLayout) bindings[0], (LinearLayout) bindings[11], (LinearLayout) bindings[9],
                (LinearLayout) bindings[5], (LinearLayout) bindings[14], (RadioButton) bindings[4],
                (RadioButton) bindings[3], (RadioGroup) bindings[2], (RecyclerView) bindings[10],
                (TextView) bindings[19], (TextView) bindings[7], (TextView) bindings[8],
                (ToolbarBinding2) bindings[1]);
        // These views are type-checked but not kept as fields
        TextInputLayout textFieldAttendeeCap = (TextInputLayout) bindings[12];
        // Together with the cast just above, these locals check that slots 12, 15 and 17 hold
        // TextInputLayout views; none is kept after the constructor.
        TextInputLayout textFieldTeamA = (TextInputLayout) bindings[15];
        TextInputLayout textFieldTeamB = (TextInputLayout) bindings[17];
        this.layoutToolbar.setTag(null);
        if (toolbarBinding != null)
            toolbarBinding.containingBinding = this;
        setRootTag(root);
        // Called last, after the toolbar is linked and the tags are set, so the first requested
        // rebind finds a complete object.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is 0; the toolbar's pending work then decides
        // the answer.
        if (toolbarBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This binding writes no views itself; executing it just clears the flag and runs the
            // toolbar's bindings.
            mDirtyFlags = 0;
        }
        toolbarBinding.executeBindingsInternal();
    }

}
