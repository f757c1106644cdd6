/*
 * Routes taps from three of the activity's dialogs by a fixed option code. The options close the
 * service-type dialog, set the event type to social or sports, close the team payment dialog, or
 * start photo capture or gallery picking. Choosing an event type drops the selected service and
 * its label and resets the formation, so nothing picked for the old type stays. The two photo
 * options check runtime permissions first, then either launch the matching result launcher or ask
 * for the permissions.
 */
package app.ui.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.camera.CameraActivity;
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity2;

import permissions.PermissionUtils;

public final class MediaOptionClickListener implements View.OnClickListener {

    public final CreateFreeActivity2 activity;
    public final int option;

    public MediaOptionClickListener(CreateFreeActivity2 activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The codes are: 0 closes the service dialog only, 1 sets social, 2 sets sports, 3 closes
        // the team payment dialog, and 4 opens the camera. Any other value takes the gallery
        // branch.
        switch (option) {
            case 0:
                activity.serviceTypeDialog.dismiss();
                break;
            case 1:
                activity.serviceTypeDialog.dismiss();
                activity.eventType = activity.getString(R.string.social);
                activity.binding.typeText.setText(activity.eventType);
                // The service was picked for the previous type, so it is cleared. The service row
                // stays visible with an empty label.
                activity.selectedService = null;
                activity.binding.serviceText.setText("");
                activity.binding.serviceLayout.setVisibility(View.VISIBLE);
                activity.resetFormation();
                break;
            case 2:
                activity.serviceTypeDialog.dismiss();
                activity.eventType = activity.getString(R.string.sports);
                activity.binding.typeText.setText(activity.eventType);
                activity.selectedService = null;
                activity.binding.serviceText.setText("");
                activity.binding.serviceLayout.setVisibility(View.VISIBLE);
                activity.resetFormation();
                break;
            case 3:
                activity.teamPaymentDialog.dismiss();
                break;
            case 4:
                activity.imageDialog.dismiss();
                String[] cameraPermissions = PermissionUtils.getCameraPermissions();
                if (PermissionUtils.hasPermissions(activity.activity, cameraPermissions)) {
                    Intent intent = new Intent(activity.activity, CameraActivity.class);
                    intent.putExtra("From", "Camera");
                    intent.putExtra("IsImage", true);
                    activity.cameraLauncher.launch(intent);
                } else {
                    // Without permission nothing is launched here. 1008 tags this request in the
                    // activity's permission-result callback.
                    activity.activity.requestPermissions(cameraPermissions, 1008);
                }
                break;
            default:
                activity.imageDialog.dismiss();
                String[] storagePermissions = PermissionUtils.getStoragePermissions();
                if (PermissionUtils.hasPermissions(activity.activity, storagePermissions)) {
                    // ACTION_PICK on the external images collection lets the user choose an image.
                    // The result goes to cropLauncher, not straight into the post.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    activity.cropLauncher.launch(intent);
                } else {
                    activity.activity.requestPermissions(storagePermissions, 1003);
                }
        }
    }
}
