/*
 * Concrete binding for a slider screen with a pager, a close image and a dots row, and no included
 * layouts. Its id table assigns slots 1 to 3, and the overrides manage a single dirty bit, 0x1,
 * with nothing bound from data.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.elnevio.android.R;

public final class SliderBinding extends BaseSliderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Only three ids, at slots 1 to 3; no include table is built.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.imageView_close, 2);
        sViewsWithIds.put(R.id.slider_dots, 3);
    }
    public long dirtyFlags;

    public SliderBinding(BindingComponent bindingComponent, View root, LinearLayout rootLayout,
                         RelativeLayout toolbarLayout, LinearLayout dotsLayout, ViewPager pager) {
        super(bindingComponent, root, rootLayout, toolbarLayout, dotsLayout, pager);

    }

    @Override
    public final void executeBindings() {
        // With no child binding to forward to, clearing the flag is all this pass does.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the lowest bit, used by the bindings here that hold no include; requestRebind
            // follows once the lock is released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
