/*
 * Resolves the category search layout into typed views and keeps the included search-bar binding
 * in step with this one. The public constructor maps the view tree into a seven-slot array using
 * the static include and id tables, and the private one casts each slot to its field. The long
 * dirtyFlags, guarded by the instance lock, marks pending work. invalidateAll and executeBindings
 * update it and then pass the call on to the included binding, and hasPendingBindings asks that
 * binding only when the flag is 0.
 */
package app.databinding;

import binding.BindingBase;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;


public final class CategorySearchBinding extends CategorySearchBindingBase {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new IncludedLayouts(7);
        String[] strArr = {"toolbar_category_search"};
        int[] iArr = {1};
        int[] iArr2 = {R.layout.toolbar_category_search};
        // Slot 0 is the root and the one include sits at slot 1, which the constructor casts to
        // the search bar binding; the ids fill slots 2 to 6, seven in all.
        includedLayouts.setIncludes(0, strArr, iArr, iArr2);

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nestedScrollView_services, 2);
        viewsWithIds.put(R.id.recyclerView_defaultService, 3);
        viewsWithIds.put(R.id.textView_exploreMore, 4);
        viewsWithIds.put(R.id.recyclerView_service, 5);
        viewsWithIds.put(R.id.textView_noResult, 6);
    }

    public long dirtyFlags;

    public CategorySearchBinding(View view) {
        this(view, BindingBase.mapBindings(view, 7, includedLayouts, viewsWithIds));
    }

    private CategorySearchBinding(View view, Object[] mapBindings) {
        super(null, view, (LinearLayout) mapBindings[0], (NestedScrollView) mapBindings[2],
                (RecyclerView) mapBindings[3], (RecyclerView) mapBindings[5], (TextView) mapBindings[4],
                (TextView) mapBindings[6], (SearchBarBindingBase) mapBindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        BindingBase containedBinding = this.toolbarBinding;
        if (containedBinding != null) {
            containedBinding.containingBinding = this;
        }
        setRootTag(view);
        // The -1 set above is replaced here by 2, so a new binding reports pending work until its
        // first executeBindings sets the flag to 0.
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
