/*
 * Binding for an onboarding screen with a ViewPager2 inside a frame, three page-indicator images
 * and a start button, all forwarded to PagerBinding3. No expressions are bound, so the binding's
 * whole lifecycle is one dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings resets it.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;


public final class OnboardingBinding2 extends PagerBinding3 {
    /**
     * Eight ids mapped to the indices 1 through 8, from the pager frame down to the start button.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_pager, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.layout_footer, 3);
        sViewsWithIds.put(R.id.layout_indicator, 4);
        sViewsWithIds.put(R.id.imageView_indicator1, 5);
        sViewsWithIds.put(R.id.imageView_indicator2, 6);
        sViewsWithIds.put(R.id.imageView_indicator3, 7);
        sViewsWithIds.put(R.id.button_getStarted, 8);
    }
    
    public long dirtyFlags;
    
    public OnboardingBinding2(BindingComponent bindingComponent, View root, MaterialButton button,
                              ImageView imageView1, ImageView imageView2, ImageView imageView3, ConstraintLayout frame,
                              ViewPager2 viewPager2) {
        // The views reach the base in parameter order: the button, the three indicators, the
        // frame, then the pager.
        super(bindingComponent, root, button, imageView1, imageView2, imageView3, frame, viewPager2);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
