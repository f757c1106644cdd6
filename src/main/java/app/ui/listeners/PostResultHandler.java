/*
 * Serves the create-post activity in two ways: it receives a service chosen in a dialog, and it
 * handles launched-activity results, with type choosing which result is expected. A chosen service
 * is stored, shown when it has a name, and followed by a formation reset. Type 1 copies a picked
 * gallery image into a local file, scales it, and sends that path to the photo editor through
 * galleryLauncher. Any other type reads a returned list of selected users and refreshes their
 * summary text.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import static android.app.Activity.RESULT_OK;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elnevio.android.data.models.Service2;
import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity2;

import app.booking.ServiceSelectedListener;
import app.update.AppUtils;

public final class PostResultHandler implements ServiceSelectedListener, ActivityResultCallback {

    public final int type;
    public final CreateFreeActivity2 activity;

    public PostResultHandler(CreateFreeActivity2 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onServiceSelected(Dialog dialog, Service2 service) {
        // A null dialog is allowed and simply skipped. The service itself must not be null,
        // because getName is called on it.
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.selectedService = service;
        // A service with a null or empty name is still stored, but the label keeps whatever text
        // it already had.
        if (activity.selectedService.getName() != null && !activity.selectedService.getName().isEmpty()) {
            activity.binding.serviceText.setText(activity.selectedService.getName());
            activity.binding.serviceLayout.setVisibility(View.VISIBLE);
        }
        activity.resetFormation();
    }

    @Override
    public void onActivityResult(Object o) {
        switch (type) {
            case 1:
                ActivityResult activityResult1 = (ActivityResult) o;
                if (activityResult1.getResultCode() == RESULT_OK) {
                    if (activityResult1.getData() != null) {
                        Uri uri = activityResult1.getData().getData();
                        if (uri != null) {
                            // The content URI is copied into a local file so the editor gets a
                            // file path. If the copy returns null or an empty path, the flow stops
                            // with no message.
                            String photo = AppUtils.copyUriToFile(activity.activity, uri);
                            if (photo != null && !photo.isEmpty()) {
                                photo = AppUtils.scaleAndSaveImage(activity.activity, photo);
                                Intent intent = new Intent(activity.activity, PhotoEditorActivity.class);
                                intent.putExtra("Photo", photo);
                                intent.putExtra("From", "Gallery");
                                activity.galleryLauncher.launch(intent);
                            }
                        }
                    }
                }
                break;
            default:
                ActivityResult activityResult = (ActivityResult) o;
                if (activityResult.getResultCode() == RESULT_OK) {
                    if (activityResult.getData() != null) {
                        if (activityResult.getData().hasExtra("CustomList")) {
                            // The returned list replaces the previous selection instead of merging
                            // with it. A cancelled result leaves the old selection as it was.
                            activity.selectedUsers = activityResult.getData().getParcelableArrayListExtra("CustomList");
                            activity.updateSelectedUsersText();
                        }
                    }
                }
                break;
        }
    }
}
