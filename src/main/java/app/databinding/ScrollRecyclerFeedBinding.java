/*
 * Abstract base with the same three final fields as ScrollRecyclerBinding: a NestedScrollView, a
 * RecyclerView and a no-result TextView. FeedBinding3 fills them from its mapped slots 0 to 2, and
 * each field is set once in the constructor.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollRecyclerFeedBinding extends BindingBase {


    //region Data Binding
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final TextView noResultText;


    public ScrollRecyclerFeedBinding(BindingComponent bindingComponent, View view,
            NestedScrollView scrollView, RecyclerView recyclerView, TextView noResultText) {

        super(0, view, bindingComponent);

        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.noResultText = noResultText;

    }
    //endregion


}
