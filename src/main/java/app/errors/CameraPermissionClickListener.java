/*
 * Handles a tap in the media source dialog: it closes the dialog, then opens either the in-app
 * camera or the system picker for photos or videos. Before launching, it checks the needed
 * permissions. When any are missing, it requests them and launches nothing on this tap. actionId 0
 * selects the camera path and any other value selects the picker path. isPhoto chooses between the
 * photo and video variants, and each variant uses its own result launcher.
 */
package app.errors;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.elnevio.android.ui.activities.camera.CameraActivity;
import com.elnevio.android.ui.activities.gallery.GalleryMediaActivity;

import permissions.PermissionUtils;

public final class CameraPermissionClickListener implements View.OnClickListener {
    public final int actionId;
    public final GalleryMediaActivity activity;
    public final boolean isPhoto;

    public CameraPermissionClickListener(GalleryMediaActivity galleryMediaActivity, boolean z, int i) {
        this.actionId = i;
        this.activity = galleryMediaActivity;
        this.isPhoto = z;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        GalleryMediaActivity galleryMediaActivity = this.activity;
        switch (i) {
            case 0:
                galleryMediaActivity.selectSourceDialog.dismiss();
                String[] cameraPermissions = PermissionUtils.getCameraPermissions();
                // The From extra tells the camera activity whether to capture a photo or a video.
                // Each mode goes through a separate launcher, so the two kinds of result arrive
                // apart.
                if (PermissionUtils.hasPermissions(galleryMediaActivity.activity, cameraPermissions)) {
                    Intent intent = new Intent(galleryMediaActivity.activity, (Class<?>) CameraActivity.class);
                    if (this.isPhoto) {
                        intent.putExtra("From", "Camera");
                        galleryMediaActivity.resultLauncherFive.launch(intent);
                        return;
                    } else {
                        intent.putExtra("From", "Video");
                        galleryMediaActivity.resultLauncherTwo.launch(intent);
                        return;
                    }
                }
                // The distinct request codes 1002 and 1003 keep the camera and media permission
                // results apart when the activity receives them.
                galleryMediaActivity.activity.requestPermissions(cameraPermissions, 1002);
                return;
            default:
                galleryMediaActivity.selectSourceDialog.dismiss();
                String[] mediaPermissions = PermissionUtils.getMediaPermissions();
                if (PermissionUtils.hasPermissions(galleryMediaActivity.activity, mediaPermissions)) {
                    if (this.isPhoto) {
                        galleryMediaActivity.resultLauncherFour.launch(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
                        return;
                    } else {
                        galleryMediaActivity.resultLauncherOne.launch(new Intent("android.intent.action.PICK", MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
                        return;
                    }
                }
                galleryMediaActivity.activity.requestPermissions(mediaPermissions, 1003);
                return;
        }
    }
}
