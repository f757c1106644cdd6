/*
 * Holds typed references to the category search views and the included search bar, assigned once
 * by a subclass constructor. Two pairs of fields are aliases: recyclerView is the same list as
 * serviceList, and searchBar is the same binding as toolbarBinding, so callers may use either
 * name.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


public abstract class CategorySearchBindingBase extends BindingBase {

    public final LinearLayout rootLayout;
    public final NestedScrollView servicesScrollView;
    public final RecyclerView defaultServiceList;
    public final RecyclerView serviceList;
    public final TextView exploreMoreText;
    public final TextView noResultText;
    public final SearchBarBindingBase toolbarBinding;
    public final SearchBarBindingBase searchBar;
    public final RecyclerView recyclerView;

    public CategorySearchBindingBase(BindingComponent bindingComponent, View view, LinearLayout linearLayout,
                                     NestedScrollView nestedScrollView, RecyclerView recyclerView,
                                     RecyclerView recyclerView2, TextView textView, TextView textView2, SearchBarBindingBase searchBarBindingBase) {
        super(1, view, bindingComponent);
        this.rootLayout = linearLayout;
        this.servicesScrollView = nestedScrollView;
        // The first list argument becomes the default-service list and the second the main service
        // list; CategorySearchBinding passes slots 3 and 5 in that order.
        this.defaultServiceList = recyclerView;
        this.serviceList = recyclerView2;
        this.recyclerView = this.serviceList;
        this.exploreMoreText = textView;
        this.noResultText = textView2;
        this.toolbarBinding = searchBarBindingBase;
        this.searchBar = toolbarBinding;
    }
}
