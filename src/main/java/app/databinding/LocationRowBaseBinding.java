/*
 * Keeps the layout and two plain views of a location row in final fields, one field per
 * constructor argument.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;


public abstract class LocationRowBaseBinding extends BindingBase {
    public final LinearLayout layoutLocation;
    public final View viewBottom;
    public final View viewTop;

    public LocationRowBaseBinding(BindingComponent component, View root, LinearLayout layout_location, View view1, View view2) {
        super(0, root, component);
        this.layoutLocation = layout_location;
        // view1 becomes viewTop and view2 becomes viewBottom.
        this.viewTop = view1;
        this.viewBottom = view2;
    }
}
