/*
 * Abstract base holding only a NestedScrollView, set once in the constructor; FeedListBinding
 * passes its slot-0 root here.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public abstract class ScrollViewBinding extends BindingBase {


    //region Data Binding
    public final NestedScrollView scrollView;


    public ScrollViewBinding(BindingComponent bindingComponent, View view, NestedScrollView scrollView) {

        super(0, view, bindingComponent);

        this.scrollView = scrollView;

    }
    //endregion


}
