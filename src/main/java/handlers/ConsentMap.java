package handlers;

import android.app.Activity;
import android.content.Intent;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;
import com.elnevio.android.ui.activities.gallery.TodayEventsActivity;

import app.update.AppUtils;
import editor.EditorSession;

/**
 * Kind 29: the photo editor's save result. A saved file from the camera page goes on to today's
 * events; from elsewhere it goes back to the caller under "ImagePath" and the editor closes; a
 * failure hides the progress and says so.
 */
public final class ConsentMap implements EditorSession.OnSaveListener {
    public final PhotoEditorActivity activity;
    public final int kind;

    public ConsentMap(PhotoEditorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String imagePath) {
        if (activity.appHelper != null && activity.appHelper.isShowing()) {
            activity.appHelper.hide();
        }
        if ("CameraSwipe".equalsIgnoreCase(activity.fromSource)) {
            // A camera-page photo goes on to today's events, as a camera-page video does.
            Intent events = new Intent(activity, TodayEventsActivity.class);
            events.putExtra("ImagePath", imagePath);
            events.putExtra("Type", "Photo");
            activity.getPhotoEditorLauncher().launch(events);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("ImagePath", imagePath);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onFailure(Exception exception) {
        if (activity.appHelper != null && activity.appHelper.isShowing()) {
            activity.appHelper.hide();
        }
        AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
    }
}
