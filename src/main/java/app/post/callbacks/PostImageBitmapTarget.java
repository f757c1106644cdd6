/*
 * Glide bitmap target that shows a loaded image in the post detail screen's post image view,
 * cropped to fill it, and makes the surrounding image container visible. The base class's
 * setResource still runs after this work, so Glide's own handling of the bitmap follows. Both
 * modes behave the same way.
 */
package app.post.callbacks;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.view.View;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.elnevio.android.ui.activities.post.PostDetailActivity;

public final class PostImageBitmapTarget extends BitmapImageViewTarget {
    public final int mode;
    public final PostDetailActivity activity;

    public PostImageBitmapTarget(PostDetailActivity activity2, ImageView imageView, int mode) {
        // The second argument to the base class is fixed at false for every mode.
        super(imageView, false);
        this.mode = mode;
        this.activity = activity2;
    }

    @Override
    public final void setResource(Bitmap bitmap) {
        switch (mode) {
            case 0:
            {
                // The bitmap goes to the binding's postImage directly, which need not be the
                // ImageView passed to the constructor.
                this.activity.binding.postImage.setImageBitmap(bitmap);
                this.activity.binding.postImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                this.activity.binding.imageContainer.setVisibility(View.VISIBLE);
                super.setResource(bitmap);
                return;
            }
            default:
            {
                PostDetailActivity postDetailActivity = this.activity;
                postDetailActivity.binding.postImage.setImageBitmap(bitmap);
                this.activity.binding.postImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                this.activity.binding.imageContainer.setVisibility(View.VISIBLE);
                super.setResource(bitmap);
            }
        }
    }

    /**
     * Casts its argument to Bitmap, so any other type throws ClassCastException; null passes
     * through to setResource.
     */
    public final void onLoaded(Object obj) {
        switch (mode) {
            case 0:
                setResource((Bitmap) obj);
                return;
            default:
                setResource((Bitmap) obj);
        }
    }
}
