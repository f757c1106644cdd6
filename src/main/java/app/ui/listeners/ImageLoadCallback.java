/*
 * Glide listener that sets flags on a SharePostActivity once an image load finishes. A successful
 * load runs onLoaded with the mode given at construction, and a failed load leaves the activity
 * untouched. Neither callback consumes the event.
 */
package app.ui.listeners;

import com.elnevio.android.ui.activities.createPost.SharePostActivity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Every mode sets isPublicRadioChecked, and every mode except 0 also clears allowsMedia.
 */
public final class ImageLoadCallback implements RequestListener<Drawable> {
  public final int mode;
  public final SharePostActivity activity;

  public ImageLoadCallback(SharePostActivity activity, int i) {
    this.mode = i;
    this.activity = activity;
  }

  /**
   * The loaded object is never read; only the mode decides which flags are written.
   */
  public final void onLoaded(Object obj) {
    SharePostActivity activity = this.activity;
    switch (this.mode) {
      case 0:
        activity.isPublicRadioChecked = true;
        return;
      case 1:
        int i = SharePostActivity.defaultIndex;
        activity.isPublicRadioChecked = true;
        activity.allowsMedia = false;
        return;
      default:
        activity.isPublicRadioChecked = true;
        activity.allowsMedia = false;
        return;
    }
  }

  /**
   * This constructor always uses mode 1, whatever string is passed.
   */
  public ImageLoadCallback(SharePostActivity activity, String s) {
    this.mode = 1;
    this.activity = activity;
  }

  @Override
  public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    onLoaded(resource);
    // Returning false lets Glide still deliver the drawable to its target as usual.
    return false;
  }

  @Override
  public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    // Returning false leaves failure handling, such as any error placeholder, to Glide.
    return false;
  }
}
