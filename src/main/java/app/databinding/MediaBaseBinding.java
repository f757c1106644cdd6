/*
 * Keeps final references to a media item's linear layout, zoomable PhotoView and relative layout,
 * and passes the root view and binding component up to BindingBase.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class MediaBaseBinding extends BindingBase{
    public final LinearLayout linearLayout;
    public final PhotoView photoView;
    public final RelativeLayout relativeLayout;

    public MediaBaseBinding(final BindingComponent bindingComponent, final View view, final LinearLayout linearLayout, final PhotoView photoView, final RelativeLayout relativeLayout) {
        // A local field count of zero is passed.
        super(0, view, bindingComponent);
        this.linearLayout = linearLayout;
        this.photoView = photoView;
        this.relativeLayout = relativeLayout;
    }
}
