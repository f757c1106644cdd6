/*
 * Click handler for the profile photo picker dialog, where mode 0 is the camera option and any
 * other mode is the gallery option. Each path dismisses the dialog first. It then launches through
 * one of the activity's launchers if the needed permissions are held, or requests them with a
 * request code and stops.
 */
package app.profile.completion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.elnevio.android.ui.activities.camera.CameraActivity;
import com.elnevio.android.ui.activities.profileCompletion.ProfileCompletionActivity1;

import permissions.PermissionUtils;

public final class PhotoPickClickListener implements View.OnClickListener {
    public final int mode;
    public final ProfileCompletionActivity1 activity;
    public final Context context;

    public PhotoPickClickListener(ProfileCompletionActivity1 profileCompletionActivity1, Context context, int i) {
        this.mode = i;
        this.activity = profileCompletionActivity1;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                this.activity.imagePickerDialog.dismiss();
                String[] cameraPermissions = PermissionUtils.getCameraPermissions();
                Context context = this.context;
                // context is cast to Activity for both the check and the request, so the listener
                // must be built with an Activity context or the cast throws.
                if (PermissionUtils.hasPermissions((Activity) context, cameraPermissions)) {
                    Intent intent = new Intent(context, CameraActivity.class);
                    intent.putExtra("From", "Camera");
                    intent.putExtra("IsImage", true);
                    this.activity.cameraLauncher.launch(intent);
                    return;
                } else {
                    ((Activity) context).requestPermissions(cameraPermissions, 1008);
                    return;
                }
            default:
                this.activity.imagePickerDialog.dismiss();
                String[] galleryPermissions = PermissionUtils.getGalleryPermissions();
                Activity activity = (Activity) this.context;
                if (PermissionUtils.hasPermissions(activity, galleryPermissions)) {
                    // ACTION_PICK on external image content lets the user choose an image, and the
                    // result returns through the activity's permissionLauncher.
                    Intent intent2 = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    this.activity.permissionLauncher.launch(intent2);
                    return;
                } else {
                    activity.requestPermissions(galleryPermissions, 1003);
                    return;
                }
        }
    }
}
