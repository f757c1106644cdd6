/*
 * Resolves the service filter layout into typed views tied to an included toolbar binding: a radio
 * group of sports and social choices, a service list and an empty-state label. The public
 * constructor maps the tree into seven slots using the include and id tables, and the private one
 * casts them into the base fields. dirtyFlags, kept under the instance lock, records pending work.
 * invalidateAll and executeBindings update it and then forward to the toolbar, and
 * hasPendingBindings asks the toolbar only when the flag is 0.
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


public final class ServiceFilterBinding extends ServiceFilterBindingBase {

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
        viewsWithIds.put(R.id.textView_noService, 6);
    }

    public long dirtyFlags;

    public ServiceFilterBinding(View view) {
        this(view, BindingBase.mapBindings(view, 7, includedLayouts, viewsWithIds));
    }

    private ServiceFilterBinding(View view, Object[] mapBindings) {
        // Slot 4 (social) goes in before slot 3 (sports) because the base takes the social button
        // first.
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
        // Replaces the -1 above with 2, so a new binding reports pending work until
        // executeBindings clears the flag.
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
