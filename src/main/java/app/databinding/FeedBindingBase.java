/*
 * Holds a feed screen's thirteen fields, twelve views plus a nested ProfileHeaderBindingBase2, as
 * final public fields set once and never reassigned. It adds no behaviour; subclasses supply the
 * views.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class FeedBindingBase extends BindingBase {

    public final MaterialButton button;
    public final ImageView imageView;
    public final LinearLayout layout;
    public final LinearLayout layout1;
    public final CoordinatorLayout coordinatorLayout;
    public final NestedScrollView nestedScrollView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerView2;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView textView;
    public final TextView textView2;
    /**
     * Nested binding for the profile header, held alongside the plain views.
     */
    public final ProfileHeaderBindingBase2 header;

    public FeedBindingBase(BindingComponent bindingComponent, View root, MaterialButton materialButton, ImageView imageView, LinearLayout layoutMyPin, LinearLayout layoutAddPin, CoordinatorLayout coordinatorLayout, NestedScrollView viewEditProfile, ProgressBar progressBar, RecyclerView recyclerView, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout, TextView textView, TextView textView2, ProfileHeaderBindingBase2 profileHeader) {
        super(1, root, bindingComponent);
        this.button = materialButton;
        this.imageView = imageView;
        // layoutMyPin is stored as layout and layoutAddPin as layout1; both are LinearLayouts, so
        // order alone decides which is which.
        this.layout = layoutMyPin;
        this.layout1 = layoutAddPin;
        this.coordinatorLayout = coordinatorLayout;
        // The viewEditProfile argument is stored under the name nestedScrollView.
        this.nestedScrollView = viewEditProfile;
        this.progressBar = progressBar;
        // Paired views keep argument order: the first RecyclerView goes to recyclerView and the
        // second to recyclerView2, and the two TextViews go to textView and textView2 the same
        // way.
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.refreshLayout = swipeRefreshLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.header = profileHeader;
    }
}
