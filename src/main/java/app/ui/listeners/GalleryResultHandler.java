/*
 * Handles results returned to the share-post screen from two launched activities, with the branch
 * picked by the mode given at construction. Mode 0 reads a follower list chosen in another screen.
 * Any other mode takes a gallery image, copies it to a local file, scales it and forwards it to
 * the photo editor. Both branches act only on RESULT_OK, so a cancel or missing data leaves the
 * activity untouched.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;

import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;
import com.elnevio.android.ui.activities.createPost.SharePostActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.update.AppUtils;

public final class GalleryResultHandler implements ActivityResultCallback {
  public final int mode;
  public final SharePostActivity activity;

  public GalleryResultHandler(SharePostActivity activity, int i) {
    this.mode = i;
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object obj) {
    SharePostActivity activity = this.activity;
    int i = this.mode;
    ActivityResult result = (ActivityResult) obj;
    switch (i) {
      case 0:
        int i2 = SharePostActivity.defaultIndex;
        activity.getClass();
        // -1 is Activity.RESULT_OK; a cancelled picker returns 0 and is ignored, so the previously
        // selected followers stay in place.
        if (result.getResultCode() == -1) {
          Intent intent = result.getData();
          if (intent != null && intent.hasExtra("CustomList")) {
            activity.selectedFollowers = intent.getParcelableArrayListExtra("CustomList");
            activity.updateFollowersText();
          }
        }
        return;
      default:
        int i3 = SharePostActivity.defaultIndex;
        if (result.getResultCode() == -1) {
          Intent intent2 = result.getData();
          if (intent2 != null) {
            Uri uri = intent2.getData();
            if (uri != null) {
              // The gallery URI is copied to a file first; a null or empty path means the copy
              // produced nothing usable, and the editor is not opened.
              String path = AppUtils.copyUriToFile(activity.activity, uri);
              if (path != null) {
                if (!path.isEmpty()) {
                  String scaledPath = AppUtils.scaleAndSaveImage(activity.activity, path);
                  Intent intent3 = new Intent(activity.activity, PhotoEditorActivity.class);
                  intent3.putExtra("Photo", scaledPath);
                  intent3.putExtra("From", "Gallery");
                  activity.permissionLauncher.launch(intent3);
                  // isLoading is set only after the editor launch has been issued.
                  activity.isLoading = true;
                }
              }
            }
          }
        }
        return;
    }
  }
}
