package app.feed.holders;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Bitmap target that shows the loaded image centre-cropped in imageView.
 */
public final class ShapeableImageTarget extends o000O0O.OooO00o_2 {
    public final int variant;
    public final ShapeableImageView imageView;

    public ShapeableImageTarget(ShapeableImageView view, ShapeableImageView imageView, int variant) {
        super(view, 0);
        this.variant = variant;
        this.imageView = imageView;
    }

    @Override
    public final void OooO00o(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * A resource that is not a Bitmap throws ClassCastException here, so callers load with
     * asBitmap().
     */
    @Override
    public final void OooO0O0(Object resource) {
        OooO00o((Bitmap) resource);
    }
}
