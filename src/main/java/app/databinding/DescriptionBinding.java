/*
 * Concrete binding that owns a text view plus top and bottom include bindings and keeps them in
 * step with its own dirty flag. invalidateAll marks itself and both includes before requesting a
 * rebind, executeBindings clears its flag and then runs each include, and hasPendingBindings is
 * true if any of the three is pending. No values are written into views here.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.elnevio.android.R;


public final class DescriptionBinding extends DescriptionBase  {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;
    static {
        // The capacity 4 is one more than the highest index used below, 3; the two includes take
        // indexes 1 and 2.
        includedLayouts = new IncludedLayouts(4);
        String[] layouts = {
            "layout_feed_top", "layout_feed_bottom",
        };
        int[] layoutRes = {
            R.layout.layout_feed_top, R.layout.layout_feed_bottom,
        };
        // The names, the index array {1, 2} and layoutRes are matched by position: layout_feed_top
        // goes with 1 and layout_feed_bottom with 2.
        includedLayouts.setIncludes(0, layouts, new int[] { 1, 2 }, layoutRes);

        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.textView_descriptionText, 3);
    }

    public long dirtyFlags;

    public DescriptionBinding(BindingComponent bindingComponent, View root,
            PostBaseBinding stackView,
            ProfileBaseBinding2 includedLayout, TextView textView) {
        super(bindingComponent, root, stackView, includedLayout, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the includes run, so a concurrent invalidateAll after
            // this point leaves a fresh non-zero flag for the next pass.
            this.dirtyFlags = 0;
        }
        this.bottomInclude.executeBindingsInternal();
        this.topInclude.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are queried outside the lock, bottom before top, and the first pending one
        // ends the search.
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        if (topInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true; these include-holding
            // bindings use 0x4, while the single-level ones use 0x1.
            dirtyFlags = 0x4L;
        }
        this.bottomInclude.invalidateAll();
        this.topInclude.invalidateAll();
        // requestRebind comes last, after both includes are already marked.
        requestRebind();
    }
}
