/*
 * Base for header bindings that expose sync, filter and search images and a filter badge text as
 * fields fixed at construction. ListHeaderBinding supplies these views and adds the dirty-flag
 * handling.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

 public abstract class HeaderBindingBase extends BindingBase {

    public final ImageView syncImage;
    public final ImageView filterImage;
    public final ImageView searchImage;
    public final TextView filterBadgeText;

    public HeaderBindingBase(BindingComponent bindingComponent,
            View root, ImageView syncImage,
            ImageView filterImage, ImageView searchImage,
            TextView filterBadgeText) {
        // The superclass call runs before any field is assigned, so the four view fields are still
        // null during it.
        super(0, root, bindingComponent);
        this.syncImage = syncImage;
        this.filterImage = filterImage;
        this.searchImage = searchImage;
        this.filterBadgeText = filterBadgeText;
    }

}
