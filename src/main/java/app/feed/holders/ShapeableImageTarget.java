/*
 * Serves as a Glide target that puts a decoded bitmap into a ShapeableImageView and sets it to
 * crop-fill the view.
 */
package app.feed.holders;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeableImageTarget extends ImageViewTarget<Bitmap> {
    public final int variant;
    public final ShapeableImageView imageView;

    public ShapeableImageTarget(ShapeableImageView view, ShapeableImageView imageView, int variant) {
        super(view);
        this.variant = variant;
        this.imageView = imageView;
    }

    @Override
    public final void setResource(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        // The scale type is set on each delivery, which overrides any value set in the layout.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
