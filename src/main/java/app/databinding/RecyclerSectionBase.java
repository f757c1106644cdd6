/*
 * Abstract binding base for a titled list section. It hands root and component to BindingBase and
 * keeps the section layout, the RecyclerView and the title text in public final fields.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public abstract class RecyclerSectionBase extends BindingBase {

    public final LinearLayout sectionLayout;
    public final RecyclerView itemsRecycler;
    public final TextView titleText;

    public RecyclerSectionBase(BindingComponent bindingComponent, View root, LinearLayout layout, RecyclerView recycler, TextView title) {
        super(0, root, bindingComponent);
        this.sectionLayout = layout;
        this.itemsRecycler  = recycler;
        this.titleText = title;

    }

}
