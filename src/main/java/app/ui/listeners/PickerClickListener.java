/*
 * Handles clicks on the two choices in the share screen's image-source dialog: mode 0 opens the
 * in-app camera and any other mode opens the system gallery picker. Each path first dismisses the
 * dialog. It then either launches the matching activity through the screen's launcher or, if the
 * needed permissions are missing, requests them with a request code so the permission result can
 * tell the two paths apart.
 */
package app.ui.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.elnevio.android.ui.activities.camera.CameraActivity;
import com.elnevio.android.ui.activities.createPost.SharePostActivity;

import permissions.PermissionUtils;

public final class PickerClickListener implements View.OnClickListener {
  public final int mode;
  public final SharePostActivity activity;

  public PickerClickListener(SharePostActivity activity, int i) {
    this.mode = i;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0:
        SharePostActivity activity = this.activity;
        activity.imageSourceDialog.dismiss();
        String[] cameraPermissions = PermissionUtils.getCameraPermissions();
        if (PermissionUtils.hasPermissions(activity.activity, cameraPermissions)) {
          Intent intent = new Intent(activity.activity, CameraActivity.class);
          intent.putExtra("From", "Camera");
          intent.putExtra("IsImage", true);
          activity.mediaLauncher.launch(intent);
        } else {
          // Request code 1008 separates this camera request from the gallery's 1003 in the
          // permission result.
          activity.activity.requestPermissions(cameraPermissions, 1008);
        }
        return;
      default:
        SharePostActivity activity2 = this.activity;
        activity2.imageSourceDialog.dismiss();
        String[] galleryPermissions = PermissionUtils.getGalleryPermissions();
        if (PermissionUtils.hasPermissions(activity2.activity, galleryPermissions)) {
          // ACTION_PICK on the external images URI lets the user choose one image, and the result
          // comes back through galleryLauncher's callback.
          Intent intent2 = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
          activity2.galleryLauncher.launch(intent2);
        } else {
          activity2.activity.requestPermissions(galleryPermissions, 1003);
        }
        return;
    }
  }
}
