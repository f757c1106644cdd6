/*
 * Reports a video save back to the screen that started it, and moves to the UI thread before any
 * work is done. actionId 0 ties it to the gallery screen and other values tie it to
 * TodayEventsActivity. Both the save callbacks and postToUi use actionId to pick which dispatch
 * code to post.
 */
package app.errors;

import app.base2.BaseActivity;
import app.listener.VideoSaveListener;
import app.tasks.DispatchTask;
import app.tasks.DispatchRunnable;

import com.elnevio.android.ui.activities.gallery.GalleryMediaActivity;
import com.elnevio.android.ui.activities.gallery.TodayEventsActivity;

public final class UiThreadPoster implements VideoSaveListener {
    public final int actionId;
    public final BaseActivity activity;

    public UiThreadPoster(BaseActivity baseActivity, int i) {
        this.actionId = i;
        this.activity = baseActivity;
    }

    public final void postToUi() {
        int i = this.actionId;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            // The stored activity is cast to GalleryMediaActivity for actionId 0 and to
            // TodayEventsActivity otherwise, so a mismatched pair throws ClassCastException.
            case 0:
                ((GalleryMediaActivity) baseActivity).runOnUiThread(new DispatchRunnable(this, 21));
                break;
            default:
                ((TodayEventsActivity) baseActivity).runOnUiThread(new DispatchRunnable(this, 22));
                break;
        }
    }

    /** A saved video goes to the screen's upload: DispatchTask 22 for the gallery, 23 otherwise. */
    @Override
    public void onSuccess(int index, String path) {
        activity.runOnUiThread(new DispatchTask(actionId == 0 ? 22 : 23, this, path));
    }

    /** A failed save is posted to the screen like a failed preparation. */
    @Override
    public void onFailure(int index, String message) {
        postToUi();
    }
}
