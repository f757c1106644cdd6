/*
 * Binds a venue profile layout inside a scroll view: an image, a name, a follower count, follow
 * and following buttons, a tab layout, a ViewPager2, an empty-result layout and an included
 * toolbar. It builds on HomeBaseBinding, which receives the views and a ToolbarBinding, not the
 * ToolbarBinding2 used by the other screens. Like them, it keeps one dirty flag in step with that
 * nested toolbar binding through its three overrides.
 */
package app.databinding;

import databinding.HomeBaseBinding;
import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.elnevio.android.R;


public final class VenueProfileBinding extends HomeBaseBinding  {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Fourteen slots: the root at 0, the toolbar at 1, and twelve ids at 2 to 13.
        INCLUDES = new IncludedLayouts(14);
        INCLUDES.setIncludes(0, 
            new String[]{"toolbar"},
            new int[]{1},
            new int[]{R.layout.toolbar});
        // Slot order follows the layout from top to bottom, from the scroll view at 2 down to the
        // empty-result layout at 13.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.nestedScrollView_details, 2);
        VIEW_IDS.put(R.id.layout_profile, 3);
        VIEW_IDS.put(R.id.imageView_venue, 4);
        VIEW_IDS.put(R.id.textView_name, 5);
        VIEW_IDS.put(R.id.layout_details, 6);
        VIEW_IDS.put(R.id.textView_followers, 7);
        VIEW_IDS.put(R.id.layout_buttons, 8);
        VIEW_IDS.put(R.id.button_follow, 9);
        VIEW_IDS.put(R.id.button_following, 10);
        VIEW_IDS.put(R.id.tabLayout_venue, 11);
        VIEW_IDS.put(R.id.viewPager_venue, 12);
        VIEW_IDS.put(R.id.layout_noResult, 13);
    }

    /**
     * Zero means nothing pending; only invalidateAll raises it, to 2.
     */
    public long dirtyFlags ;
    /**
     * Arguments are grouped by widget type rather than by slot order, so each must be matched to
     * its parameter by name when calling.
     */
    public VenueProfileBinding(BindingComponent bindingComponent, View root, MaterialButton buttonFollow,
            MaterialButton buttonFollowing, ShapeableImageView imageVenue, LinearLayout layoutProfile,
            NestedScrollView nestedScrollViewDetails, ConstraintLayout layoutDetails, LinearLayout layoutButtons,
            TabLayout tabLayoutVenue, TextView textFollowers, TextView textName, ToolbarBinding toolbar,
            ViewPager2 viewPagerVenue) {
        // Forwards every view unchanged, in the same order, to HomeBaseBinding.
        super(bindingComponent, root, buttonFollow, buttonFollowing, imageVenue, layoutProfile,
            nestedScrollViewDetails, layoutDetails, layoutButtons, tabLayoutVenue, textFollowers, textName, toolbar,
            viewPagerVenue);
    }

    /**
     * Clears the flag inside the lock, then calls the toolbar's executeBindingsInternal outside
     * it, so no lock is held across the nested call.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        toolbarBinding.executeBindingsInternal();
    }

    /**
     * Returns true if the local flag is nonzero, otherwise asks the toolbar.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks this binding and the toolbar dirty, then requests a rebind; because that comes last,
     * pending checks already return true.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
}
