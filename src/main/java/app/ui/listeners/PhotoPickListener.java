/*
 * Handles an image pick for the upload screen. When the pick succeeds with a content Uri, it
 * copies the Uri to a local file, scales the image, and opens PhotoEditorActivity with the scaled
 * path through the activity's editorLauncher.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import android.content.Intent;
import android.net.Uri;

import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;
import com.elnevio.android.ui.activities.createPost.UploadPostActivity;

import app.update.AppUtils;

public final class PhotoPickListener implements ActivityResultCallback {
    public final UploadPostActivity activity;

    public PhotoPickListener(UploadPostActivity uploadPostActivity) {
        this.activity = uploadPostActivity;
    }

    @Override
    public void onActivityResult(Object data) {
        ActivityResult result = (ActivityResult) data;
        UploadPostActivity uploadPostActivity = this.activity;
        // Only a result code of -1 goes on; any other code, a missing Intent or a missing Uri ends
        // the callback with no visible effect.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            if (intent != null) {
                Uri data2 = intent.getData();
                if (data2 != null) {
                    String realPathFromURI = AppUtils.copyUriToFile(uploadPostActivity.context, data2);
                    // A null or empty path from the copy step stops here, so the editor is never
                    // opened without a file.
                    if (realPathFromURI != null && !realPathFromURI.isEmpty()) {
                        String realPathFromURI2 = AppUtils.scaleAndSaveImage(uploadPostActivity.context, realPathFromURI);
                        Intent intent2 = new Intent(uploadPostActivity.context, PhotoEditorActivity.class);
                        // The scaled path goes under the "Photo" extra and the fixed string
                        // "Create" under "From".
                        intent2.putExtra("Photo", realPathFromURI2);
                        intent2.putExtra("From", "Create");
                        uploadPostActivity.editorLauncher.launch(intent2);
                    }
                }
            }
        }
    }
}
