/*
 * Handles the result of an activity launched from CameraFragment, acting only on result code -1.
 * Either it stays inside the swipe screen with a confirmation snackbar, or it passes the returned
 * ImagePath back as the host activity's own result and finishes that activity. Any other result
 * code is ignored.
 */
package app.camera;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.update.AppUtils;

public final class ImagePickResultHandler implements ActivityResultCallback {
    public final CameraFragment controller;


    public ImagePickResultHandler(CameraFragment cameraFragment) {
        this.controller = cameraFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        if (activityResult.getResultCode() == -1) {
            CameraFragment cameraFragment = controller;
            // A source equal to "CameraSwipe", ignoring case, marks the fragment as embedded, so
            // the host activity is not finished.
            if (cameraFragment.source != null && !cameraFragment.source.isEmpty() && cameraFragment.source.equalsIgnoreCase("CameraSwipe")) {
                AppUtils.showSnackbar(cameraFragment.hostActivity, "Picture added successfully");
                return;
            }
            Intent intent = activityResult.getData();
            // A missing ImagePath extra, or a null value, leaves the host activity open with no
            // result set.
            if (intent != null && intent.hasExtra("ImagePath")) {
                String stringExtra = intent.getStringExtra("ImagePath");
                if (stringExtra != null) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("ImagePath", stringExtra);
                    cameraFragment.hostActivity.setResult(-1, intent2);
                    cameraFragment.hostActivity.finish();
                }
            }
        }
    }
}
