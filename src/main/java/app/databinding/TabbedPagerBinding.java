package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract base for tab-and-pager screens, holding a CoordinatorLayout, a TabLayout and a
 * ViewPager2 as final fields set once in the constructor. MyEventsTabsBinding fills them from
 * slots 0, 2 and 3.
 */
public abstract class TabbedPagerBinding extends BindingBase {


    //region Data Binding
    public final CoordinatorLayout coordinatorLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;


    public TabbedPagerBinding(BindingComponent bindingComponent, View view, CoordinatorLayout coordinatorLayout, TabLayout tabLayout, ViewPager2 viewPager) {

        super(0, view, bindingComponent);

        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;

    }
    //endregion


}
