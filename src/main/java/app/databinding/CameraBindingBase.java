/*
 * Holds the camera screen's six views as final public fields, set once in the constructor and
 * never reassigned. Subclasses such as CameraBinding supply the views and keep their own pending
 * state.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.iammert.library.cameravideobuttonlib.CameraVideoButton;
import com.elnevio.android.utils.AutoFitTextureView;

public abstract class CameraBindingBase extends BindingBase {

    public final CameraVideoButton videoButton;
    public final ConstraintLayout cameraLayout;
    public final ImageView swapImage;
    public final ImageView flashImage;
    public final ImageView closeImage;
    public final AutoFitTextureView textureView;

    public CameraBindingBase(BindingComponent bindingComponent, View root, CameraVideoButton cameraVideoButton, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, AutoFitTextureView autoFitTextureView) {
        super(0, root, bindingComponent);
        this.videoButton = cameraVideoButton;
        this.cameraLayout = constraintLayout;
        // Assignment follows parameter order: the first ImageView becomes swapImage, the second
        // flashImage, the third closeImage, so callers must pass them in that order.
        this.swapImage = imageView;
        this.flashImage = imageView2;
        this.closeImage = imageView3;
        this.textureView = autoFitTextureView;
    }
}
