package app.errors;

import app.base2.BaseActivity;
import app.tasks.DispatchRunnable;

import com.elnevio.android.ui.activities.gallery.GalleryMediaActivity;
import com.elnevio.android.ui.activities.gallery.TodayEventsActivity;

/**
 * Posts work to the UI thread of the wrapped activity.
 */
public final class UiThreadPoster {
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
            // actionId fixes the activity type: 0 needs a GalleryMediaActivity and any other value
            // a TodayEventsActivity. A mismatch throws ClassCastException.
            case 0:
                ((GalleryMediaActivity) baseActivity).runOnUiThread(new DispatchRunnable(this, 21));
                break;
            default:
                ((TodayEventsActivity) baseActivity).runOnUiThread(new DispatchRunnable(this, 22));
                break;
        }
    }
}
