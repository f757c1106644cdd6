/*
 * Abstract holder for a feeds layout made of two nested bindings plus plain views. The nested
 * bindings are a ProfileDetailsBase toolbar and an AbstractToolbarBinding content part. The plain
 * views are the coordinator container, the no-result and featured layouts, the scroll view, the
 * tabs and the pager. Every field is final and set once from the matching constructor argument,
 * which subclasses supply. The first argument to BindingBase is 2 here, while the other bases in
 * this package pass 0.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FeedsContentBinding extends BindingBase {


    //region Data Binding
    public final ProfileDetailsBase toolbarBinding;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout noResultLayout;
    public final NestedScrollView feedsScrollView;
    public final LinearLayout featuredLayout;
    public final TabLayout tabLayout;
    /**
     * A binding object, like toolbarBinding, rather than a view.
     */
    public final AbstractToolbarBinding contentBinding;
    public final ViewPager2 viewPager;


    public FeedsContentBinding(BindingComponent bindingComponent, View view,
            ProfileDetailsBase toolbarBinding, CoordinatorLayout coordinatorLayout, LinearLayout noResultLayout,
            NestedScrollView feedsScrollView, LinearLayout featuredLayout, TabLayout tabLayout,
            AbstractToolbarBinding contentBinding, ViewPager2 viewPager) {

        super(2, view, bindingComponent);

        this.toolbarBinding = toolbarBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.noResultLayout = noResultLayout;
        this.feedsScrollView = feedsScrollView;
        this.featuredLayout = featuredLayout;
        this.tabLayout = tabLayout;
        this.contentBinding = contentBinding;
        this.viewPager = viewPager;

    }
    //endregion


}
