/*
 * Stores a root layout, an empty-result layout, a list, its swipe-to-refresh container and a
 * nested toolbar binding as final fields, exactly as passed in. Nothing is looked up or checked,
 * so a null argument stays null.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


public abstract class GalleryBindingBase extends BindingBase {

    public final LinearLayout rootLayout;
    public final LinearLayout layoutNoResult;
    public final RecyclerView galleryList;
    public final SwipeRefreshLayout swipeRefresh;
    public final ToolbarBinding2 toolbarBinding;

    public GalleryBindingBase(BindingComponent bindingComponent, View root, LinearLayout rootLayout,
                       LinearLayout layoutNoResult, RecyclerView galleryList, SwipeRefreshLayout swipeRefresh,
                       ToolbarBinding2 toolbarBinding) {
        // Each field is assigned once here and cannot change afterwards.
        super(1, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.layoutNoResult = layoutNoResult;
        this.galleryList = galleryList;
        this.swipeRefresh = swipeRefresh;
        this.toolbarBinding = toolbarBinding;
    }

}
