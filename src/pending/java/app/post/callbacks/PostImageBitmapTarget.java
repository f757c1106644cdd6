package app.post.callbacks;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.image.BitmapTarget;
import com.elnevio.android.ui.activities.post.PostDetailActivity;

/**
 * Both modes do exactly the same thing; the mode only selects which case runs.
 */
public final class PostImageBitmapTarget extends BitmapTarget {
    public final int mode;
    public final PostDetailActivity activity;

    public PostImageBitmapTarget(PostDetailActivity activity2, ImageView imageView, int mode) {
        // The second argument to the base class is fixed at 0 for every mode.
        super(imageView, 0);
        this.mode = mode;
        this.activity = activity2;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        switch (mode) {
            case 0:
            {
                // The bitmap is shown and the container made visible (0 is VISIBLE) before the
                // base handler runs.
                this.activity.binding.postImage.setImageBitmap(bitmap);
                this.activity.binding.postImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                this.activity.binding.imageContainer.setVisibility(0);
                super.onBitmapLoaded(bitmap);
                return;
            }
            default:
            {
                PostDetailActivity postDetailActivity = this.activity;
                postDetailActivity.binding.postImage.setImageBitmap(bitmap);
                this.activity.binding.postImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                this.activity.binding.imageContainer.setVisibility(0);
                super.onBitmapLoaded(bitmap);
            }
        }
    }

    @Override
    public final void onLoaded(Object obj) {
        switch (mode) {
            case 0:
                // The loaded object is cast to Bitmap, so any other type throws
                // ClassCastException.
                onBitmapLoaded((Bitmap) obj);
                return;
            default:
                onBitmapLoaded((Bitmap) obj);
        }
    }
}
