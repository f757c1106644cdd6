/*
 * Click handler for the two choices of CreateFreeActivity's image source dialog. Mode 0 opens
 * CameraActivity through cameraLauncher, and any other mode opens the system image picker through
 * cropLauncher. Each path first closes imageDialog and checks its own permission set, and asks for
 * those permissions instead when they are not held.
 */
package app.ui.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.elnevio.android.ui.activities.camera.CameraActivity;
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity;

import permissions.PermissionUtils;

public final class PhotoSourceClickListener implements View.OnClickListener {

	public final int mode;
	public final CreateFreeActivity activity;

	public PhotoSourceClickListener(CreateFreeActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		final CreateFreeActivity activity = this.activity;

        switch (mode) {
			case 0: {
				activity.imageDialog.dismiss();
				String[] permissions = PermissionUtils.getCameraPermissions();
				if (PermissionUtils.hasPermissions(activity.activity, permissions)) {
					Intent intent = new Intent(activity.activity, CameraActivity.class);
					intent.putExtra("From", "Camera");
					intent.putExtra("IsImage", true);
					activity.cameraLauncher.launch(intent);
				} else {
					// Nothing is launched on this path; the outcome of the request goes to the
					// activity's onRequestPermissionsResult under request code 1008.
					activity.activity.requestPermissions(permissions, 1008);
				}
				break;
			}

			default: {
                activity.imageDialog.dismiss();
				String[] permissions = PermissionUtils.getGalleryPermissions();
				if (PermissionUtils.hasPermissions(activity.activity, permissions)) {
					// ACTION_PICK on the external images URI asks the system picker for one image,
					// and the result goes to cropLauncher's callback.
					Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    activity.cropLauncher.launch(intent);
				} else {
					// This is the same as the camera path, but with the gallery permission set and
					// request code 1003.
					activity.activity.requestPermissions(permissions, 1003);
				}
				break;
			}
		}
	}

}
