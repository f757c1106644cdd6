/*
 * Handles the two pickers of the edit profile screen. Mode 0 takes a gallery photo, copies it to a
 * file with AppUtils.copyUriToFile and scales it with AppUtils.scaleAndSaveImage. It then opens
 * PhotoEditorActivity through activity.photoEditorLauncher, so the edited image arrives later at
 * that launcher's callback. Any other mode stores a picked Country and shows its name in the
 * nationality field.
 */
package app.profile.listeners;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.update.AppUtils;
import com.elnevio.android.data.models.Country;
import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;
import com.elnevio.android.ui.activities.profile.EditProfileActivity;

public final class EditProfileResultHandler implements ActivityResultCallback {
    // 0: picked photo, otherwise: picked country
    public final int mode;
    public final EditProfileActivity activity;

    public EditProfileResultHandler(EditProfileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        switch (mode) {
            case 0:
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        // The picked image arrives as the intent's data Uri rather than as an
                        // extra, and a result without one does nothing.
                        Uri selectedImage = data.getData();
                        if (selectedImage != null) {
                            String path = AppUtils.copyUriToFile(activity.activity, selectedImage);
                            // A null or empty copy path stops here, so the editor is opened only
                            // once a file has been written.
                            if (path != null && !path.isEmpty()) {
                                String newPath = AppUtils.scaleAndSaveImage(activity.activity, path);
                                Intent intent = new Intent(activity.activity, PhotoEditorActivity.class);
                                intent.putExtra("Photo", newPath);
                                intent.putExtra("From", "Profile");
                                activity.photoEditorLauncher.launch(intent);
                            }
                        }
                    }
                }
                return;
            default:
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // A cancelled result, a missing Country extra or a null parcel leaves both
                    // activity.country and the field unchanged, which keeps the two in step.
                    if (data != null && data.hasExtra("Country")) {
                        Country country = data.getParcelableExtra("Country");
                        if (country != null) {
                            activity.country = country;
                            activity.binding.editTextNationality.setText(country.getName());
                        }
                    }
                }
                return;
        }
    }
}
