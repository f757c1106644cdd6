package app.ui.listeners;

import com.elnevio.android.ui.activities.createPost.SharePostActivity;

import loaders.DrawableListener;

/**
 * Every mode sets isPublicRadioChecked, and every mode except 0 also clears allowsMedia.
 */
public final class ImageLoadCallback implements DrawableListener {
  public final int mode;
  public final SharePostActivity activity;

  public ImageLoadCallback(SharePostActivity activity, int i) {
    this.mode = i;
    this.activity = activity;
  }

  @Override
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
}
