/*
 * Holds the post and cancel ImageViews of a small action layout; the constructor passes root and
 * the component to BindingBase and stores both images unchanged.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;


public abstract class AbstractPostCancelBinding extends BindingBase {
	public final ImageView postImage;

	public final ImageView cancelImage;

	public AbstractPostCancelBinding(BindingComponent bindingComponent, View root, ImageView postImage,
	                                    ImageView cancelImage) {
		super(0, root, bindingComponent);
		this.postImage = postImage;
		this.cancelImage = cancelImage;
	}
}
