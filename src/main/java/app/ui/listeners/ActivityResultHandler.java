/*
 * Handles results of activities started from CreateFreeActivity, with the mode given at
 * construction choosing the behaviour. Mode 0 takes an image picked from the gallery, copies it to
 * a file, scales it and sends the saved path to PhotoEditorActivity through the activity's
 * galleryLauncher. Any other mode reads a "CustomList" parcelable list back into the activity's
 * selectedFollowers and refreshes its followers text.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.update.AppUtils;

public final class ActivityResultHandler implements ActivityResultCallback {

	public final int mode;
	public final CreateFreeActivity activity;

	public ActivityResultHandler(CreateFreeActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void onActivityResult(Object result) {
		final CreateFreeActivity activity = this.activity;

        switch (mode) {
			case 0: {
				ActivityResult activityResult = (ActivityResult) result;
				// A cancelled result, or a result with no Intent, is ignored and nothing is copied
				// or launched.
				if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
					Uri selectedImage = activityResult.getData().getData();
					if (selectedImage != null) {
						String path = AppUtils.copyUriToFile(activity.activity, selectedImage);
						// A null or empty copy path ends the flow here, so hasEditImage is left as
						// it was.
						if (path != null && !path.isEmpty()) {
							String imagePath = AppUtils.scaleAndSaveImage(activity.activity, path);
							Intent intent = new Intent(activity.activity, PhotoEditorActivity.class);
                            intent.putExtra("Photo", imagePath);
                            intent.putExtra("From", "Gallery");
							activity.galleryLauncher.launch(intent);
							// The flag is set right after the editor is launched, before that
							// editor returns any result.
							activity.hasEditImage = true;
						}
					}
				}
				break;
			}

			default: {
				ActivityResult activityResult = (ActivityResult) result;
				if (activityResult.getResultCode() == Activity.RESULT_OK) {
					Intent data = activityResult.getData();
					if (data != null && data.hasExtra("CustomList")) {
						// The returned list replaces the previous selection as a whole instead of
						// being added to it.
						activity.selectedFollowers = data.getParcelableArrayListExtra("CustomList");
						activity.updateFollowersText();
					}
				}
                break;
            }
		}
	}

}
