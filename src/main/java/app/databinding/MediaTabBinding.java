/*
 * Binds a tab layout whose root LinearLayout holds photo and video option layouts, building itself
 * from the root view alone. The public constructor collects the mapped views into an array. The
 * private one casts them, clears slot 0's tag, calls setRootTag on the root and then
 * invalidateAll.
 */
package app.databinding;

import binding.BindingBase;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elnevio.android.R;

public final class MediaTabBinding extends RootBindingBase{
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 is non-zero, so the binding counts as pending from the start; the constructor's
     * invalidateAll then replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.layout_photos, 1);
        MediaTabBinding.sViewsWithIds.put(R.id.layout_videos, 2);
    }

    public MediaTabBinding(final View view) {
        // Asks for 3 slots, slot 0 plus the map's indexes 1 and 2; slot 0 is read below as a
        // LinearLayout.
        this(view, BindingBase.mapBindings(view, 3, null, sViewsWithIds));
    }

    private MediaTabBinding(final View view, final Object[] bindings) {
        super(0, view, null);
        // The casts only check the types of the mapped views.
        final LinearLayout linearLayout = (LinearLayout)bindings[1];
        final LinearLayout linearLayout2 = (LinearLayout)bindings[2];
        final LinearLayout linearLayout3 = (LinearLayout)bindings[0];
        // A slot-0 view that isn't a LinearLayout fails with ClassCastException before this line.
        linearLayout3.setTag(null);
        this.setRootTag(view);
        // Called last, once every view has been checked, so the first rebind request comes from a
        // fully built binding.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
