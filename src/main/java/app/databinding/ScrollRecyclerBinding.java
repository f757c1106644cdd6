/*
 * Abstract base that stores a NestedScrollView, a RecyclerView and a no-result TextView as final
 * fields, each set once from the constructor. Subclasses such as InterestsBinding fill them from
 * their mapped slots 0, 1 and 2.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollRecyclerBinding extends BindingBase {


    //region Data Binding
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final TextView noResultText;


    public ScrollRecyclerBinding(BindingComponent bindingComponent, View view,
            NestedScrollView scrollView, RecyclerView recyclerView, TextView noResultText) {

        super(0, view, bindingComponent);

        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.noResultText = noResultText;

    }
    //endregion


}
