/*
 * Click handler for the two choices of the edit profile photo-source dialog. Mode 0 opens
 * CameraActivity through activity.cameraLauncher, and any other mode opens the system image picker
 * through activity.galleryLauncher. Each choice first dismisses activity.imageDialog and checks
 * the permissions it needs. If any permission is missing, the handler requests them instead of
 * launching.
 */
package app.profile.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import permissions.PermissionUtils;
import com.elnevio.android.ui.activities.camera.CameraActivity;
import com.elnevio.android.ui.activities.profile.EditProfileActivity;

public final class PhotoSourceClickListener implements View.OnClickListener {
    // 0: camera, otherwise: gallery
    public final int mode;
    public final EditProfileActivity activity;

    public PhotoSourceClickListener(EditProfileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // Dismiss photo source dialog
                activity.imageDialog.dismiss();
                String[] permissions = PermissionUtils.getCameraPermissions();
                if (PermissionUtils.hasPermissions(activity.activity, permissions)) {
                    Intent intent = new Intent(activity.activity, CameraActivity.class);
                    intent.putExtra("From", "Camera");
                    intent.putExtra("IsImage", true);
                    activity.cameraLauncher.launch(intent);
                } else {
                    // Request code 1008 marks a camera permission request and 1003 a gallery one,
                    // so the two can be told apart in the permission result.
                    activity.activity.requestPermissions(permissions, 1008);
                }
                return;
            }
            default: {
                // Dismiss photo source dialog
                activity.imageDialog.dismiss();
                String[] permissions = PermissionUtils.getGalleryPermissions();
                if (PermissionUtils.hasPermissions(activity.activity, permissions)) {
                    // The PICK action on the external images URI lets the user choose one image,
                    // and its Uri comes back to the gallery launcher's callback.
                    Intent intent = new Intent("android.intent.action.PICK",
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    activity.galleryLauncher.launch(intent);
                } else {
                    activity.activity.requestPermissions(permissions, 1003);
                }
                return;
            }
        }
    }
}
