/*
 * Resolves the service search layout into typed views linked to an included toolbar binding: a
 * radio group with sports and social choices, a service list and a no-result label. The public
 * constructor maps the tree into seven slots with the include and id tables, and the private one
 * casts each slot into the base fields. dirtyFlags, read and written under the instance lock,
 * marks pending work. invalidateAll and executeBindings update it and then forward to the toolbar,
 * and hasPendingBindings asks the toolbar only when the flag is 0.
 */
package app.databinding;

import binding.BindingBase;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;


public final class ServiceSearchBinding extends ServiceSearchBindingBase {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new IncludedLayouts(7);
        String[] strArr = {"toolbar"};
        int[] iArr = {1};
        int[] iArr2 = {R.layout.toolbar};
        includedLayouts.setIncludes(0, strArr, iArr, iArr2);

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.radioGroup_service, 2);
        viewsWithIds.put(R.id.radioButton_sports, 3);
        viewsWithIds.put(R.id.radioButton_social, 4);
        viewsWithIds.put(R.id.recyclerView_service, 5);
        // The slots are numbered root 0, toolbar include 1, then these ids 2 to 6, so seven slots
        // in total.
        viewsWithIds.put(R.id.textView_noResult, 6);
    }

    public long dirtyFlags;

    public ServiceSearchBinding(View view) {
        this(view, BindingBase.mapBindings(view, 7, includedLayouts, viewsWithIds));
    }

    private ServiceSearchBinding(View view, Object[] mapBindings) {
        super(null, view, (LinearLayout) mapBindings[0], (RadioButton) mapBindings[4], (RadioButton) mapBindings[3],
                (RadioGroup) mapBindings[2], (RecyclerView) mapBindings[5], (TextView) mapBindings[6],
                (ToolbarBinding2) mapBindings[1]);
        this.dirtyFlags = -1L;
        this.filterLayout.setTag(null);
        BindingBase containedBinding = this.toolbarBinding;
        if (containedBinding != null) {
            containedBinding.containingBinding = this;
        }
        setRootTag(view);
        // Sets the flag to 2 over the -1 above, so the binding reports pending work until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.toolbarBinding.executeBindingsInternal();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return !this.toolbarBinding.hasPendingBindings() ? false : true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
