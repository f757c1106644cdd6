/*
 * Abstract toolbar binding that holds a back image and a title text, each exposed under two field
 * names.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


public abstract class ToolbarBinding2 extends BindingBase {
    
    public final ImageView imageBack;
    public final ImageView backButton;
    public final TextView textTitle;
    public final TextView titleText;
    
    public ToolbarBinding2(BindingComponent _bindingComponent, View _root, ImageView imageBack, TextView textTitle) {
        super(0, _root, _bindingComponent);
        this.imageBack = imageBack;
        // backButton and titleText are aliases: they hold the same view objects as imageBack and
        // textTitle.
        this.backButton = imageBack;
        this.textTitle = textTitle;
        this.titleText = textTitle;
    }
}
