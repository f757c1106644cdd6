/*
 * Receives the results of the gallery screen's launched activities and turns each into its next
 * step: preparing a video, opening the photo editor, or uploading an image. actionId chooses the
 * handler. Cases 0 and 1 check a video given as a Uri by its duration, case 2 takes a video path
 * from an extra, and case 4 copies and scales a picked image before opening the editor. Case 3 and
 * any other value upload an image path. Every case ignores results whose code is not -1 or that
 * carry no Intent.
 */
package app.errors;

import android.content.Intent;
import android.net.Uri;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;
import com.elnevio.android.ui.activities.gallery.GalleryMediaActivity;

import app.update.AppUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class GalleryResultCallback implements ActivityResultCallback {
    public final int actionId;
    public final GalleryMediaActivity activity;

    public GalleryResultCallback(GalleryMediaActivity galleryMediaActivity, int i) {
        this.actionId = i;
        this.activity = galleryMediaActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        GalleryMediaActivity galleryMediaActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (this.actionId) {
            case 0:
                int i = GalleryMediaActivity.DEFAULT_POSITION;
                Intent intent = activityResult.getData();
                // A duration of 0 is rejected with the use-another-media message, and anything
                // above 30 with the length message. So 30 passes and 31 does not. Only a passing
                // video shows progress, and its Uri is turned into a file path for prepareMedia.
                if (activityResult.getResultCode() == -1 && intent != null) {
                    Uri data = intent.getData();
                    if (galleryMediaActivity.getVideoDuration(data) == 0) {
                        AppUtils.showSnackbar(galleryMediaActivity.activity, galleryMediaActivity.getString(R.string.use_another_media));
                        break;
                    } else if (galleryMediaActivity.getVideoDuration(data) > 30) {
                        AppUtils.showSnackbar(galleryMediaActivity.activity, "Video can't be more than 30 seconds");
                        break;
                    } else {
                        galleryMediaActivity.appHelper.showProgress();
                        galleryMediaActivity.prepareMedia(galleryMediaActivity.getFilePathFromUri(data));
                        break;
                    }
                }
                break;
            case 1:
                int i2 = GalleryMediaActivity.DEFAULT_POSITION;
                Intent intent2 = activityResult.getData();
                // Applies the same duration checks as case 0 to this launcher's result.
                if (activityResult.getResultCode() == -1 && intent2 != null) {
                    Uri data2 = intent2.getData();
                    if (galleryMediaActivity.getVideoDuration(data2) == 0) {
                        AppUtils.showSnackbar(galleryMediaActivity.activity, galleryMediaActivity.getString(R.string.use_another_media));
                        break;
                    } else if (galleryMediaActivity.getVideoDuration(data2) > 30) {
                        AppUtils.showSnackbar(galleryMediaActivity.activity, "Video can't be more than 30 seconds");
                        break;
                    } else {
                        galleryMediaActivity.appHelper.showProgress();
                        galleryMediaActivity.prepareMedia(galleryMediaActivity.getFilePathFromUri(data2));
                        break;
                    }
                }
                break;
            case 2:
                int i3 = GalleryMediaActivity.DEFAULT_POSITION;
                galleryMediaActivity.getClass();
                Intent intent3 = activityResult.getData();
                // The result must carry a VideoURL extra. Its string goes to prepareMedia as is,
                // without the duration checks used for Uri results.
                if (activityResult.getResultCode() == -1 && intent3 != null && intent3.hasExtra("VideoURL")) {
                    String stringExtra = intent3.getStringExtra("VideoURL");
                    galleryMediaActivity.appHelper.showProgress();
                    galleryMediaActivity.prepareMedia(stringExtra);
                }
                break;
            case 3:
                int i4 = GalleryMediaActivity.DEFAULT_POSITION;
                galleryMediaActivity.getClass();
                Intent intent4 = activityResult.getData();
                // The path from the ImagePath extra is uploaded under the activity's current
                // postId. A missing or null path ends the case with no message.
                if (activityResult.getResultCode() == -1 && intent4 != null && intent4.hasExtra("ImagePath")) {
                    String stringExtra2 = intent4.getStringExtra("ImagePath");
                    if (stringExtra2 != null) {
                        galleryMediaActivity.uploadMedia(galleryMediaActivity.postId, stringExtra2);
                        break;
                    }
                }
                break;
            case 4:
                int i5 = GalleryMediaActivity.DEFAULT_POSITION;
                Intent intent5 = activityResult.getData();
                if (activityResult.getResultCode() == -1 && intent5 != null) {
                    Uri data3 = intent5.getData();
                    // A picked image is first copied from its Uri into a file, then scaled and
                    // saved again. Only the final path goes to the photo editor, with From set to
                    // Gallery. A null or empty copy path stops here with no message.
                    if (data3 != null) {
                        String strCopyUriToFile = AppUtils.copyUriToFile(galleryMediaActivity.activity, data3);
                        if (strCopyUriToFile != null && !strCopyUriToFile.isEmpty()) {
                            String strScaleAndSaveImage = AppUtils.scaleAndSaveImage(galleryMediaActivity.activity, strCopyUriToFile);
                            Intent intent6 = new Intent(galleryMediaActivity.activity, (Class<?>) PhotoEditorActivity.class);
                            intent6.putExtra("Photo", strScaleAndSaveImage);
                            intent6.putExtra("From", "Gallery");
                            galleryMediaActivity.resultLauncherThree.launch(intent6);
                            break;
                        }
                    }
                }
                break;
            default:
                int i6 = GalleryMediaActivity.DEFAULT_POSITION;
                galleryMediaActivity.getClass();
                Intent intent7 = activityResult.getData();
                // Any actionId not matched above performs the same upload as case 3.
                if (activityResult.getResultCode() == -1 && intent7 != null && intent7.hasExtra("ImagePath")) {
                    String stringExtra3 = intent7.getStringExtra("ImagePath");
                    if (stringExtra3 != null) {
                        galleryMediaActivity.uploadMedia(galleryMediaActivity.postId, stringExtra3);
                        break;
                    }
                }
                break;
        }
    }
}
