/*
 * Click handler for CreateGroupActivity, where id chooses the action: 0 closes the screen, 1 opens
 * the camera and any other value opens the gallery. Both picker actions first dismiss
 * imagePickerDialog and then check the needed permissions with PermissionUtils. When the
 * permissions are granted they launch an activity through one of the activity's result launchers.
 * Otherwise they request the permissions and do nothing more in this click.
 */
package app.groups;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.elnevio.android.ui.activities.camera.CameraActivity;
import com.elnevio.android.ui.activities.groups.CreateGroupActivity;

import permissions.PermissionUtils;

public final class CreateGroupClickListener implements View.OnClickListener {

    public final CreateGroupActivity activity;
    public final int id;

    public CreateGroupClickListener(CreateGroupActivity createGroupActivity, int i) {
        this.id = i;
        this.activity = createGroupActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                CreateGroupActivity createGroupActivity = this.activity;
                // In edit mode the screen finishes with RESULT_OK (-1) and an empty intent, so the
                // caller receives an OK result; otherwise it finishes without setting one.
                if (createGroupActivity.isEditMode) {
                    createGroupActivity.setResult(-1, new Intent());
                    createGroupActivity.finish();
                } else {
                    createGroupActivity.finish();
                }
                break;
            case 1:
                CreateGroupActivity createGroupActivity2 = this.activity;
                createGroupActivity2.imagePickerDialog.dismiss();
                String[] strArrCameraPermissions = PermissionUtils.cameraPermissions();
                if (PermissionUtils.hasPermissions(createGroupActivity2.activity, strArrCameraPermissions)) {
                    Intent intent = new Intent(createGroupActivity2.activity, (Class<?>) CameraActivity.class);
                    // CameraActivity is opened with From=Camera and IsImage=true, and its result
                    // arrives through photoLauncher.
                    intent.putExtra("From", "Camera");
                    intent.putExtra("IsImage", true);
                    createGroupActivity2.photoLauncher.launch(intent);
                } else {
                    // Request code 1008 identifies this camera permission request when the answer
                    // comes back to the activity.
                    createGroupActivity2.activity.requestPermissions(strArrCameraPermissions, 1008);
                    break;
                }
                break;
            default:
                CreateGroupActivity createGroupActivity3 = this.activity;
                createGroupActivity3.imagePickerDialog.dismiss();
                String[] strArrStoragePermissions = PermissionUtils.storagePermissions();
                if (PermissionUtils.hasPermissions(createGroupActivity3.activity, strArrStoragePermissions)) {
                    // ACTION_PICK on the external images content URI lets the user choose an
                    // existing photo. The result is delivered to whatever callback cameraLauncher
                    // was registered with.
                    Intent intent2 = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    createGroupActivity3.cameraLauncher.launch(intent2);
                } else {
                    // Request code 1003 identifies the storage permission request in the
                    // activity's permission result.
                    createGroupActivity3.activity.requestPermissions(strArrStoragePermissions, 1003);
                }
                break;
        }
    }
}
