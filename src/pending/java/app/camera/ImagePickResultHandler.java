package app.camera;

import android.content.Intent;

import activityresults.ActivityResult;
import activityresults.ActivityResultListener;
import app.update.AppUtils;

import results.ResultListener;

public final class ImagePickResultHandler implements ActivityResultListener, ResultListener {
    public final CameraFragment controller;


    public ImagePickResultHandler(CameraFragment cameraFragment) {
        this.controller = cameraFragment;
    }

    /**
     * -1 is Activity.RESULT_OK. Cancelled results are ignored.
     */
    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        if (activityResult.resultCode == -1) {
            CameraFragment cameraFragment = controller;
            // Inside the swipe pager, the host stays open and only a snackbar confirms the
            // picture.
            if (cameraFragment.source != null && !cameraFragment.source.isEmpty() && cameraFragment.source.equalsIgnoreCase("CameraSwipe")) {
                AppUtils.showSnackbar(cameraFragment.hostActivity, "Picture added successfully");
                return;
            }
            Intent intent = activityResult.data;
            if (intent != null && intent.hasExtra("ImagePath")) {
                String stringExtra = intent.getStringExtra("ImagePath");
                // The path is returned to the caller with RESULT_OK. A missing path leaves the
                // host open.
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
