package imageload;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Glide target for an ImageView whose loaded bitmap is drawn by setBitmap; subclasses route
 * setResource to it.
 */
public abstract class BitmapTarget extends ImageViewTarget<Object> {
    public final int kind;

    public BitmapTarget(ImageView view, int kind) {
        super(view);
        this.kind = kind;
    }

    public void setBitmap(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
