/*
 * Builds the profile fragment's binding from its root view: mapBindings fills a ten-slot array
 * using the include table and the id table, and the private constructor casts those slots into
 * views and into the two child bindings for the content and toolbar layouts. Children are linked
 * back to this binding before invalidateAll, which marks this binding and both children dirty and
 * requests a rebind. executeBindings clears the own flags and then runs the toolbar binding
 * followed by the content binding; hasPendingBindings reports pending when this binding or either
 * child is dirty.
 */
package app.databinding;

import binding.BindingBase;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elnevio.android.R;

public final class ProfileFragmentBinding extends FeedsContentBinding {
  public static final IncludedLayouts includes = new IncludedLayouts(10);
  static {
    // Under slot 1, content_profile goes to slot 2 and toolbar_profile to slot 3, which is why the
    // constructor casts bindings[2] to ProfileDetailsBase and bindings[3] to
    // AbstractToolbarBinding.
    includes.setIncludes(1, 
            new String[] {"content_profile", "toolbar_profile"},
            new int[] {2, 3},
            new int[] {R.layout.content_profile,
                R.layout.toolbar_profile});
  }
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
static {
    viewsWithIds.put(R.id.appBarLayout, 4);
    viewsWithIds.put(R.id.nsv_details, 5);
    viewsWithIds.put(R.id.tabLayout_profile, 6);
    viewsWithIds.put(R.id.viewPager_profile, 7);
    viewsWithIds.put(R.id.layout_private, 8);
    viewsWithIds.put(R.id.layout_noResult, 9);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4L.
   */
  public long mDirtyFlags = -1L;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    toolbarBinding.executeBindingsInternal();
    contentBinding.executeBindingsInternal();
  }

  public ProfileFragmentBinding(View root) {
    this(root, BindingBase.mapBindings(root, 10, includes, viewsWithIds));
  }

  private ProfileFragmentBinding(View root, Object[] bindings) {
    super(null, root
        , (ProfileDetailsBase) bindings[2]
        // coordinatorLayout
        , (CoordinatorLayout) bindings[0]
        // layout_noResult
        , (LinearLayout) bindings[9]
        // layout_private
        , (NestedScrollView) bindings[8]
        // nsv_details
        , (LinearLayout) bindings[5]
        // tabLayout_profile
        , (TabLayout) bindings[6]
        , (AbstractToolbarBinding) bindings[3]
        // viewPager_profile
        , (ViewPager2) bindings[7]
        );
    // Only checks the app bar's type; it is not kept as a field.
    AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
    if (this.toolbarBinding != null) {
      this.toolbarBinding.containingBinding = this;
    }
    // Slots 0 and 1 are outside the id table, which covers 4 to 9, and here the coordinator and
    // the collapsing toolbar have their tags cleared.
    this.coordinatorLayout.setTag(null);
    ((CollapsingToolbarLayout) bindings[1]).setTag(null);
    if (this.contentBinding != null) {
      this.contentBinding.containingBinding = this;
    }
    setRootTag(root);
    // invalidate flag to request when views are re-attached
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    toolbarBinding.invalidateAll();
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
}
