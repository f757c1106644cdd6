/*
 * Binds a card stack screen that embeds a separate toolbar binding, keeping its own dirty flag and
 * passing each binding call on to that toolbar. invalidateAll marks both itself and the toolbar
 * dirty before requestRebind. hasPendingBindings is true if either side is pending.
 * executeBindings clears its own flag and then runs the toolbar's bindings.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;
import com.yuyakaido.android.cardstackview.CardStackView;


 public final class CardStackBinding extends SwipeCardsBindingBase   {

    /**
     * The size 6 is one more than the highest index, 5, used in the static block.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Registers layout toolbar_connects as included under index 0 at index 1, so sViewsWithIds
        // below uses indices 2 through 5.
        sIncludes.setIncludes(0, new String[]{"toolbar_connects"}, new int[]{1}, new int[]{R.layout.toolbar_connects});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_stackView, 2);
        sViewsWithIds.put(R.id.cardStackView, 3);
        sViewsWithIds.put(R.id.layout_noResult, 4);
        sViewsWithIds.put(R.id.button_reset, 5);
    }
    
    public long mDirtyFlags;

    public CardStackBinding(
            BindingComponent bindingComponent, View root, MaterialButton button, CardStackView cardStackView, CoordinatorLayout container, LinearLayout layoutNoResult, LinearLayout layoutStackView, HeaderBindingBase toolbar) {
        super(bindingComponent, root, button, cardStackView, container, layoutNoResult, layoutStackView, toolbar);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // The flag is cleared under the lock first, and the toolbar call runs after the lock is
        // released, so this object's monitor is not held during it.
        toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; a pending toolbar makes this binding report pending even when
        // its own flag is 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value counts as pending in hasPendingBindings, so 2 acts the same as
            // the 1 the bindings without includes use.
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

}
