/*
 * Holds the image, container and text of a service item, with the image and the text each also
 * reachable under a second name. The constructor takes three views and stores the image and the
 * text twice each, after BindingBase gets root and the component.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class AbstractServiceBinding extends BindingBase {
	public final ImageView serviceImage;
	public final ImageView iconImage;

	public final LinearLayout serviceLayout;

	public final TextView serviceText;
	public final TextView nameText;

	public AbstractServiceBinding(BindingComponent bindingComponent, View root, ImageView serviceImage,
	                                 LinearLayout serviceLayout, TextView serviceText) {
		super(0, root, bindingComponent);
		this.serviceImage = serviceImage;
		// iconImage and serviceImage are one object, and nameText and serviceText below are
		// likewise one object, so callers can use either name.
		this.iconImage = serviceImage;
		this.serviceLayout = serviceLayout;
		this.serviceText = serviceText;
		this.nameText = serviceText;
	}
}
