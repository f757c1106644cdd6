/*
 * Keeps a root layout and one TextView in final fields. The TextView is stored under both
 * titleText and timeText, so they are one object and text set through either replaces what the
 * other shows.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class TextItemBinding2 extends BindingBase {
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView timeText;

    public TextItemBinding2(BindingComponent _bindingComponent, View _root,
        LinearLayout rootLayout, TextView titleText) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.timeText = titleText;
    }

}
