package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Exposes only the scroll view. Other views of the layout get no field here.
 */
public abstract class ScrollViewBinding extends OooooOo.OooO0o_2 {


    //region Data Binding
    public final NestedScrollView scrollView;


    public ScrollViewBinding(OooooOo.OooO0O0_2 bindingComponent, View view, NestedScrollView scrollView) {

        super(0, view, bindingComponent);

        this.scrollView = scrollView;

    }
    //endregion


}
