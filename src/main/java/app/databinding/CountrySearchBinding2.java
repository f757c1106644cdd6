/*
 * Resolves the country search layout into typed views and ties the included toolbar binding to
 * this one. The public constructor builds an eight-slot array from the view tree using the include
 * and id tables, and the private one casts the slots into the base fields. dirtyFlags, read and
 * written under the instance lock, records pending work. invalidateAll and executeBindings update
 * it and then forward to the toolbar binding, and hasPendingBindings also asks the toolbar when
 * its own flag is clear.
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


public final class CountrySearchBinding2 extends CountrySearchBindingBase {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new IncludedLayouts(8);
        String[] strArr = {"toolbar"};
        int[] iArr = {1};
        int[] iArr2 = {R.layout.toolbar};
        // The root is slot 0 and the toolbar include is slot 1; the ids then take slots 2 to 7,
        // which is why both tables are sized for eight.
        includedLayouts.setIncludes(0, strArr, iArr, iArr2);

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textField_search, 2);
        viewsWithIds.put(R.id.editText_search, 3);
        viewsWithIds.put(R.id.textView_allCountries, 4);
        viewsWithIds.put(R.id.recyclerView_country, 5);
        viewsWithIds.put(R.id.layout_done, 6);
        viewsWithIds.put(R.id.button_done, 7);
    }

    public long dirtyFlags;

    public CountrySearchBinding2(View view) {
        this(view, BindingBase.mapBindings(view, 8, includedLayouts, viewsWithIds));
    }

    private CountrySearchBinding2(View view, Object[] mapBindings) {
        super(null, view, (MaterialButton) mapBindings[7], (TextInputEditText) mapBindings[3], (LinearLayout) mapBindings[0], (RecyclerView) mapBindings[5],
                (TextView) mapBindings[4], (ToolbarBinding2) mapBindings[1]);
        // The done layout and the search field are only type-checked here; the base does not keep them.
        LinearLayout linearLayout2 = (LinearLayout) mapBindings[6];
        TextInputLayout textInputLayout = (TextInputLayout) mapBindings[2];
        this.dirtyFlags = -1L;
        this.toolbarLayout.setTag(null);
        BindingBase containedBinding = this.toolbarBinding;
        if (containedBinding != null) {
            containedBinding.containingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The own flag is cleared before the toolbar runs, so a hasPendingBindings call made in
        // between sees only the toolbar's state.
        this.toolbarBinding.executeBindingsInternal();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Returns the toolbar's answer unchanged; the ternary gives the same result as the plain
        // call.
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
