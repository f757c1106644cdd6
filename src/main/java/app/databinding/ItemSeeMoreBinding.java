/*
 * Stores two layout-and-text pairs, for an item row and a see-more row, in final fields set once
 * by the constructor. The parameter order (both layouts, then both texts) differs from the field
 * order, so callers must pass the layouts first.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class ItemSeeMoreBinding extends BindingBase {
    public final LinearLayout itemLayout;
    public final TextView itemText;
    public final LinearLayout seeMoreLayout;
    public final TextView seeMoreText;

    public ItemSeeMoreBinding(BindingComponent _bindingComponent, View _root,
        LinearLayout itemLayout, LinearLayout seeMoreLayout, TextView itemText,
        TextView seeMoreText) {
        super(0, _root, _bindingComponent);
        this.itemLayout = itemLayout;
        this.itemText = itemText;
        this.seeMoreLayout = seeMoreLayout;
        this.seeMoreText = seeMoreText;
    }

}
