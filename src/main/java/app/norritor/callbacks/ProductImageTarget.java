/*
 * Image-loading target for the product details screen. Before each bitmap is shown, it sets the
 * screen's main image view to CENTER_CROP and then lets BitmapTarget display the bitmap. Both mode
 * values take the same path.
 */
package app.norritor.callbacks;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.elnevio.android.ui.activities.norritor.NorritorProductDetails;

import imageload.BitmapTarget;

public final class ProductImageTarget extends BitmapTarget {
    public final int mode;
    public final NorritorProductDetails details;

    public ProductImageTarget(NorritorProductDetails details, ImageView imageView, int mode) {
        super(imageView, 0);
        this.mode = mode;
        this.details = details;
    }

    @Override
    public final void setBitmap(Bitmap bitmap) {
        switch (mode) {
            case 0:
                // The scale type goes to details.binding.imageView rather than the imageView
                // argument given to the constructor.
                details.binding.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                super.setBitmap(bitmap);
                return;
            default:
                details.binding.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                super.setBitmap(bitmap);
                return;
        }
    }

    @Override
    public final void setResource(Object obj) {
        switch (mode) {
            case 0:
                // The resource is cast to Bitmap, so any other resource type fails with
                // ClassCastException before anything is shown.
                setBitmap((Bitmap) obj);
                return;
            default:
                setBitmap((Bitmap) obj);
                return;
        }
    }
}
