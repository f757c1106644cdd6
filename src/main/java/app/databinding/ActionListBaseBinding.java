/*
 * Abstract base that keeps final references to an action list screen's views: a button, a linear
 * layout, a recycler view and an included header binding. All four are fixed at construction and
 * stored exactly as given.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;


public abstract class ActionListBaseBinding extends BindingBase {

    public final com.google.android.material.button.MaterialButton button;

    public final LinearLayout layout;

    public final RecyclerView recyclerView;

    public final AbstractCompleteHeaderBinding toolbar;

    public ActionListBaseBinding(BindingComponent bindingComponent, View root, com.google.android.material.button.MaterialButton buttonAction, LinearLayout layoutActionList, RecyclerView recyclerList, AbstractCompleteHeaderBinding containerHeader) {
        // Passes 1 as the first BindingBase argument, as every base here that holds an included
        // binding does.
        super(1, root, bindingComponent);
        this.button = buttonAction;
        this.layout = layoutActionList;
        this.recyclerView = recyclerList;
        this.toolbar = containerHeader;
    }

}
