/*
 * Performs small UI actions for the share-post screen, chosen by mode. Mode 1 re-enables the share
 * button, and modes 0 and 2 and any other value all open the app's settings page through
 * PermissionUtils.
 */
package app.ui.listeners;

import com.elnevio.android.ui.activities.createPost.SharePostActivity;

import permissions.PermissionUtils;

public final class SharePostRunnable implements Runnable {
  public final int mode;
  public final SharePostActivity activity;

  public SharePostRunnable(SharePostActivity activity, int i) {
    this.mode = i;
    this.activity = activity;
  }

  @Override
  public final void run() {
    SharePostActivity activity = this.activity;
    switch (this.mode) {
      case 0:
        int i = SharePostActivity.defaultIndex;
        PermissionUtils.openAppSettings(activity.activity);
        return;
      case 1:
        // Mode 1 is the only branch that touches a view, so it has to run on the UI thread.
        activity.binding.shareButton.setEnabled(true);
        return;
      case 2:
        int i2 = SharePostActivity.defaultIndex;
        PermissionUtils.openAppSettings(activity.activity);
        return;
      default:
        int i3 = SharePostActivity.defaultIndex;
        PermissionUtils.openAppSettings(activity.activity);
        return;
    }
  }
}
