/*
 * Resolves the profile completion layout into typed views and links the included completion header
 * binding to this one. The public constructor maps the view tree into six slots using the include
 * and id tables, and the private one casts them into the inherited fields of
 * ActionListBaseBinding. dirtyFlags, handled under the instance lock, marks pending work.
 * invalidateAll and executeBindings update it and forward to the header binding held in the
 * inherited toolbar field, and hasPendingBindings falls back to that binding when the flag is
 * clear.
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
import com.elnevio.android.R;


public final class ProfileCompletionBinding2 extends ActionListBaseBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new IncludedLayouts(6);
        String[] strArr = {"toolbar_profile_completion"};
        int[] iArr = {1};
        int[] iArr2 = {R.layout.toolbar_profile_completion};
        // Slot 0 is the root and slot 1 the header include, and the four ids fill slots 2 to 5,
        // six slots in all.
        includedLayouts.setIncludes(0, strArr, iArr, iArr2);

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textView_header, 2);
        viewsWithIds.put(R.id.textView_body, 3);
        viewsWithIds.put(R.id.recyclerView_services, 4);
        viewsWithIds.put(R.id.button_continue, 5);
    }

    public long dirtyFlags;

    public ProfileCompletionBinding2(View view) {
        this(view, BindingBase.mapBindings(view, 6, includedLayouts, viewsWithIds));
    }

    private ProfileCompletionBinding2(View view, Object[] mapBindings) {
        super(null, view, (MaterialButton) mapBindings[5], (LinearLayout) mapBindings[0], (RecyclerView) mapBindings[4], (AbstractCompleteHeaderBinding) mapBindings[1]);
        // The text views are only type-checked here; the base does not keep them.
        TextView textView = (TextView) mapBindings[3];
        TextView textView2 = (TextView) mapBindings[2];
        this.dirtyFlags = -1L;
        view.setTag(null);
        BindingBase containedBinding = this.toolbar;
        if (containedBinding != null) {
            containedBinding.containingBinding = this;
        }
        setRootTag(view);
        // Replaces the -1 set above with 2, so hasPendingBindings stays true until the first
        // executeBindings sets the flag to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.toolbar.executeBindingsInternal();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return !this.toolbar.hasPendingBindings() ? false : true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
